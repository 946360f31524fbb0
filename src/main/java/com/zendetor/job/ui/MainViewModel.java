package com.zendetor.job.ui;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.zendetor.job.BuildConfig;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class MainViewModel extends ViewModel {
    private static final String TAG = "MainViewModel";
    private final MutableLiveData<Resource<ConfigBean>> configLiveData = new MutableLiveData<>();

    public LiveData<Resource<ConfigBean>> getConfigLiveData() {
        return configLiveData;
    }

    /**
     * Fetches the app's config off the main thread and stores it before it is posted.
     */
    public void getConfig() {
        configLiveData.setValue(Resource.loading());
        Observable.fromCallable(() -> GsonUtils.fromJson(request("config.json", null), ConfigBean.class))
                .subscribeOn(Schedulers.io())
                .subscribe(config -> {
                    SystemConst.setConfig(config);
                    configLiveData.postValue(Resource.success(config));
                }, e -> configLiveData.postValue(Resource.error(e.getMessage())));
    }

    /**
     * Sends the login log for the stored login.
     */
    public void loginLog() {
        Observable.fromCallable(() -> request("loginLog", GsonUtils.toJson(SystemConst.getLoginBean())))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> Log.d(TAG, "loginLog: " + result), e -> Log.w(TAG, "loginLog", e));
    }

    /**
     * GETs the path from the API, or POSTs the body as JSON when there is one.
     */
    private static String request(String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BuildConfig.API_URL + path).openConnection();
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.getOutputStream().write(body.getBytes("UTF-8"));
        }
        return ConvertUtils.inputStream2String(connection.getInputStream(), "UTF-8");
    }
}
