// Stand-in for Tencent IM (the served SDK needs its Android-only native library).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
