// Stand-in for the one-key sign-in service (not served here): every call answers through its
// listener that one-key sign-in isn't available.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

public class OneKeyLoginManager {
    public static final int UNAVAILABLE = -1;
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public interface Listener {
        void onResult(int code, String result);
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, Listener listener) {
        listener.onResult(UNAVAILABLE, "one-key sign-in is not available here");
    }

    public void getPhoneInfo(Listener listener) {
        listener.onResult(UNAVAILABLE, "one-key sign-in is not available here");
    }

    public void setDebug(boolean debug) {
    }
}
