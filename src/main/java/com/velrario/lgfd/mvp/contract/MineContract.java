/*
 * Makes three parameterless requests through the Model (customer service, study guide and download
 * center) and reports each to the View on success only.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.CustomerServiceBean;
import com.velrario.lgfd.mvp.model.entity.DownloadCenterBean;

import io.reactivex.Observable;

public interface MineContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {

        void getCustomerServiceSuccess(CustomerServiceBean customerServiceBean);

        /**
         * The study guide and the download center both arrive as a DownloadCenterBean.
         */
        void getStudyGuideSuccess(DownloadCenterBean downloadCenterBean);

        void getDownloadCenterSuccess(DownloadCenterBean downloadCenterBean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable getCustomerService();

        Observable getStudyGuide();

        Observable getDownloadCenter();
    }
}
