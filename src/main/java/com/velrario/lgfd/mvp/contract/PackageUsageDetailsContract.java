/*
 * Loads package usage details from a prepared OkHttp RequestBody. On success the View gets the
 * whole BaseResponse wrapping a UsageDetailsBean; on failure it gets an error call carrying
 * nothing.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.UsageDetailsBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface PackageUsageDetailsContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {

        void packageUsageDetailsSuccess(BaseResponse<UsageDetailsBean> usageDetailsBeanBaseResponse);

        void packageUsageDetailsError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable packageUsageDetails(RequestBody body);
    }
}
