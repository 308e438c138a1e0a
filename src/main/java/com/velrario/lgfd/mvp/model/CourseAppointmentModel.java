/*
 * Model for the course-appointment screen, scoped to a fragment. The repository manager goes to
 * BaseModel through the constructor, while Gson and Application arrive as fields after
 * construction.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.CourseAppointmentContract;

import javax.inject.Inject;

@FragmentScope
public class CourseAppointmentModel extends BaseModel implements CourseAppointmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseAppointmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing after super.onDestroy() drops these references; any later use of mGson or
        // mApplication sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
