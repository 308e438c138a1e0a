/*
 * Loads messages from a prepared OkHttp RequestBody, marks one read through a parameter map, and
 * fetches an announcement detail, each as an RxJava Observable from the Model.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.AnnounceMentDetailBean;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.MessagesBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface MessageContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {

        void getMessagesSuccess(BaseResponse<MessagesBean> messagesBeanBaseResponse);

        /**
         * Success returns three ints (type, action and position) instead of server data;
         * setMessageRead has no error callback.
         */
        void setMessageReadSuccess(int type, int action, int position);

        void getAnnounceMentDetailSuccess(AnnounceMentDetailBean announceMentDetailBean);

        void getAnnounceMentDetailError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable getMessages(RequestBody body);

        Observable setMessageRead(HashMap<String, Object> map);

        Observable getAnnounceMentDetail(HashMap<String, Object> map);
    }
}
