// Stand-in for AMap's MapsInitializer (the served version lacks these calls): it keeps the flags.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    public static boolean isContains, isShow, isAgree;

    public static void updatePrivacyShow(Context context, boolean contains, boolean show) {
        isContains = contains;
        isShow = show;
    }

    public static void updatePrivacyAgree(Context context, boolean agree) {
        isAgree = agree;
    }
}
