/*
 * Gson target for the config JSON: the start image, the list of guide image URLs and the layout's
 * main colour. There are only getters, so values come from parsing, and a new instance holds
 * nulls.
 */
package com.zendetor.job.bean;

import java.util.List;

public class ConfigBean {
    private String appStartImage;
    private List<String> appGuideImage;
    private SystemAppLayoutBean system_app_layout;

    public String getAppStartImage() {
        return appStartImage;
    }

    public List<String> getAppGuideImage() {
        return appGuideImage;
    }

    public SystemAppLayoutBean getSystem_app_layout() {
        return system_app_layout;
    }

    public static class SystemAppLayoutBean {
        private String main_color;

        public String getMain_color() {
            return main_color;
        }
    }
}
