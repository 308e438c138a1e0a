package com.velrario.lgfd.app;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.velrario.lgfd.mvp.model.api.service.AppConstant;
import com.velrario.lgfd.mvp.utils.SpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Named in the manifest as the app's ConfigModule: sets the server address and sends the
 * signed-in user's user_id and access_token with every request.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(AppConstant.BASE_URL);
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request().newBuilder()
                        .header("user_id", (String) SpUtils.get(context, "user_id", ""))
                        .header("access_token", (String) SpUtils.get(context, "access_token", ""))
                        .build();
                return chain.proceed(request);
            }
        });
    }
}
