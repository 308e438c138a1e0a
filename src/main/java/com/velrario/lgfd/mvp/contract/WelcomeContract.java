package com.velrario.lgfd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Empty Model and View roles, so the welcome screen adds nothing to the base interfaces.
 */
public interface WelcomeContract
{
    interface Model extends IModel
    {
    }

    interface View extends IView
    {
    }
}
