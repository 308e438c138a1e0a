/*
 * Gives the teacher comments screen the same Model and View shape as StudyReportContract, so both
 * screens fetch a request body into a BaseResponse<TeacherCommentsBean>.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.TeacherCommentsBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface TeacherCommentsContract
{
    interface Model extends IModel
    {
        Observable getTeacherComments(RequestBody requestBody);
    }

    interface View extends IView
    {
        void getTeacherCommentsSuccess(BaseResponse<TeacherCommentsBean> beanBase);

        /**
         * Takes no arguments, so any error detail has to be handled before this is called.
         */
        void getTeacherCommentsError();
    }
}
