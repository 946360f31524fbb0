// Stand-in for Tencent IM (the served SDK needs native code): it is unavailable here.
package com.tencent.imsdk.v2;

import android.content.Context;

public class V2TIMManager {

    public static V2TIMManager getInstance() {
        return new V2TIMManager();
    }

    public boolean initSDK(Context context, int sdkAppID) {
        return false;
    }
}
