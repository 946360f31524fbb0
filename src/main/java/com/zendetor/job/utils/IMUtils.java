/*
 * Initialises the Tencent IM SDK, passing the application context rather than the activity and
 * ignoring the boolean result.
 */
package com.zendetor.job.utils;

import android.app.Activity;

import com.tencent.imsdk.v2.V2TIMManager;

public class IMUtils {

    public static void initIMSDK(Activity activity, int imSdkAppId) {
        V2TIMManager.getInstance().initSDK(activity.getApplicationContext(), imSdkAppId);
    }
}
