/*
 * Loads a playback list from a prepared OkHttp RequestBody rather than a map, so the caller must
 * encode the query before calling. The View gets a MoreCoursePlaybackBean or a bare error.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.MoreCoursePlaybackBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface MoreCoursePlaybackContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {

        void getMoreCoursePlaybackListSuccess(MoreCoursePlaybackBean moreCoursePlaybackBean);

        void getMoreCoursePlaybackListError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable getMoreCoursePlaybackList(RequestBody body);
    }
}
