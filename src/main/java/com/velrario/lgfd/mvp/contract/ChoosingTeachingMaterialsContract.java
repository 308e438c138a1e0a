/*
 * Lists teaching materials from a parameter map, books a course from a ready OkHttp RequestBody
 * and calls lockTime with a map, each as an RxJava Observable.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.TeachingMaterialsBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface ChoosingTeachingMaterialsContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {

        void getTeachingMaterialsListSuccess(TeachingMaterialsBean teachingMaterialsBean);

        void getTeachingMaterialsListError();

        /**
         * Booking and time locking report success only; neither has an error callback.
         */
        void appointCourseSuccess();

        void lockTimeSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable getTeachingMaterialsList(HashMap<String,Object> map);

        Observable appointCourse(RequestBody body);

        Observable lockTime(HashMap<String,Object> map);
    }
}
