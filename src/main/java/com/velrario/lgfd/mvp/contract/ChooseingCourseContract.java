/*
 * Loads a course list from a parameter map; the View receives a ChooseCourseBean on success or a
 * bare error call.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.ChooseCourseBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChooseingCourseContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {
        void getChooseCourseListSuccess(ChooseCourseBean chooseCourseBean);

        void getChooseCourseListError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable getChooseCourseList(HashMap<String,Object> map);
    }
}
