/*
 * Loads teaching-material levels in two forms through the same model call: a top-level list and a
 * child list for one row. Both forms return TeachingMaterialsBean. Each form reports to its own
 * pair of success and error methods on the view.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.ChoosingTeachingMaterialsNextContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.TeachingMaterialsBean;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChoosingTeachingMaterialsNextPresenter extends BasePresenter<ChoosingTeachingMaterialsNextContract.Model, ChoosingTeachingMaterialsNextContract.View> {

    @Inject
    public ChoosingTeachingMaterialsNextPresenter(ChoosingTeachingMaterialsNextContract.Model model, ChoosingTeachingMaterialsNextContract.View rootView) {
        super(model, rootView);
    }

    public void getTeachingMaterialsList(HashMap<String, Object> map) {
        addDispose(RxUtils.request(mModel.getTeachingMaterialsList(map), mRootView, (BaseResponse<TeachingMaterialsBean> r) -> mRootView.getTeachingMaterialsListSuccess(r.getData()), mRootView::getTeachingMaterialsListError));
    }

    public void getTeachingMaterialsChildList(HashMap<String, Object> map, int position) {
        // position is captured when the request starts, not when it ends. It is passed back
        // unchanged with the result, so if rows shift while the request is in flight, the view
        // receives the old index.
        addDispose(RxUtils.request(mModel.getTeachingMaterialsList(map), mRootView, (BaseResponse<TeachingMaterialsBean> r) -> mRootView.getTeachingMaterialsListChildSuccess(r.getData(), position), mRootView::getTeachingMaterialsListChildError));
    }
}
