/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.zendetor.job;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.zendetor.job";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String API_URL = "http://127.0.0.1:8089/";
  public static final String UMENG_APPKEY = "";
  public static final String WX_APP_ID = "";
  public static final int imSdkAppId = 0;
}
