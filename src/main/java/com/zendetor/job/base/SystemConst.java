package com.zendetor.job.base;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.LoginBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's stored state.
 */
public class SystemConst {
    private static final String CONFIG = "config";
    private static final String LOGIN = "login";
    private static final String AGREE_PRIVACY = "agreePrivacyAgreement";
    private static final String SHOW_GUIDE = "showGuide";

    public static ConfigBean getConfig() {
        ConfigBean config = GsonUtils.fromJson(SPUtils.getInstance().getString(CONFIG), ConfigBean.class);
        return config != null ? config : new ConfigBean();
    }

    public static void setConfig(ConfigBean config) {
        SPUtils.getInstance().put(CONFIG, GsonUtils.toJson(config));
    }

    public static LoginBean getLoginBean() {
        return GsonUtils.fromJson(SPUtils.getInstance().getString(LOGIN), LoginBean.class);
    }

    public static boolean hasAgreePrivacyAgreement() {
        return SPUtils.getInstance().getBoolean(AGREE_PRIVACY);
    }

    public static void setAgreePrivacyAgreement(boolean agree) {
        SPUtils.getInstance().put(AGREE_PRIVACY, agree);
    }

    public static boolean showGuide() {
        return SPUtils.getInstance().getBoolean(SHOW_GUIDE, true);
    }

    public static void setShowGuide(boolean show) {
        SPUtils.getInstance().put(SHOW_GUIDE, show);
    }

    /**
     * True until setFirstDaily(key) is called on the same calendar day.
     */
    public static boolean isFirstDaily(String key) {
        return !today().equals(SPUtils.getInstance().getString(key));
    }

    public static void setFirstDaily(String key) {
        SPUtils.getInstance().put(key, today());
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
