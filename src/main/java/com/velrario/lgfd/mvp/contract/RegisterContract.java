/*
 * Covers registration, SMS code sending, password reset and user-information loading; each Model
 * method takes a parameter map except the user-information fetch. Each request has its own success
 * and error callback on the View.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.LoginBean;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface RegisterContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {

        /**
         * The result and an isLogin flag arrive together, and the error callback carries no
         * detail.
         */
        void registerSuccess( LoginBean result,  boolean isLogin);

        void registerError();

        void sendSmsCodeSuccess();

        void sendSmsCodeError();

        void resetPasswordSuccess();

        void resetPasswordError();

        /**
         * Registration success hands back a LoginBean, while user information arrives separately
         * as a UserInfoBean.
         */
        void getUserInformationSuccess(UserInfoBean result);

        void getUserInformationError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable register(HashMap<String, Object> map);

        Observable sendSmsCode(HashMap<String, Object> map);

        Observable resetPassword(HashMap<String, Object> map);

        Observable getUserInformation();
    }
}
