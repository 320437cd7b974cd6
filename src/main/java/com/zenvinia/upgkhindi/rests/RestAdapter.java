package com.zenvinia.upgkhindi.rests;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.zenvinia.upgkhindi.Config;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the admin-panel client. Every request goes to Config.ADMIN_PANEL_URL and carries
 * Config.API_KEY as the api_key query parameter. The client is built on the first createAPI call
 * and shared by every later one.
 */
public class RestAdapter {

    private static ApiInterface apiInterface;

    public static synchronized ApiInterface createAPI(Context context) {
        if (apiInterface != null) {
            return apiInterface;
        }
        // Adds api_key to the query of every request, so the interface methods need not declare it.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    HttpUrl url = chain.request().url().newBuilder().addQueryParameter("api_key", Config.API_KEY).build();
                    return chain.proceed(chain.request().newBuilder().url(url).build());
                })
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Config.ADMIN_PANEL_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                // Callbacks touch views: run them on the main thread, as Retrofit does by default
                // on a device (it can't tell it is on Android under Robolectric).
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();

        apiInterface = retrofit.create(ApiInterface.class);
        return apiInterface;
    }

    /**
     * True when the active network is connected. This says nothing about whether the admin panel
     * itself can be reached.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

}
