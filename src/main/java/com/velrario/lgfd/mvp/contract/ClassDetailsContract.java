/*
 * Loads course details and cancels a course from caller-built maps; the View gets a success and an
 * error callback for each call.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.CourseDetailsBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ClassDetailsContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {
        void cancelCourseError();

        void cancelCourseSuccess();

        void courseDetailsError();

        /**
         * Details arrive parsed as a CourseDetailsBean, while cancellation success carries no
         * data.
         */
        void courseDetailsSuccess(CourseDetailsBean courseDetailsBean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable cancelCourse(HashMap<String, Object> map);

        Observable courseDetails(HashMap<String, Object> map);
    }
}
