/*
 * Loads one page of teacher comments for a single course. The paging values and the course id are
 * packed into a JSON body, and the response goes to the view's success or error method.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.TeacherCommentsContract;
import com.velrario.lgfd.mvp.model.entity.Pagination;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

@ActivityScope
public class TeacherCommentsPresenter extends BasePresenter<TeacherCommentsContract.Model, TeacherCommentsContract.View> {

    @Inject
    public TeacherCommentsPresenter(TeacherCommentsContract.Model model, TeacherCommentsContract.View rootView) {
        super(model, rootView);
    }

    public void getTeacherComments(Pagination page, String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page.getPage());
        map.put("pageSize", page.pageSize);
        // The course id is sent under the key appoint_id. With page 1, pageSize 10 and id "7", the
        // body holds exactly those three entries.
        map.put("appoint_id", courseId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        addDispose(RxUtils.request(mModel.getTeacherComments(body), mRootView, mRootView::getTeacherCommentsSuccess, mRootView::getTeacherCommentsError));
    }
}
