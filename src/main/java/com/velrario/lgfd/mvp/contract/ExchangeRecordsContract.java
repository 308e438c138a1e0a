/*
 * Loads exchange records with no parameters and passes the View a list of ExchangeRecordsBean; no
 * error callback is declared.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.ExchangeRecordsBean;

import io.reactivex.Observable;

import java.util.List;

public interface ExchangeRecordsContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {

        void getExchangeBeansRecordsSuccess(List<ExchangeRecordsBean> exchangeRecordsBeans);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        /**
         * This takes no arguments, so callers cannot page or filter the request.
         */
        Observable getExchangeBeansRecords();
    }
}
