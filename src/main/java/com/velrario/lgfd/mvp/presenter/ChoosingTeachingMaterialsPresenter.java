/*
 * Drives three calls. It fetches the material list, locks a time with a map sent as is, and
 * submits an appointment as a JSON body built from a package id, a teacher id and a JSONArray. No
 * ordering between lockTime and appointCourse is enforced here.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.ChoosingTeachingMaterialsContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.TeachingMaterialsBean;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class ChoosingTeachingMaterialsPresenter extends BasePresenter<ChoosingTeachingMaterialsContract.Model, ChoosingTeachingMaterialsContract.View> {

    @Inject
    public ChoosingTeachingMaterialsPresenter(ChoosingTeachingMaterialsContract.Model model, ChoosingTeachingMaterialsContract.View rootView) {
        super(model, rootView);
    }

    public void getTeachingMaterialsList(HashMap<String, Object> map) {
        addDispose(RxUtils.request(mModel.getTeachingMaterialsList(map), mRootView, (BaseResponse<TeachingMaterialsBean> r) -> mRootView.getTeachingMaterialsListSuccess(r.getData()), mRootView::getTeachingMaterialsListError));
    }

    public void appointCourse(String packageId, String teacherId, JSONArray list) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("package_id", packageId);
        map.put("teacher_id", teacherId);
        // JSONObject keeps the JSONArray as a nested array, so the body takes the form
        // {"package_id":…,"teacher_id":…,"list":[…]}. Key order is not fixed because the source is
        // a HashMap.
        map.put("list", list);
        // The media type sets the request's Content-Type to UTF-8 JSON, and the map is serialized
        // once into that string body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        addDispose(RxUtils.request(mModel.appointCourse(body), mRootView, (BaseResponse<Object> r) -> mRootView.appointCourseSuccess(), null));
    }

    public void lockTime(HashMap<String, Object> map) {
        // lockTime passes the caller's map unchanged. Both it and appointCourse report success
        // only, with null error callbacks.
        addDispose(RxUtils.request(mModel.lockTime(map), mRootView, (BaseResponse<Object> r) -> mRootView.lockTimeSuccess(), null));
    }
}
