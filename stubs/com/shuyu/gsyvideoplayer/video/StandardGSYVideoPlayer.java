// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; native players, not on Maven Central),
// written from the app's calls: the standard player with its title and back button.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Only a back button and a title view are added over the base player, with no playback controls,
 * unlike the library's player, which inflates a full control layout.
 */
public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    private TextView titleTextView;
    private ImageView backButton;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        titleTextView.setText(title);
        return super.setUp(url, cacheWithPlay, title);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }
}
