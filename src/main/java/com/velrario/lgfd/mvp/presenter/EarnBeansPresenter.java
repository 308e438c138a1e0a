/*
 * Four bean-related calls: loading the task data, signing in, a share reward and an exchange. Only
 * the first two report failures to the view. Share and exchange pass null error callbacks and
 * report success without data.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.EarnBeansContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.EarnBeansTaskBean;
import com.velrario.lgfd.mvp.model.entity.SignInBean;

import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class EarnBeansPresenter extends BasePresenter<EarnBeansContract.Model, EarnBeansContract.View> {

    @Inject
    public EarnBeansPresenter(EarnBeansContract.Model model, EarnBeansContract.View rootView) {
        super(model, rootView);
    }

    public void earnBeansTask() {
        // The single EarnBeansTaskBean is wrapped with Collections.singletonList because the view
        // takes a list. That list is immutable, so adding to it throws
        // UnsupportedOperationException, and null data becomes a one-element list holding null.
        addDispose(RxUtils.request(mModel.earnBeansTask(), mRootView, (BaseResponse<EarnBeansTaskBean> r) -> mRootView.earnBeansTaskSuccess(Collections.singletonList(r.getData())), mRootView::earnBeansTaskError));
    }

    public void signIn() {
        addDispose(RxUtils.request(mModel.signIn(), mRootView, (BaseResponse<SignInBean> r) -> mRootView.signInSuccess(r.getData()), mRootView::signInError));
    }

    public void shareGetBeans(HashMap<String, Object> map) {
        addDispose(RxUtils.request(mModel.shareGetBeans(map), mRootView, (BaseResponse<Object> r) -> mRootView.shareGetBeansSuccess(), null));
    }

    public void exchangeBeans(HashMap<String, Object> map) {
        addDispose(RxUtils.request(mModel.exchangeBeans(map), mRootView, (BaseResponse<Object> r) -> mRootView.exchangeBeansSuccess(), null));
    }
}
