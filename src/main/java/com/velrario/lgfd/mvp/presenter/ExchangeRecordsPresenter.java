/*
 * Fetches the exchange records with no parameters. The response data is already a List of
 * ExchangeRecordsBean and goes to the view as is.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.ExchangeRecordsContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.ExchangeRecordsBean;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ExchangeRecordsPresenter extends BasePresenter<ExchangeRecordsContract.Model, ExchangeRecordsContract.View> {

    @Inject
    public ExchangeRecordsPresenter(ExchangeRecordsContract.Model model, ExchangeRecordsContract.View rootView) {
        super(model, rootView);
    }

    public void getExchangeBeansRecords() {
        // No error callback is given, so the view has no dedicated failure method here. A null
        // data list is passed through unchanged.
        addDispose(RxUtils.request(mModel.getExchangeBeansRecords(), mRootView, (BaseResponse<List<ExchangeRecordsBean>> r) -> mRootView.getExchangeBeansRecordsSuccess(r.getData()), null));
    }
}
