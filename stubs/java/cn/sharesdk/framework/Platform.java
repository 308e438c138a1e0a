// Stand-in for ShareSDK's Platform: the share service can't be had here; the platform a share went to.
package cn.sharesdk.framework;

public class Platform {
}
