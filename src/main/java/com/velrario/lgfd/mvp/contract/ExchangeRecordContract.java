/*
 * Declares no methods beyond IView and IModel, unlike ExchangeRecordsContract, which loads
 * records.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ExchangeRecordContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
    }
}
