// Stand-in for MVPArms' BaseApplication: a working replacement written for this project; reads the ConfigModule meta-data and builds the AppComponent.
package com.jess.arms.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application implements App {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : readConfigModules()) {
            // Each module only gets applyOptions in this stub; MVPArms also hands ConfigModules
            // its application, activity and fragment lifecycle lists through the inject methods,
            // which are never called here.
            module.applyOptions(this, builder);
        }
        mAppComponent = new AppComponentImpl(this, builder.build());
        AppManager.getAppManager().init(this);
    }

    private List<ConfigModule> readConfigModules() {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) return modules;
            for (String key : metaData.keySet()) {
                if ("ConfigModule".equals(metaData.get(key))) {
                    modules.add((ConfigModule) Class.forName(key).newInstance());
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException("Unable to read the ConfigModule meta-data", e);
        }
        return modules;
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
