/*
 * Loads a paged list of course playbacks. The page number and size become a JSON request body, the
 * model sends it, and the view gets either the unwrapped MoreCoursePlaybackBean or an error
 * callback.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.MoreCoursePlaybackContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.MoreCoursePlaybackBean;
import com.velrario.lgfd.mvp.model.entity.Pagination;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

@ActivityScope
public class MoreCoursePlaybackPresenter extends BasePresenter<MoreCoursePlaybackContract.Model, MoreCoursePlaybackContract.View> {

    @Inject
    public MoreCoursePlaybackPresenter(MoreCoursePlaybackContract.Model model, MoreCoursePlaybackContract.View rootView) {
        super(model, rootView);
    }

    public void getMoreCoursePlaybackList(Pagination page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page.getPage());
        map.put("pageSize", page.pageSize);
        // JSONObject turns the map into text such as an object with page 3 and pageSize 10. The
        // charset in the media type makes OkHttp encode that text as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        addDispose(RxUtils.request(mModel.getMoreCoursePlaybackList(body), mRootView, (BaseResponse<MoreCoursePlaybackBean> r) -> mRootView.getMoreCoursePlaybackListSuccess(r.getData()), mRootView::getMoreCoursePlaybackListError));
    }
}
