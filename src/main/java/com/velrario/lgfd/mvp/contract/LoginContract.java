/*
 * Offers three login requests and a user-information fetch, each returned by the Model as an
 * RxJava Observable. The View gets the login outcome and the user information through separate
 * callbacks.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.LoginBean;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface LoginContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {

        void loginSuccess( BaseResponse<LoginBean> resource);

        /**
         * The error callback also receives the full BaseResponse, so the View can read the
         * server's reply on failure.
         */
        void loginError( BaseResponse<LoginBean> resource);

        void getUserInformationSuccess(UserInfoBean userInfoBean);

        void getUserInformationError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable login(String userName, String passWord);

        Observable login01(HashMap<String,Object> map);

        Observable oneClickLogin(HashMap<String,Object> map);

        Observable getUserInformation();
    }
}
