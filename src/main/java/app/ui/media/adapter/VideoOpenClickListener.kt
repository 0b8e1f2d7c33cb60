/*
 * On a tap, starts VideoActivity for the bean's url, building the intent with
 * VideoActivity.newIntent from the tapped view's context.
 */
package app.ui.media.adapter

import android.view.View
import com.mitara.slms.bean.FileBean
import com.mitara.slms.ui.video.VideoActivity

class VideoOpenClickListener(val bean: FileBean) :
    View.OnClickListener {

    override fun onClick(v: View) {

        v.context.startActivity(
            VideoActivity.newIntent(
                v.context,
                bean.url
            )
        )
    }

}
