/*
 * Checks that GlobalConfiguration sets AppConstant.BASE_URL as the base URL, and that its
 * interceptors add the user_id and access_token headers from SpUtils to each request. A local
 * HttpServer records both headers of every request it gets. One call goes out before anything is
 * stored and one after.
 */
package com.velrario.lgfd.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.jess.arms.di.module.GlobalConfigModule;
import com.sun.net.httpserver.HttpServer;
import com.velrario.lgfd.mvp.model.api.service.AppConstant;
import com.velrario.lgfd.mvp.utils.SpUtils;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalConfigurationTest {

    @Test
    public void everyRequestCarriesTheStoredUserIdAndToken() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        new GlobalConfiguration().applyOptions(context, builder);
        GlobalConfigModule config = builder.build();
        assertEquals(AppConstant.BASE_URL, config.baseUrl());

        List<String> seen = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // An absent header would be recorded as "null", so the expected "/" for the first call
            // means both headers are sent as empty strings before anything is stored.
            seen.add(exchange.getRequestHeaders().getFirst("user_id") + "/" + exchange.getRequestHeaders().getFirst("access_token"));
            // Status 204 with length -1 sends no body, so execute().close() returns at once.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            // Only the configured interceptors are added to a plain client, so any headers seen
            // come from them.
            config.interceptors().forEach(client::addInterceptor);
            OkHttpClient http = client.build();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/getUserInformation";

            http.newCall(new Request.Builder().url(url).build()).execute().close();
            SpUtils.put(context, "user_id", "10001");
            SpUtils.put(context, "access_token", "tok");
            http.newCall(new Request.Builder().url(url).build()).execute().close();
        } finally {
            server.stop(0);
        }
        // The order matters: the first entry is the call made before SpUtils held a user id or
        // token.
        assertEquals(List.of("/", "10001/tok"), seen);
    }
}
