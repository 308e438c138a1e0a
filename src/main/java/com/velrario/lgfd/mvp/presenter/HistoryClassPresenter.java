/*
 * Loads one page of past courses. The Pagination's page number and size are packed into a JSON
 * request body and sent through the model, and the view then receives either the success or the
 * error callback.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.HistoryClassContract;
import com.velrario.lgfd.mvp.model.entity.Pagination;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

@FragmentScope
public class HistoryClassPresenter extends BasePresenter<HistoryClassContract.Model, HistoryClassContract.View> {

    @Inject
    public HistoryClassPresenter(HistoryClassContract.Model model, HistoryClassContract.View rootView) {
        super(model, rootView);
    }

    public void getHistoryCourse(Pagination page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page.getPage());
        map.put("pageSize", page.pageSize);
        // With getPage() giving 2 and pageSize 10, the body is a JSON object holding page 2 and
        // pageSize 10, encoded as UTF-8 because of the charset in the media type. Key order
        // follows the HashMap.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        addDispose(RxUtils.request(mModel.getHistoryCourse(body), mRootView, mRootView::getHistoryCourseSuccess, mRootView::getHistoryCourseError));
    }
}
