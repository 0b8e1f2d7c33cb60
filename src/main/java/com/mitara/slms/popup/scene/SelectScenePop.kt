/*
 * Shows a popup listing scenes as selectable tags and reports the user's pick to a caller-supplied
 * callback. onCreate shows a placeholder title, loads the scene list from the repository on an IO
 * coroutine, then switches to the main thread to fill the shared scenes list and attach
 * SceneTagAdapter. A tag click highlights that tag, dismisses the popup, and only then calls the
 * callback. setType and setOnTagSelectedListener return the popup so they can be chained before it
 * is shown.
 */
package com.mitara.slms.popup.scene

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.scope.coroutine.getViewScope
import app.servicetype.category.ServiceTypeCategory
import app.scene.selection.repository.SelectSceneRepository
import com.mitara.base.ext.getResColor as colorFromRes
import com.mitara.base.ext.launchIO
import com.mitara.base.popup.BasePartShadowPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.Scenes
import com.mitara.slms.databinding.PopSelectSceneBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitara.base.ext.getShapeDrawable

class SelectScenePop(context: Context) : BasePartShadowPopupView(context) {

    private lateinit var binding: PopSelectSceneBinding
    /**
     * Set in onCreate; SceneTagAdapter inflates with it, so the adapter is only built after
     * onCreate has run.
     */
    private lateinit var mLayoutInflater: LayoutInflater
    /**
     * Holds the list the adapter and click handler both index into, so the two stay aligned by
     * position.
     */
    val sceneState = SelectSceneRepository()
    /**
     * Defaults to a no-op, so a tag click without a listener only dismisses the popup.
     */
    private var tagSelectedCallback: (View, Scenes, Int) -> Unit = { _, _, _ -> }

    override fun onCreate() {
        binding = PopSelectSceneBinding.bind(bindingRootView)
        mLayoutInflater = LayoutInflater.from(context)

        // Placeholder title stays until the coroutine below finishes loading.
        binding.tvTitle.text = "加载中"

        getViewScope(this).launchIO {
            val scenes = sceneState.getScenesList()

            withContext(Dispatchers.Main) {
                binding.tvTitle.text = "选择场景"
                // Clearing first keeps a repeated onCreate from stacking a second copy of the
                // entries.
                sceneState.scenes.clear()
                // Leading entry without an id stands for all scenes
                sceneState.scenes.add(Scenes(null, "全部场景"))
                sceneState.scenes.addAll(scenes)
                val adapter = SceneTagAdapter(
                    sceneState.scenes
                )

                binding.tagFlowLayout.adapter = adapter

                binding.tagFlowLayout.setOnTagClickListener(object :
                    TagFlowLayout.OnTagClickListener {
                    override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
                        // Highlights the clicked tag before the popup closes.
                        adapter.setSelectedList(position)
                        // Report the selection once the popup has been dismissed
                        dismissWith {
                            // The position counts the leading all-scenes entry: with three loaded
                            // scenes there are four tags, and position 2 is the second loaded
                            // scene.
                            tagSelectedCallback(view, sceneState.scenes[position], position)
                        }

                        return false
                    }

                })
                // Preselects the leading all-scenes entry.
                adapter.setSelectedList(0)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_select_scene
    }

    /**
     * Stores the category on sceneState; call it before the popup is created so it is already set
     * when onCreate loads the list.
     */
    fun setType(type: ServiceTypeCategory): SelectScenePop {
        sceneState.dataType = type
        return this
    }

    fun setOnTagSelectedListener(tagSelected: (View, Scenes, Int) -> Unit): SelectScenePop {
        tagSelectedCallback = tagSelected
        return this

    }

    inner class SceneTagAdapter(list: List<Scenes>) : TagAdapter<Scenes>(list) {
        override fun getView(parent: FlowLayout, position: Int, scene: Scenes?): View {
            val view = mLayoutInflater.inflate(
                R.layout.layout_scene_tag,
                parent, false
            )
            val textTag = view.findViewById<TextView>(R.id.textView)
            // Falls back to empty text for a null item.
            textTag.text = scene?.name ?: ""
            return view
        }

        override fun onSelected(position: Int, view: View?) {
            super.onSelected(position, view)
            // Without a view there is nothing to restyle.
            if (view == null) return

            view.findViewById<ImageView>(R.id.imageView).visibility = View.VISIBLE
            val textTag = view.findViewById<TextView>(R.id.textView)
            // Selected tags show the check icon, theme-coloured text, and a filled background with
            // a one-unit stroke in the same light theme colour.
            textTag.setTextColor(colorFromRes(R.color.dark_theme_color))
            val backgroundColor = colorFromRes(R.color.light_theme_color)
            getShapeDrawable(textTag).setColor(backgroundColor)
            val strokeColor = colorFromRes(R.color.light_theme_color)
            getShapeDrawable(textTag).setStroke(1, strokeColor)
        }

        override fun unSelected(position: Int, view: View?) {
            super.unSelected(position, view)
            if (view == null) return

            // Restores the unselected look: hidden icon, grey-blue text, transparent fill and a
            // grey-blue stroke.
            view.findViewById<ImageView>(R.id.imageView).visibility = View.GONE
            val textTag = view.findViewById<TextView>(R.id.textView)
            textTag.setTextColor(colorFromRes(R.color.light_grayish_blue))
            getShapeDrawable(textTag).setColor(Color.TRANSPARENT)
            val strokeColor = colorFromRes(R.color.strong_grayish_blue)
            getShapeDrawable(textTag).setStroke(1, strokeColor)
        }
    }
}
