/*
 * Loads evaluation tags with no arguments and submits an evaluation as a parameter map; the View
 * has success and error callbacks for both.
 */
package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.EvaluationTagBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface StudentEvaluationContract {
    //对于经常使用的关于View的接口也可以在这里定义
    interface View extends IView {

        void getEvaluationTagSuccess(List<EvaluationTagBean> evaluationTagBeans);

        void getEvaluationTagError();

        /**
         * Submission success is typed as plain Object, so its content is not fixed here.
         */
        void submitEvaluateSuccess( Object object);

        void submitEvaluateError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {


        Observable getEvaluationTag();

        Observable submitEvaluate(HashMap<String,Object> map);
    }
}
