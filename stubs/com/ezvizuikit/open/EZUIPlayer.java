// Stand-in for the EZVIZ camera SDK (com.videogo / com.ezvizuikit; native video code, not on Maven Central),
// written from the app's calls, with the obfuscated names it uses: OooOO0() starts and
// OooOO0O() stops playing, OooO0o_3 is the underlying EZPlayer, OooOooO the player's handler,
// OooO0oO the callback (interface OooOO0: onPrepared, OooO0O0 = playing, OooO0o0 = finished,
// OooO00o = error, OooO0Oo = video size, OooO0OO = play time), OooOo0 the found recordings,
// OooO(text) shows an error text. No video is decoded: setUrl prepares at once and OooOO0()
// reports playing.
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

import o0000OO.OooOO0.OooO00o.OooO0O0;

public class EZUIPlayer extends RelativeLayout {
    public interface OooOO0 {
        void onPrepared();

        void OooO0O0();

        void OooO0o0();

        void OooO00o(OooO0O0 error);

        void OooO0Oo(int width, int height);

        void OooO0OO(Calendar calendar);
    }

    public final Handler OooOooO = new Handler(Looper.getMainLooper());
    public EZPlayer OooO0o_3;
    public OooOO0 OooO0oO;
    public List<Object> OooOo0 = new ArrayList<>();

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

    public void setCallBack(OooOO0 callback) {
        OooO0oO = callback;
    }

    public void setUrl(String url) {
        this.url = url;
        OooO0o_3 = new EZPlayer();
        OooOooO.post(() -> {
            if (OooO0oO != null) {
                OooO0oO.onPrepared();
            }
        });
    }

    public String getUrl() {
        return url;
    }

    public void OooOO0() {
        if (url == null || playing) {
            return;
        }
        playing = true;
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (OooO0oO != null) {
            OooO0oO.OooO0O0();
        }
    }

    public void OooOO0O() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void OooO(String text) {
        messageView.setText(text);
    }
}
