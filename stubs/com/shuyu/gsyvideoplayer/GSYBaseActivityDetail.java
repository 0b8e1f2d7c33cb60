// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; native players, not on Maven Central),
// written from the app's calls, with the obfuscated names it overrides or calls: OooOoo() gives
// the player, OooOooo() starts it (initVideo), OooOoo0() says whether rotation follows the
// device, OooOoOO() is the full-screen click.
package com.shuyu.gsyvideoplayer;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public abstract class GSYBaseActivityDetail extends AppCompatActivity implements VideoAllCallBack {
    public abstract GSYBaseVideoPlayer OooOoo();

    public abstract boolean OooOoo0();

    public abstract void OooOoOO();

    /** initVideo. */
    public void OooOooo() {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }
}
