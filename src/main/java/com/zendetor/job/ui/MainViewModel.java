/*
 * Fetches the app config and reports logins over HttpURLConnection on RxJava's io scheduler.
 * getConfig publishes LOADING at once. It then posts SUCCESS with the parsed ConfigBean after
 * storing it through SystemConst, or ERROR with the exception text. loginLog posts the stored
 * login as JSON and ignores the reply.
 */
package com.zendetor.job.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.zendetor.job.BuildConfig;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.Resource.Status;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class MainViewModel extends ViewModel {
    private final MutableLiveData<Resource<ConfigBean>> configLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<ConfigBean>> getConfigLiveData() {
        return configLiveData;
    }

    public void getConfig() {
        // setValue must run on the main thread, so getConfig is called there; the later results
        // use postValue because they arrive on an io thread.
        configLiveData.setValue(new Resource<>(Status.LOADING, null, null));
        // RxJava's fromCallable signals an error when the callable returns null, so a response
        // that parses to null ends in ERROR.
        Observable.fromCallable(() -> GsonUtils.fromJson(request("config.json", null), ConfigBean.class))
                .subscribeOn(Schedulers.io())
                .subscribe(config -> {
                    // The config is stored before SUCCESS is posted, so its observers can read it
                    // back through SystemConst.getConfig.
                    SystemConst.setConfig(config);
                    configLiveData.postValue(new Resource<>(Status.SUCCESS, config, null));
                }, e -> configLiveData.postValue(new Resource<>(Status.ERROR, null, e.toString())));
    }

    public void loginLog() {
        Observable.fromCallable(() -> request("loginLog", GsonUtils.toJson(SystemConst.getLoginBean())))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                }, Throwable::printStackTrace);
    }

    /**
     * GETs the path from the API, or POSTs the body when there is one.
     */
    private static String request(String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BuildConfig.API_URL + path).openConnection();
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes("UTF-8"));
        }
        // Reading the input stream sends the request; an HTTP error status makes getInputStream
        // throw IOException, which reaches the subscriber's error handler.
        return ConvertUtils.inputStream2String(connection.getInputStream(), "UTF-8");
    }
}
