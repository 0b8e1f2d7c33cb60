/*
 * A review input that pairs a star rating with a tag flow of labels and an optional free-text
 * field. The star view works on half the public scale, so getRating, setRating and
 * ratingChangeListener all use the star value times two. On each rating change the listener shows
 * the matching score description and saves the current tag selection into the label groups of the
 * previous rating. If the view is editable, it then rebuilds the tags for the new rating through
 * setTagsAndSelection. scores, labels and hasWriteOption are read at those moments, so they should
 * be set before the user rates.
 */
package com.mitara.slms.view.evaluate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.mitara.base.ext.CommonUtils as PicKit
import com.dorvovio.shape.RShapeTextView
import app.image2.isShowing
import com.mitara.base.ext.setDrawables as setPositionDrawables
import app.image2.show
import com.mitara.slms.R
import com.mitara.slms.bean.DynamicEvaluateData
import com.mitara.slms.view.ratingStar.RatingStarView
import com.mitara.slms.view.ratingStar.getRating
import com.mitara.slms.view.ratingStar.setRating
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.mitara.base.ext.shapeOf

class EvaluateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // 评分标签看数据源
    var scores: List<DynamicEvaluateData.Score>? = null

    /**
     * When true, setTagsAndSelection appends the 写评价 tag as the last item, and only then can
     * getEvaluate return text.
     */
    var hasWriteOption: Boolean = false // 是否有写评价

    var labels: List<DynamicEvaluateData.Label>? = null

    /**
     * Last non-zero rating on the doubled scale, set only by the listener when editable; it picks
     * which label groups receive the saved selection on the next change.
     */
    private var rating: Float = 0f
    /**
     * For example, 3.5 stars gives 7.
     */
    fun getRating(): Float = ratingStarView.getRating() * 2

    fun setRating(rating: Float) {
        // For example, 8 becomes 4 stars.
        val rating = rating / 2
        ratingStarView.setRating(rating)
    }

    private val inflater = LayoutInflater.from(context)

    var editable: Boolean = true
        set(value) {
            field = value
            ratingStarView.setSelect(value)
            evaluateEdit.apply {
                isFocusable = editable
                isEnabled = editable
                isClickable = editable
                isFocusableInTouchMode = editable
            }
        }
    /**
     * Positions match the tag flow's positions, so selectedList indexes read straight into it.
     */
    val tagTexts = mutableListOf<String>()

    private val titleView: TextView
    private val tagFlowLayout: TagFlowLayout
    private val ratingTextView: TextView
    val ratingStarView: RatingStarView
    private val evaluateEdit: EditText
    val evaluateHintView: TextView
    var ratingChangeListener: (Float) -> Unit = {}

    init {
        val evaluateView = inflater.inflate(R.layout.lib_view_choice_evaluate, null, false)
        titleView = evaluateView.findViewById(R.id.tvTitle)
        tagFlowLayout = evaluateView.findViewById(R.id.tagFlowLayout)
        ratingTextView = evaluateView.findViewById(R.id.tvRatingStar)
        ratingStarView = evaluateView.findViewById(R.id.viewRatingStar)
        evaluateEdit = evaluateView.findViewById(R.id.etEvaluate)
        evaluateHintView = evaluateView.findViewById(R.id.tvEvaluate)
        addView(evaluateView)
        // The property initializer does not run the setter, so the star view is synced with the
        // default here.
        ratingStarView.setSelect(editable)

        ratingStarView.setOnRatingChangeListener { score ->
            ratingChangeListener(score * 2)

            // The text is hidden first and shown only if some score equals the doubled value, for
            // example 2.5 stars matching score 5; with no match it stays hidden.
            if (scores != null) {
                ratingTextView.visibility = INVISIBLE
                for (item in scores!!) {
                    if (item.score.toFloat() == score * 2) {
                        ratingTextView.visibility = VISIBLE
                        ratingTextView.text = item.desc
                    }
                }
            }

            // 保存上一个评分下已选中的标签
            if (labels != null) {
                // This runs before the tags are rebuilt, so the selection still belongs to the
                // previous rating; every group listing that rating gets a copy of the positions.
                for (item in labels!!) {
                    if (item.scores?.any { it.toFloat() == rating } == true) {
                        item.selected = tagFlowLayout.selectedList.toList()
                    }
                }
            }

            if (score == 0f) {
                ratingTextView.visibility = INVISIBLE
                tagFlowLayout.show(false)
            }

            if (editable) {
                var labelData: List<String>? = null
                var selectedData: List<Int>? = null
                // If several groups list the score, the last one wins.
                labels?.forEach {
                    if (it.scores?.any { item -> item.toFloat() == score * 2 } == true) {
                        labelData = it.labels
                        selectedData = it.selected
                    }
                }
                // A zero score leaves rating unchanged, so the next change saves into the groups
                // of the last non-zero rating.
                if (score != 0f) {
                    rating = score * 2
                    setTagsAndSelection(labelData ?: emptyList(), selectedData ?: emptyList())
                }
            }

        }
    }

    /**
     * Installed on every rebuild; it returns false for each click and does nothing else.
     */
    private object NoTagClickListener: TagFlowLayout.OnTagClickListener {
        override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
            return false
        }
    }

    /**
     * Returns the text only when the write option is on, the field is visible and the 写评价 tag is
     * selected; otherwise it returns null.
     */
    fun getEvaluate(): String? {
        if (hasWriteOption && evaluateEdit.isShowing()) {
            tagFlowLayout.selectedList.forEach {
                if (tagTexts[it] == "写评价") return evaluateEdit.text.toString()
            }
        }
        return null
    }

    // 设置评价项，标签tags，选中标签selected
    fun setTagsAndSelection(tags: List<String>, selected: List<Int>) {
        tagTexts.clear()
        tagTexts.addAll(tags)
        if (hasWriteOption) {
            tagTexts.add("写评价")
        }
        // The adapter is created anew on each call and styles tags on selection; the 写评价 tag also
        // shows or hides the edit field.
        val adapter = object : TagAdapter<String>(tagTexts) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val view = inflater.inflate(R.layout.lib_view_choice_evaluate_label, parent, false)
                val labelTextView = view.findViewById<RShapeTextView>(R.id.textView)
                labelTextView.text = t ?: ""
                if (labelTextView.text.toString() == "写评价") {
                    labelTextView.setPositionDrawables(right = R.drawable.znic_evaluate_unselected)
                }else {
                    labelTextView.setPositionDrawables(right = 0)
                }
                return view
            }

            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)
                view?.let { it ->
                    if (!editable) return
                    val textView = it.findViewById<RShapeTextView>(R.id.textView)

                    textView.setTextColor(PicKit.getColor(R.color.ee_pick_text_selected))
                    textView.shapeOf.setStroke(2, PicKit.getColor(R.color.ee_pick_text_selected))
                    textView.shapeOf.setColor(PicKit.getColor(R.color.EE_ORANGE))
                    if (textView.text.toString() == "写评价") {
                        textView.setPositionDrawables(right = R.drawable.znic_evaluate_selected)
                        evaluateEdit.show(hasWriteOption)
                    }
                    else {
                        textView.setPositionDrawables(right = 0)
                    }
                }
            }

            override fun unSelected(position: Int, view: View?) {
                super.unSelected(position, view)
                view?.let {
                    val textView = it.findViewById<RShapeTextView>(R.id.textView)
                    textView.setTextColor(PicKit.getColor(R.color.lib_instructions))
                    textView.shapeOf.setStroke(2, PicKit.getColor(R.color.lib_pick_color_f5f6f7_8f9599))
                    textView.shapeOf.setColor(PicKit.getColor(R.color.lib_pick_color_f5f6f7_8f9599))
                    if (textView.text.toString() == "写评价") {
                        textView.setPositionDrawables(right = R.drawable.znic_evaluate_unselected)
                        evaluateEdit.show(false)
                    } else {
                        textView.setPositionDrawables(right = 0)
                    }
                }
            }
        }

        tagFlowLayout.show(true)
        tagFlowLayout.adapter = adapter
        tagFlowLayout.setOnTagClickListener(NoTagClickListener)

        // Drops stale positions from another label group, for example [0, 3] with three tags
        // becomes [0].
        val conditions = selected.filter {
            it < tagTexts.size
        }.toMutableList()
        //防止多属性切换，index越界
        if (hasWriteOption) {
            if (evaluateEdit.isShowing()) {
                // If the field is already visible, the last position, the 写评价 tag, is kept
                // selected; toSet removes a duplicate if it was already in the list.
                conditions.add(tagTexts.size - 1) // 默认选中“写评价”
            }
        }
        adapter.setSelectedList(conditions.toSet())

    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    /**
     * Maps positions to texts and drops the 写评价 tag, so only the real labels are returned.
     */
    fun getSelectedLabels(): List<String> {
        return tagFlowLayout.selectedList.map {
            tagTexts[it]
        }.filter {
            it != "写评价"
        }
    }

    fun setEditEvaluate(isEditEvaluate: Boolean) {
        this.editable = isEditEvaluate
    }

    // isStar为true时在标题左侧显示星号，为false时去掉
    fun setTitleStar(isStar: Boolean) {
        if (isStar) {
            titleView.setPositionDrawables(left = R.drawable.shape_asterisk_red)
        }
        else {
            titleView.setPositionDrawables(left = 0)
        }
    }


    fun setEvaluateHint(hintText: String?) {
        // A null or empty hint keeps the previous hint.
        if (hintText != null && hintText.isNotEmpty()) {
            evaluateHintView.hint = hintText
        }
    }

    fun setOnRatingChangeListener(listener: (Float) -> Unit) {
        // Replaces any earlier listener; it receives the doubled score.
        ratingChangeListener = listener
    }
}
