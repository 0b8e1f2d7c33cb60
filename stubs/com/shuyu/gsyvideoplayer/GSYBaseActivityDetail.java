// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; native players, not on Maven Central),
// written from the app's calls: getGSYVideoPlayer() gives the player, initVideo() starts it,
// getDetailOrientationRotateAuto() says whether rotation follows the device, clickForFullScreen()
// is the full-screen click.
package com.shuyu.gsyvideoplayer;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public abstract class GSYBaseActivityDetail extends AppCompatActivity implements VideoAllCallBack {
    public abstract GSYBaseVideoPlayer getGSYVideoPlayer();

    public abstract boolean getDetailOrientationRotateAuto();

    public abstract void clickForFullScreen();

    public void initVideo() {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }
}
