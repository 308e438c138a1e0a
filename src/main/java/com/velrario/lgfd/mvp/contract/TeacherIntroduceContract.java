/*
 * Declares the roles for loading a teacher's evaluations: the model sends a request body, and the
 * view gets a BaseResponse<TeacherEvaluateBean> or an error call with no details.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.TeacherEvaluateBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface TeacherIntroduceContract
{
    interface Model extends IModel
    {
        /**
         * Untyped Observable; the item type is fixed only by the View's success callback.
         */
        Observable getTeacherEvaluate(RequestBody requestBody);
    }

    interface View extends IView
    {
        void getTeacherEvaluateSuccess(BaseResponse<TeacherEvaluateBean> bean);

        void getTeacherEvaluateError();
    }
}
