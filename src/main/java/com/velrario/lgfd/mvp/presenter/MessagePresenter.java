/*
 * Handles messages: it loads a page of messages, marks a message as read and loads an
 * announcement's detail. Paging values are sent as a JSON body, while the other two calls pass the
 * caller's map straight to the model.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.MessageContract;
import com.velrario.lgfd.mvp.model.entity.AnnounceMentDetailBean;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.Pagination;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    public void getMessages(Pagination page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page.getPage());
        map.put("pageSize", page.pageSize);
        // For page 1 with pageSize 20, the body is a UTF-8 JSON object holding page 1 and pageSize
        // 20.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        addDispose(RxUtils.request(mModel.getMessages(body), mRootView, mRootView::getMessagesSuccess, null));
    }

    public void setMessageRead(HashMap<String, Object> map, int type, int action, int position) {
        // type, action and position are not sent to the server. The lambda captures them and hands
        // them back on success, so the view receives the same values it passed in.
        addDispose(RxUtils.request(mModel.setMessageRead(map), mRootView, (BaseResponse<Object> r) -> mRootView.setMessageReadSuccess(type, action, position), null));
    }

    public void getAnnounceMentDetail(HashMap<String, Object> map) {
        addDispose(RxUtils.request(mModel.getAnnounceMentDetail(map), mRootView, (BaseResponse<AnnounceMentDetailBean> r) -> mRootView.getAnnounceMentDetailSuccess(r.getData()), mRootView::getAnnounceMentDetailError));
    }
}
