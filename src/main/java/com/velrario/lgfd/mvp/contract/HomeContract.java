/*
 * Declares six independent requests, each an RxJava Observable from the Model: unread messages,
 * customer service, home data, a free package, an announcement detail and a company profile
 * detail. The last three take caller-built parameter maps. Home data and announcement detail have
 * error callbacks on the View; the other four report success only, and the free-package success
 * carries no data.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.AnnounceMentDetailBean;
import com.velrario.lgfd.mvp.model.entity.CompanyProfileDetailBean;
import com.velrario.lgfd.mvp.model.entity.CustomerServiceBean;
import com.velrario.lgfd.mvp.model.entity.HomeBean;
import com.velrario.lgfd.mvp.model.entity.UnReadMessageBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface HomeContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {

        void getUnReadMessagesSuccess(UnReadMessageBean unReadMessageBean);

        void getCustomerServiceSuccess(CustomerServiceBean customerServiceBean);

        void getHomeSuccess(HomeBean homeBean);

        void getHomeError();

        void getFreePackageSuccess();

        void getAnnounceMentDetailSuccess(AnnounceMentDetailBean announceMentDetailBean);

        void getAnnounceMentDetailError();

        void getCompanyPofileDetailSuccess(CompanyProfileDetailBean companyProfileDetailBean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable getUnReadMessages();

        Observable getCustomerService();

        Observable getHome();

        Observable getFreePackage(HashMap<String, Object> map);

        Observable getAnnounceMentDetail(HashMap<String, Object> map);

        Observable getCompanyPofileDetail(HashMap<String, Object> map);
    }
}
