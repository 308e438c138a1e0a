/*
 * Sends personal data as a caller-built parameter map; the View receives a UserInfoBean on success
 * or an error call without detail.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ModifyPersonalDataContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {
        void modifyPersonalDataSuccess( UserInfoBean result);

        void modifyPersonalDataError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable modifyPersonalData(HashMap<String, Object> map);
    }
}
