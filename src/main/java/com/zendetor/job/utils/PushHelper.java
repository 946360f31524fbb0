/*
 * Initialises Umeng with the BuildConfig app key and the given channel, then registers for push
 * and logs the registration message whether or not it succeeded.
 */
package com.zendetor.job.utils;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.zendetor.job.BuildConfig;

public class PushHelper {

    public static void init(Context context, String channel) {
        UMConfigure.init(context, BuildConfig.UMENG_APPKEY, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        PushAgent.getInstance(context).register((success, message) -> Log.i("PushHelper", "register: " + message));
    }
}
