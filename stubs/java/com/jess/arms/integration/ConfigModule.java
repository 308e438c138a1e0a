// Stand-in for MVPArms' ConfigModule: a working replacement written for this project; named by <meta-data android:value="ConfigModule"> in the manifest.
package com.jess.arms.integration;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.di.module.GlobalConfigModule;

public interface ConfigModule {
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);
}
