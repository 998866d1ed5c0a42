// Stand-in for the CSJ (Pangle) ad SDK: constants the callers pass (the scene a rewarded video is shown in).
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    private TTAdConstant() {
    }

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
