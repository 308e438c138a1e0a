/*
 * Sends the caller's feedback map through the model and tells the view when the request succeeds.
 * The constructor only passes the injected model and view to the base presenter, which keeps them
 * as mModel and mRootView.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.FeedbackContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View> {

    @Inject
    public FeedbackPresenter(FeedbackContract.Model model, FeedbackContract.View rootView) {
        super(model, rootView);
    }

    public void feedback(HashMap<String, Object> map) {
        // Passing null as the error callback means the view has no dedicated failure method for
        // this request.
        addDispose(RxUtils.request(mModel.feedback(map), mRootView, (BaseResponse<Object> r) -> mRootView.feedbackSuccess(), null));
    }
}
