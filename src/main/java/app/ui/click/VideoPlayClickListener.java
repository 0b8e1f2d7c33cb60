/*
 * Click handler that starts playback of one video. A playback callback set on the static selection
 * config takes priority and receives the media item; without one, a bundle flagging external
 * preview and carrying the path opens the library's video player activity.
 */
package app.ui.click;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnVideoSelectedPlayCallback;
import com.luck.picture.lib.tools.JumpUtils;

public final class VideoPlayClickListener implements View.OnClickListener {
    public final LocalMedia media;
    public final String path;
    public final ViewGroup container;

    public VideoPlayClickListener(LocalMedia media, String path, ViewGroup container) {
        this.media = media;
        this.path = path;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        LocalMedia currentMedia = this.media;
        String videoPath = this.path;
        ViewGroup group = this.container;
        OnVideoSelectedPlayCallback callback = PictureSelectionConfig.customVideoPlayCallback;
        // The media is used only on the callback branch, and the path only on the fallback branch.
        if (callback != null) {
            callback.startPlayVideo(currentMedia);
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isExternalPreviewVideo", true);
            bundle.putString("videoPath", videoPath);
            intent.putExtras(bundle);
            // The container is used only to get a Context for starting the activity, so it must be
            // non-null on this branch.
            JumpUtils.startPictureVideoPlayActivity(group.getContext(), bundle, 166);
        }
    }
}
