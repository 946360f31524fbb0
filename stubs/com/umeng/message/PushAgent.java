// Stand-in for Umeng's push agent (the served build needs Android-only native libraries):
// registration always answers that push isn't available here.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    public interface RegisterCallback {
        void onSuccess(String deviceToken);

        void onFailure(String code, String message);
    }

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void register(RegisterCallback callback) {
        callback.onFailure("-1", "push is not available here");
    }
}
