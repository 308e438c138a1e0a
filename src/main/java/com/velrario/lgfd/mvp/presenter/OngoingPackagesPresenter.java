/*
 * Loads one page of ongoing packages for a fragment. The page number and size go into a JSON body,
 * and the model's response goes to getOngoingPackageSuccess or getOngoingPackageError on the view.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.OngoingPackagesContract;
import com.velrario.lgfd.mvp.model.entity.Pagination;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

@FragmentScope
public class OngoingPackagesPresenter extends BasePresenter<OngoingPackagesContract.Model, OngoingPackagesContract.View> {

    @Inject
    public OngoingPackagesPresenter(OngoingPackagesContract.Model model, OngoingPackagesContract.View rootView) {
        super(model, rootView);
    }

    public void getOngoingPackage(Pagination page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page.getPage());
        map.put("pageSize", page.pageSize);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        // The success method receives the emitted value directly rather than through getData(), so
        // the view handles the response in whatever form RxUtils.request delivers it.
        addDispose(RxUtils.request(mModel.getOngoingPackage(body), mRootView, mRootView::getOngoingPackageSuccess, mRootView::getOngoingPackageError));
    }
}
