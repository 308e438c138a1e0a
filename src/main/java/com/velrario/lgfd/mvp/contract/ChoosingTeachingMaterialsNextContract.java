/*
 * Serves two list levels from one Model method: the same getTeachingMaterialsList call feeds both
 * the top-level callbacks and the child callbacks on the View.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.TeachingMaterialsBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChoosingTeachingMaterialsNextContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {

        void getTeachingMaterialsListSuccess(TeachingMaterialsBean teachingMaterialsBean);

        void getTeachingMaterialsListError();

        /**
         * Unlike the top-level callback, this one also takes an int position alongside the result.
         */
        void getTeachingMaterialsListChildSuccess(TeachingMaterialsBean teachingMaterialsBean,int position);

        void getTeachingMaterialsListChildError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable getTeachingMaterialsList(HashMap<String,Object> map);
    }
}
