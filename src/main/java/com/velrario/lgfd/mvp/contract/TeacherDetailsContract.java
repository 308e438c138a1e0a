/*
 * Declares the teacher details screen's roles: the model sends a parameter map, and the view gets
 * a TeacherDetailsBean directly, not a BaseResponse wrapper.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.TeacherDetailsBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface TeacherDetailsContract
{
    interface Model extends IModel
    {
        /**
         * Parameter keys and value types are not checked here; the map goes to the model as built.
         */
        Observable getTeacherDetails(HashMap<String, Object> params);
    }

    interface View extends IView
    {
        void getTeacherDetailsSuccess(TeacherDetailsBean beanBase );

        void getTeacherDetailsError();
    }
}
