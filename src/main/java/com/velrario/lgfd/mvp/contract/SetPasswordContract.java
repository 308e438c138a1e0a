/*
 * Sets a password from a parameter map and fetches user information, each an RxJava Observable
 * from the Model with its own success and error callback on the View.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.LoginBean;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface SetPasswordContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {
        /**
         * Success returns a LoginBean, the same type RegisterContract gives on registration.
         */
        void setPasswordSuccess( LoginBean result);

        void setPasswordError();

        void getUserInformationSuccess(UserInfoBean userInfoBean);

        void getUserInformationError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable setPassword(HashMap<String,Object> map);

        Observable getUserInformation();
    }
}
