// Stand-in for one-key sign-in (not served): each call answers that it is unavailable here.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

public class OneKeyLoginManager {

    public interface Listener {
        void onResult(int code, String result);
    }

    public static OneKeyLoginManager getInstance() {
        return new OneKeyLoginManager();
    }

    public void init(Context context, String appId, Listener listener) {
        listener.onResult(-1, "not available here");
    }

    public void getPhoneInfo(Listener listener) {
        listener.onResult(-1, "not available here");
    }

    public void setDebug(boolean debug) {
    }
}
