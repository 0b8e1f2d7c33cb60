// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; native players, not on Maven Central),
// written from the app's calls: collects the options and applies them to a player in build().
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Only the thumbnail, callback, URL, cache flag and title reach the player in build(). The touch,
 * rotation, landscape-lock, full-screen animation, lock and seek-ratio settings are stored but
 * never applied, unlike the library's builder, which applies them to the player.
 */
public class GSYVideoOptionBuilder {
    private View thumbImageView;
    private String url;
    private boolean cacheWithPlay;
    private String videoTitle;
    private VideoAllCallBack callBack;
    private boolean touchWidget = true;
    private boolean rotateViewAuto = true;
    private boolean lockLand;
    private boolean showFullAnimation = true;
    private boolean needLockFull;
    private float seekRatio = 1f;

    public GSYVideoOptionBuilder setThumbImageView(View view) {
        thumbImageView = view;
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String title) {
        videoTitle = title;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean touch) {
        touchWidget = touch;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean auto) {
        rotateViewAuto = auto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lock) {
        lockLand = lock;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean show) {
        showFullAnimation = show;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean need) {
        needLockFull = need;
        return this;
    }

    public GSYVideoOptionBuilder setSeekRatio(float ratio) {
        seekRatio = ratio;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void build(GSYBaseVideoPlayer player) {
        if (thumbImageView != null) {
            player.setThumbImageView(thumbImageView);
        }
        player.setVideoAllCallBack(callBack);
        player.setUp(url, cacheWithPlay, videoTitle);
    }
}
