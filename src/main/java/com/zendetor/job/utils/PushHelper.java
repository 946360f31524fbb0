package com.zendetor.job.utils;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.zendetor.job.BuildConfig;

public class PushHelper {
    private static final String TAG = "PushHelper";

    public static void init(Context context, String channel) {
        UMConfigure.init(context, BuildConfig.UMENG_APPKEY, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        PushAgent.getInstance(context).register(new PushAgent.RegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "push registered: " + deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
                Log.w(TAG, "push not registered: " + code + " " + message);
            }
        });
    }
}
