/*
 * Supplies the empty, not-found, no-network and loading placeholder views, plus toolbar styling
 * values, for PlaceholderProvider. The three image placeholders delegate to createImagePlaceholder
 * with the same "765:765" argument. The loading view is built in code as a vertical, centred
 * LinearLayout holding an 18dp animated image and a caption 6dp below it. The colour properties
 * return resource IDs rather than resolved colours, so callers must resolve them.
 */
package app.ui.common

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.mitara.slms.R
import com.mitara.base.ext.dpToPx
import app.res.drawable.Feedback.PlaceholderProvider

internal class StateViewConfig : PlaceholderProvider() {

  override val typeface: Typeface get() {
    return Typeface.defaultFromStyle(Typeface.BOLD)
  }

  override fun createNoDataView(context:Context):View {
    return createImagePlaceholder(context, R.drawable.ic_nodata_layer, "765:765")
  }

  override fun createNotFoundView(context:Context):View {
    return createImagePlaceholder(context, R.drawable.ic_notfound_layer, "765:765")
  }

  override fun createLoadingView(context:Context):View {

    val rootLayout = LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL
      gravity = Gravity.CENTER
      // Fills the parent so the centred content sits in the middle of the whole placeholder area.
      layoutParams = LinearLayout.LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT
      ).apply {
        gravity = Gravity.CENTER
      }
    }

    val pgrView = ImageView(context).apply {
      setImageResource(R.drawable.anim_loading)
    }
    // Width and height are both converted from 18dp to pixels, so the spinner keeps its physical
    // size across screen densities.
    val params = android.view.ViewGroup.LayoutParams(dpToPx(18), dpToPx(18))
    pgrView.layoutParams = params.apply {
      rootLayout.gravity = Gravity.CENTER
    }
    rootLayout.addView(pgrView)

    val pgrText = TextView(context).apply {
      // The colour is resolved once, when the view is created, against the given context.
      setTextColor(ContextCompat.getColor(context, R.color.gray_dark))
      text = "正在加载…"
      textSize = 12f
      layoutParams = LinearLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT
      ).run {
        topMargin = dpToPx(6)
        gravity = Gravity.CENTER
        this
      }
    }

    rootLayout.addView(pgrText)

    return rootLayout
  }

  override fun createNoNetworkView(context:Context):View {
    return createImagePlaceholder(context, R.drawable.ic_nonetwork_layer, "765:765")
  }

  @get:ColorRes
  override val backgroundColor: Int get() {
    return R.color.white
  }

  @get:DrawableRes
  override val iconRes: Int get() {
    return R.drawable.ic_back
  }

  override val backText: String get() {
    return ""
  }

  @get:ColorRes
  override val backTextColor: Int get() {
    return R.color.black
  }

  @get:ColorRes
  override val toolbarColor: Int get() {
    return R.color.white
  }

  override val backTextSize: Float get() {
    return 16f
  }

  @get:ColorRes
  override val titleColor: Int get() {
    return R.color.black
  }

  override val titleSize: Float get() {
    return 18f
  }

}
