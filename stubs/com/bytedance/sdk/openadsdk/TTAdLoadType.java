// Stand-in for the CSJ (Pangle) ad SDK: what an ad request is for (recorded only).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
