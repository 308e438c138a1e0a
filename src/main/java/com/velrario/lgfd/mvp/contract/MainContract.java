/*
 * Declares three parameterless requests, each returned by the Model as an RxJava Observable: user
 * information, places and discipline, and update checking. Each request has its own success and
 * error callback on the View.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.CheckUpdatesBean;
import com.velrario.lgfd.mvp.model.entity.PlacesAndDisciplineBean;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;

import io.reactivex.Observable;

public interface MainContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {

        void getUserInformationSuccess(UserInfoBean userInfoBean);

        void getUserInformationError();

        void getPlacesAndDisciplineSuccess(PlacesAndDisciplineBean placesAndDisciplineBean);

        void getPlacesAndDisciplineError();

        void checkUpdatesSuccess(CheckUpdatesBean checkUpdatesBean);

        /**
         * Error callbacks here carry no detail about the failure.
         */
        void checkUpdatesError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable getUserInformation();

        Observable getPlacesAndDiscipline();

        Observable checkUpdates();
    }
}
