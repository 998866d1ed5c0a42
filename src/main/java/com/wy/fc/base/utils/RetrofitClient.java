/*
 * Builds and caches one Retrofit instance per backend slot, each with Gson conversion, RxJava2
 * call adapters, fixed timeouts and an interceptor that adds the saved token header. getInstance
 * resolves the base URL from system properties on every call and reuses the cached client only
 * while that URL is unchanged. Callers then get API interfaces from create.
 */
package com.wy.fc.base.utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.SPUtils;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端。host 0 是主接口（api/...），host 1 是第二个接口（v1/...）。
 * 地址取自系统属性 backend.url / backend.url1（host 1 缺省时沿用 backend.url），
 * 都没有时为 http://127.0.0.1:8080/。每个 host 只保留一个实例，属性值变化时重建。
 */
public class RetrofitClient {

    private static final String DEFAULT_URL = "http://127.0.0.1:8080/";
    private static final int DEFAULT_TIMEOUT = 20;
    private static final int IO_TIMEOUT = 60;

    /**
     * Index 0 and index 1 hold the two slots. Access is guarded by the synchronized getInstance.
     */
    private static final RetrofitClient[] INSTANCES = new RetrofitClient[2];

    private final String baseUrl;
    private final Retrofit retrofit;

    public static RetrofitClient getInstance() {
        return getInstance(0);
    }

    /**
     * @param host 0 = 主接口，1 = 第二个接口（其他值按 0 处理）
     */
    public static synchronized RetrofitClient getInstance(int host) {
        int index = host == 1 ? 1 : 0;
        String url = baseUrlOf(index);
        RetrofitClient client = INSTANCES[index];
        // Slot 1 falls back to backend.url when backend.url1 is unset, so in that case changing
        // backend.url rebuilds both slots on their next call.
        if (client == null || !client.baseUrl.equals(url)) {
            client = new RetrofitClient(url);
            INSTANCES[index] = client;
        }
        return client;
    }

    private static String baseUrlOf(int host) {
        String url = System.getProperty("backend.url");
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_URL;
        }
        if (host == 1) {
            String url1 = System.getProperty("backend.url1");
            if (url1 != null && !url1.trim().isEmpty()) {
                url = url1;
            }
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    private RetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        // Timeouts are 20 s to connect and 60 s for read and write. The token interceptor is an
        // application interceptor, so it runs once per call.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(IO_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(IO_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

    //每个请求带上登录后保存的 token（为空时不带）
    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The token is read from SPUtils on every request, so a login or logout takes effect
            // without rebuilding the client. A null or blank token means the header is not sent.
            String token = SPUtils.getInstance().getString("token");
            if (token != null && !token.trim().isEmpty()) {
                request = request.newBuilder().header("token", token).build();
            }
            return chain.proceed(request);
        }
    }
}
