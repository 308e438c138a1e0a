// Stand-in for MVPArms' GlobalConfigModule: a working replacement written for this project; the options a ConfigModule sets.
package com.jess.arms.di.module;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;

public class GlobalConfigModule {
    private final String mBaseUrl;
    private final List<Interceptor> mInterceptors;

    private GlobalConfigModule(Builder builder) {
        mBaseUrl = builder.baseUrl;
        mInterceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
    }

    public static Builder builder() {
        return new Builder();
    }

    public String baseUrl() {
        return mBaseUrl;
    }

    public List<Interceptor> interceptors() {
        return mInterceptors;
    }

    public static final class Builder {
        private String baseUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();

        private Builder() {
        }

        /**
         * Keeps any value, even null or empty, unlike MVPArms, which throws on an empty base URL;
         * here Retrofit's builder rejects it later.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
