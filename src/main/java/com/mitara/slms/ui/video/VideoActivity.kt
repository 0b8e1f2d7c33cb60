/*
 * Plays a single video URL, passed as the "url" extra, inside a GSYBaseActivityDetail. onCreate
 * sets the layout and positions the back button, then hides the player's own title and back views.
 * It then reads the URL and builds the player options from createVideoOptions, with this activity
 * as callback and the player from getGSYVideoPlayer as target.
 */
package com.mitara.slms.ui.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.getStatusBarHeight
import app.image2.loadImage
import app.ui.statusbar.StatusBarUtils
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.mitara.slms.R

class VideoActivity : GSYBaseActivityDetail() {
    /**
     * Assigned in onCreate, so getGSYVideoPlayer must not be called before that.
     */
    private lateinit var mStandardGSYVideoPlayer: StandardGSYVideoPlayer
    private var videoUrl: String? = null

    override fun getGSYVideoPlayer(): GSYBaseVideoPlayer {
        return mStandardGSYVideoPlayer
    }

    fun createVideoOptions(): GSYVideoOptionBuilder {
        // The thumbnail is loaded from the video URL itself, so this method must run after
        // videoUrl has been read.
        val imageView = ImageView(this)
        imageView.loadImage(videoUrl)
        return GSYVideoOptionBuilder()
            .setThumbImageView(imageView)
            .setUrl(videoUrl)
            .setCacheWithPlay(true)
            .setVideoTitle(" ")
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)
        StatusBarUtils.setStatusBarDarkIcons(this, 0, true)
        mStandardGSYVideoPlayer = findViewById(R.id.detail_player)
        findViewById<ImageView>(R.id.backButton).apply {
            setOnClickListener { finish() }
            if (layoutParams == null) {
                layoutParams = layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            // Keep the back button below the status bar
            (layoutParams as ConstraintLayout.LayoutParams).topMargin =
                getStatusBarHeight() + 16.dpToPx()
            (layoutParams as ConstraintLayout.LayoutParams).leftMargin = 8.dpToPx()
        }
        mStandardGSYVideoPlayer.apply {
            // The player's built-in title and back views are hidden, and the activity's own
            // backButton closes the screen instead.
            titleTextView.visibility = View.GONE
            backButton.visibility = View.GONE
        }
        videoUrl = intent.getStringExtra("url")
        initVideo()
        // Options are built only after videoUrl is set and initVideo has run, because
        // createVideoOptions reads videoUrl.
        createVideoOptions()
            .setVideoAllCallBack(this)
            .build(getGSYVideoPlayer())
    }

    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    override fun clickForFullScreen() {

    }

    companion object {
        /**
         * A null url is stored as is and reaches the player options unchanged.
         */
        fun newIntent(context: Context, url: String?): Intent {
            return Intent(context, VideoActivity::class.java).putExtra("url", url)
        }
    }
}
