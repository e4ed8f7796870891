/*
 * Lazily builds one Retrofit against Api.BASE_URL with Gson conversion and serves ApiInterface
 * implementations from it. getInstance is synchronized, so concurrent first calls still create a
 * single client.
 */
package com.jaldarix.geniusjobs.Ratrofit;

import com.jaldarix.geniusjobs.Utility.Api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static RetrofitClient instance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(Api.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public ApiInterface getApi() {
        // Each call makes a new proxy from the shared Retrofit.
        return retrofit.create(ApiInterface.class);
    }
}
