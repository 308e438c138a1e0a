/*
 * Shows the page named by the intent's "url" extra in a WebView with JavaScript on, and exposes a
 * JZCallBack object to page script under the name "jzvd". Page script calls
 * adViewJiaoZiVideoPlayer to lay a JzvdStd player over the page at dp coordinates it supplies.
 * Back presses and pausing are passed to Jzvd first, so an open player is handled before the
 * activity.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.velrario.lgfd.R;

public class VideoWebviewActivity extends Activity {

    private WebView mWebView;
    private WebView webView;
    private String URL="http://m.tv.sohu.com/20130704/n380744170.shtml";

    @Override
    protected void onCreate(Bundle icicle) {
        // Window features must be requested before content is set, so this call comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(icicle);
        setContentView(R.layout.activity_video_webview);
        mWebView=(WebView)findViewById(R.id.mWebView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new JZCallBack(), "jzvd");
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the back press, and in that case
        // the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback once the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    public class JZCallBack {

        @JavascriptInterface
        public void adViewJiaoZiVideoPlayer(final int width, final int height, final int top, final int left, final int isVideo) {
            runOnUiThread(() -> {
                if (isVideo == 0) {
                    JzvdStd videoView = new JzvdStd(VideoWebviewActivity.this);
                    AbsoluteLayout.LayoutParams layoutParams =
                            new AbsoluteLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Page values are in dp and become pixels here. For example, a width of 320 on
                    // a density-2 screen gives about 640 px.
                    layoutParams.y = JZUtils.dip2px(VideoWebviewActivity.this, top);
                    layoutParams.x = JZUtils.dip2px(VideoWebviewActivity.this, left);
                    layoutParams.height = JZUtils.dip2px(VideoWebviewActivity.this, height);
                    layoutParams.width = JZUtils.dip2px(VideoWebviewActivity.this, width);

                    LinearLayout linearLayout = new LinearLayout(VideoWebviewActivity.this);
                    linearLayout.addView(videoView);
                    // WebView extends AbsoluteLayout, so the AbsoluteLayout params place the
                    // wrapped player at x, y inside the page view.
                    mWebView.addView(linearLayout, layoutParams);
                }
            });
        }
    }
}
