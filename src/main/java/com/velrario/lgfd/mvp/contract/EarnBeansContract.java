/*
 * Covers four bean actions, each an RxJava Observable from the Model: loading the task list,
 * signing in, and sharing and exchanging with caller-built parameter maps. Task loading and
 * sign-in report success or error to the View; sharing and exchanging report success only.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.EarnBeansTaskBean;
import com.velrario.lgfd.mvp.model.entity.SignInBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface EarnBeansContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {

        void shareGetBeansSuccess();

        void signInSuccess(SignInBean signInBean);

        void signInError();

        void earnBeansTaskSuccess(List<EarnBeansTaskBean > earnBeansTaskBeans);

        void earnBeansTaskError();

        void exchangeBeansSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable earnBeansTask();

        Observable signIn();

        Observable shareGetBeans(HashMap<String, Object> map);

        Observable exchangeBeans(HashMap<String, Object> map);
    }
}
