/*
 * Pairs a View receiving an AboutUsBean with a Model that fetches it as an RxJava Observable.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.AboutUsBean;

import io.reactivex.Observable;

public interface AboutUsContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {
        /**
         * Only success is declared here; there is no failure callback.
         */
        void getAboutUsSuccess(AboutUsBean aboutUsBean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable getAboutUs();
    }
}
