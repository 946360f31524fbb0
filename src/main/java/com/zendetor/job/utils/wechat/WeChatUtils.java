/*
 * Creates the WeChat API with the BuildConfig app id and registers it, keeping it in the static
 * api field, which stays null until init runs.
 */
package com.zendetor.job.utils.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zendetor.job.BuildConfig;

public class WeChatUtils {
    public static IWXAPI api;

    public static void init(Context context) {
        api = WXAPIFactory.createWXAPI(context, BuildConfig.WX_APP_ID, true);
        api.registerApp(BuildConfig.WX_APP_ID);
    }
}
