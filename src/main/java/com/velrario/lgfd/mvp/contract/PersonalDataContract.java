/*
 * Combines three requests: uploading a picture as a multipart part, saving fields from a parameter
 * map and reloading user information. Each has its own success and error callback.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;

public interface PersonalDataContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {

        /**
         * Upload success yields only a String, picUrl, not a UserInfoBean.
         */
        void uploadPicSuccess(String picUrl);

        void uploadPicError();

        void modifyPersonalDataSuccess(UserInfoBean result);

        void modifyPersonalDataError();

        void getUserInformationSuccess(UserInfoBean userInfoBean);

        void getUserInformationError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable uploadPic(MultipartBody.Part file);

        Observable modifyPersonalData(HashMap<String, Object> map);

        Observable getUserInformation();
    }
}
