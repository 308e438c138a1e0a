// Stand-in for MVPArms' IModel: a working replacement written for this project.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
