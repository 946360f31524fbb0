// Stand-in for Umeng push (the served build needs native code): push is unavailable here.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    public interface RegisterCallback {
        void onResult(boolean success, String message);
    }

    public static PushAgent getInstance(Context context) {
        return new PushAgent();
    }

    public void register(RegisterCallback callback) {
        callback.onResult(false, "push is not available here");
    }
}
