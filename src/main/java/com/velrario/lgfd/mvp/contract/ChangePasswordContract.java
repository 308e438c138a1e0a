/*
 * Sends a password change built as a parameter map and reports success or error to the View.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChangePasswordContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {
        /**
         * The success result is typed as plain Object, so its shape is not fixed here.
         */
        void changePasswordSuccess( Object object);

        void changePasswordError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable changePassword(HashMap<String, Object> map);
    }
}
