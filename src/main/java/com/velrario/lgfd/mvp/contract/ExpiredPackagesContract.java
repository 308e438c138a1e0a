/*
 * Loads expired packages from a prepared OkHttp RequestBody. The View receives the whole
 * BaseResponse wrapper rather than only the UserPackageBean, or an error call without detail.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.UserPackageBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ExpiredPackagesContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {

        void getExpiredPackageSuccess(BaseResponse<UserPackageBean> userPackageBean);

        void getExpiredPackageError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable getExpiredPackage(RequestBody body);
    }
}
