// Stand-in for MVPArms' IPresenter: a working replacement written for this project.
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
