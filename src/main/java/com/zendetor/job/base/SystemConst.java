/*
 * Reads and writes the app's state in the default SPUtils store: the config and the login as Gson
 * JSON, the consent and guide flags, and per-key day stamps. Nothing is cached in this class; each
 * getter reads the store again.
 */
package com.zendetor.job.base;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.LoginBean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The app's stored state.
 */
public class SystemConst {

    private static SPUtils sp() {
        return SPUtils.getInstance();
    }

    public static ConfigBean getConfig() {
        ConfigBean config = GsonUtils.fromJson(sp().getString("config"), ConfigBean.class);
        // When fromJson gives null, an empty ConfigBean is returned, so callers get no null here,
        // though its fields can still be null.
        return config != null ? config : new ConfigBean();
    }

    public static void setConfig(ConfigBean config) {
        sp().put("config", GsonUtils.toJson(config));
    }

    public static LoginBean getLoginBean() {
        // Gives null when no login is stored; BaseActivity.isLogin relies on that.
        return GsonUtils.fromJson(sp().getString("login"), LoginBean.class);
    }

    public static boolean hasAgreePrivacyAgreement() {
        return sp().getBoolean("agreePrivacyAgreement");
    }

    public static void setAgreePrivacyAgreement(boolean agree) {
        sp().put("agreePrivacyAgreement", agree);
    }

    public static boolean showGuide() {
        // Defaults to true, so the guide shows until setShowGuide(false) is stored.
        return sp().getBoolean("showGuide", true);
    }

    public static void setShowGuide(boolean show) {
        sp().put("showGuide", show);
    }

    /**
     * True once a calendar day for each key, until setFirstDaily(key).
     */
    public static boolean isFirstDaily(String key) {
        // The stamp is the local date as yyyyMMdd text, so the check becomes true again once the
        // date changes.
        return !today().equals(sp().getString(key));
    }

    public static void setFirstDaily(String key) {
        sp().put(key, today());
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }
}
