package com.belletor.pttlib.rtcplay.http;

import okhttp3.OkHttpClient;

/**
 * The one HTTP client of the rtc player, handed out by Koin (rtcplay/di/AppModule.kt).
 */
public class RetrofitClient {

    private static volatile RetrofitClient instance;

    private final OkHttpClient client = new OkHttpClient();

    private RetrofitClient() {
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }
}
