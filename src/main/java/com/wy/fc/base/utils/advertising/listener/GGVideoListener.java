/*
 * Callback contract for a video that finishes playing or fails.
 */
package com.wy.fc.base.utils.advertising.listener;

public interface GGVideoListener {
    //视频播放完毕的回调
    void onVideoComplete();
    //出错的回调
    void onError();
}
