/*
 * Serves the personal-data screen: it loads user information, saves edited fields and uploads a
 * picture. Each request hands its unwrapped data to a matching view success method or its own
 * error method, and the three calls are independent.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.entity.LocalMedia;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.PersonalDataContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class PersonalDataPresenter extends BasePresenter<PersonalDataContract.Model, PersonalDataContract.View> {

    @Inject
    public PersonalDataPresenter(PersonalDataContract.Model model, PersonalDataContract.View rootView) {
        super(model, rootView);
    }

    public void getUserInformation() {
        addDispose(RxUtils.request(mModel.getUserInformation(), mRootView, (BaseResponse<UserInfoBean> r) -> mRootView.getUserInformationSuccess(r.getData()), mRootView::getUserInformationError));
    }

    public void modifyPersonalData(Map<String, Object> map) {
        // The copy gives the model a HashMap. A null map throws NullPointerException here, before
        // any request is made.
        addDispose(RxUtils.request(mModel.modifyPersonalData(new HashMap<>(map)), mRootView, (BaseResponse<UserInfoBean> r) -> mRootView.modifyPersonalDataSuccess(r.getData()), mRootView::modifyPersonalDataError));
    }

    public void uploadPic(LocalMedia media) {
        // A cropped image is preferred: the cut path is used when it is present, otherwise the
        // original path.
        File file = new File(media.getCutPath() != null ? media.getCutPath() : media.getPath());
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        addDispose(RxUtils.request(mModel.uploadPic(part), mRootView, (BaseResponse<String> r) -> mRootView.uploadPicSuccess(r.getData()), mRootView::uploadPicError));
    }
}
