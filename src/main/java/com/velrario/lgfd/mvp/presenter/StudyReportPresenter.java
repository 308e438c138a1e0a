/*
 * Loads one page of teacher comments for the study report. The paging values become a JSON body,
 * and the response goes to getTeacherCommentsSuccess or getTeacherCommentsError.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.StudyReportContract;
import com.velrario.lgfd.mvp.model.entity.Pagination;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

@ActivityScope
public class StudyReportPresenter extends BasePresenter<StudyReportContract.Model, StudyReportContract.View> {

    @Inject
    public StudyReportPresenter(StudyReportContract.Model model, StudyReportContract.View rootView) {
        super(model, rootView);
    }

    public void getTeacherComments(Pagination page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page.getPage());
        map.put("pageSize", page.pageSize);
        // Unlike TeacherCommentsPresenter, no course id is sent, only page and pageSize, for
        // example page 1 and pageSize 10 as a UTF-8 JSON object.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        addDispose(RxUtils.request(mModel.getTeacherComments(body), mRootView, mRootView::getTeacherCommentsSuccess, mRootView::getTeacherCommentsError));
    }
}
