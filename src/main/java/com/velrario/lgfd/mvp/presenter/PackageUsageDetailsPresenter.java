/*
 * Requests one page of a package's usage records for a given month. Paging values, the package id
 * and the month are combined into one JSON body, and the result goes to the view's success or
 * error method.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.PackageUsageDetailsContract;
import com.velrario.lgfd.mvp.model.entity.Pagination;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

@ActivityScope
public class PackageUsageDetailsPresenter extends BasePresenter<PackageUsageDetailsContract.Model, PackageUsageDetailsContract.View> {

    @Inject
    public PackageUsageDetailsPresenter(PackageUsageDetailsContract.Model model, PackageUsageDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void packageUsageDetails(Pagination page, String packageId, String month) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page.getPage());
        map.put("pageSize", page.pageSize);
        // The key names differ in style, with snake-case package_id next to camel-case pageSize,
        // and they must match what the model's endpoint expects.
        map.put("package_id", packageId);
        // month is sent exactly as the caller's string, with no formatting applied here.
        map.put("month", month);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        addDispose(RxUtils.request(mModel.packageUsageDetails(body), mRootView, mRootView::packageUsageDetailsSuccess, mRootView::packageUsageDetailsError));
    }
}
