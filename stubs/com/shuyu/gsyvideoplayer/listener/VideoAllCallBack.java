// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; native players, not on Maven Central),
// written from the app's calls: told when a video is prepared or closed.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);
}
