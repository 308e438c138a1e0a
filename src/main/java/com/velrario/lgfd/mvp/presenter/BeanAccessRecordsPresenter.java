/*
 * Loads one page of access records. It extends the caller's parameter map with paging values taken
 * from a Pagination and sends the map through the model.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.BeanAccessRecordsContract;
import com.velrario.lgfd.mvp.model.entity.AccessRecordsBean;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.Pagination;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class BeanAccessRecordsPresenter extends BasePresenter<BeanAccessRecordsContract.Model, BeanAccessRecordsContract.View> {

    @Inject
    public BeanAccessRecordsPresenter(BeanAccessRecordsContract.Model model, BeanAccessRecordsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * page must be non-null, since its fields are read before any request is built.
     */
    public void getAccessBeansRecords(HashMap<String, Object> map, Pagination page) {
        // Writes into the caller's map, so a map reused across pages has page and pageSize
        // replaced each time. For example, Pagination(2, 10) sends page=2 and pageSize=10
        // alongside whatever keys the caller added.
        map.put("page", page.getPage());
        map.put("pageSize", page.pageSize);
        addDispose(RxUtils.request(mModel.getAccessBeansRecords(map), mRootView, (BaseResponse<AccessRecordsBean> r) -> mRootView.getAccessBeansRecordsSuccess(r.getData()), null));
    }
}
