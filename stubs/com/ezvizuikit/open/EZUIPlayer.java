// Stand-in for the EZVIZ camera SDK (com.videogo / com.ezvizuikit; native video code, not on Maven Central),
// written from the app's calls: startPlay() starts and stopPlay() stops playing, ezPlayer is the
// underlying EZPlayer, mHandler the player's handler, callBack the EZUIPlayerCallBack, recordList
// the found recordings, showErrorText(text) shows an error text. No video is decoded: setUrl
// prepares at once and startPlay() reports playing.
package com.ezvizuikit.open;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.videogo.openapi.EZPlayer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EZUIPlayer extends RelativeLayout {
    public interface EZUIPlayerCallBack {
        void onPrepared();

        void onPlaySuccess();

        void onPlayFinish();

        void onPlayFail(EZUIError error);

        void onVideoSizeChange(int width, int height);

        void onPlayTime(Calendar calendar);
    }

    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public EZPlayer ezPlayer;
    public EZUIPlayerCallBack callBack;
    public List<Object> recordList = new ArrayList<>();

    private View loadingView;
    private final TextView messageView;
    private String url;
    private boolean playing;

    public EZUIPlayer(Context context) {
        super(context);
        messageView = new TextView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(messageView, lp);
    }

    public void setLoadingView(View view) {
        if (loadingView != null) {
            removeView(loadingView);
        }
        loadingView = view;
        if (view != null) {
            addView(view);
        }
    }

    public void setCallBack(EZUIPlayerCallBack callback) {
        callBack = callback;
    }

    public void setUrl(String url) {
        this.url = url;
        ezPlayer = new EZPlayer();
        mHandler.post(() -> {
            if (callBack != null) {
                callBack.onPrepared();
            }
        });
    }

    public String getUrl() {
        return url;
    }

    public void startPlay() {
        if (url == null || playing) {
            return;
        }
        playing = true;
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (callBack != null) {
            callBack.onPlaySuccess();
        }
    }

    public void stopPlay() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void showErrorText(String text) {
        messageView.setText(text);
    }
}
