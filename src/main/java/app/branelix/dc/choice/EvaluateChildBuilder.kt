/*
 * Builds the EvaluateView for one evaluation field in browse and form modes, and turns its state
 * back into a condition. The view is filled from viewData.anyData only when that is a
 * DynamicEvaluateData; otherwise only the title, the required star and, in form mode, the hint are
 * set. In form mode each rating change calls the base changeListener and then the constructor's
 * ratingChangeListener. buildFormParams reads the rating, text and selected labels from the view.
 * isRequiredEmpty reads childParams and childView from the base class.
 */
package app.branelix.dc.choice

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import com.mitara.base.ext.getColor
import app.network.style.DcStyle
import app.network.style.BaseDCChild
import com.mitara.base.ext.colorSpan as coloredSpan
import app.image2.nullToDash
import app.image2.show
import app.view.util.ChartViewUtil
import com.mitara.slms.R
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DynamicEvaluateData
import com.mitara.slms.bean.addCond
import com.mitara.slms.view.evaluate.EvaluateView

/**
 * ratingChangeListener is public and runs on every rating change in form mode, after the base
 * changeListener.
 */
class EvaluateChildBuilder(
    private val context: Context,
    dcStyle: DcStyle,
    private val viewData: DCData,
    val ratingChangeListener: () -> Unit
) : BaseDCChild(context, dcStyle, viewData) {

    override fun buildBrowseChild(): View {
        val evaluateView = EvaluateView(context).apply {
            ChartViewUtil.setViewSize(
                this,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Browse mode switches editing off, so the view only shows stored data.
            setEditEvaluate(false)
            setTitle(viewData.title)
            setTitleStar(viewData.required)
        }
        (viewData.anyData as? DynamicEvaluateData)?.also { evaluateData ->
            val scores = evaluateData.scores
            // No candidate labels are given in browse mode; the chosen ones are shown below
            // through setTagsAndSelection instead.
            val labels = emptyList<DynamicEvaluateData.Label>()
            evaluateView.apply {
                hasWriteOption = false // 不可评价
                this.scores = scores
                this.labels = labels
                ratingStarView.rating = 0f // 重置星级
                setRating(evaluateData.rating)
                // 设置评价内容
                evaluateData.evaluate_info?.let { content ->
                    if (content.isNotEmpty()) {
                        // The hint view is shown only for non-empty evaluate_info, and its text is
                        // a prefix in the textSecondary colour followed by the content in
                        // textPrimary.
                        show(
                            evaluateHintView,
                            evaluateData.evaluate_info?.isNotEmpty() ?: false
                        )
                        evaluateHintView.setText(SpannableStringBuilder().apply {
                            append(
                                coloredSpan(
                                    "评价内容：",
                                    getColor(R.color.textSecondary)
                                )
                            )
                            append(
                                coloredSpan(
                                    evaluateData.evaluate_info.nullToDash(),
                                    getColor(R.color.textPrimary)
                                )
                            )
                        })
                    }
                }
                // 已选标签
                evaluateData.labels_info?.let {
                    if (it.isNotEmpty()) {
                        // Stored labels are passed as the tags, with an empty second list.
                        setTagsAndSelection(it, emptyList())
                    }
                }
            }
        }
        return evaluateView
    }

    override fun buildFormChild(): View {
        val evaluateView = EvaluateView(context).apply {
            ChartViewUtil.setViewSize(
                this,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setTitle(viewData.title)
            setTitleStar(viewData.required)
            setEvaluateHint(viewData.hint)
            // The rating argument is not used; both listeners run on each change, the base one
            // first.
            setOnRatingChangeListener { rating ->
                changeListener.invoke()
                this@EvaluateChildBuilder.ratingChangeListener.invoke()
            }
        }
        (viewData.anyData as? DynamicEvaluateData)?.also { evaluateData ->
            val isEvaluatable = evaluateData.evaluate //可评价
            val scores = evaluateData.scores //对应的星级及标准分
            val labels = evaluateData.labels //所有列表 即备选标签
            evaluateView.apply {
                // The write option follows the data's evaluate flag, whereas browse mode always
                // turns it off.
                hasWriteOption = isEvaluatable
                this.scores = scores
                this.labels = labels
                ratingStarView.rating = 0f // 重置星级
                setRating(evaluateData.rating)
            }
        }
        return evaluateView
    }

    /**
     * Returns one CUSTOM_TYPE_EVALUATE cond when the view is an EvaluateView, otherwise an empty
     * list.
     */
    override fun buildFormParams(view: View): List<Cond> {
        val params = ArrayList<Cond>()
        if (view is EvaluateView) {
            val rating = view.getRating()
            val evaluateContent = view.getEvaluate()
            val evaluateLabels = view.getSelectedLabels()
            val map = HashMap<String, Any?>().apply {
                // A rating of 0 counts as no rating, so the map stays empty and any text or labels
                // are dropped. Example: rating 3.5 puts value 3, since toInt truncates; rating 0
                // with text entered puts nothing.
                if (rating != 0f) {
                    put("value", rating.toInt())
                }
                if (evaluateContent?.isNotEmpty() == true && rating != 0f) {
                    put("evaluate", evaluateContent)
                }
                if (evaluateLabels?.isNotEmpty() == true && rating != 0f) {
                    put("labels", evaluateLabels)
                }
                if (rating != 0f) {
                    put("fieldName", viewData.fieldName)
                }
            }
            // The cond's own fieldName is null, and the field name travels inside the map instead.
            params.addCond(condition = "CUSTOM_TYPE_EVALUATE", fieldName = null, value = map)
        }
        return params
    }

    /**
     * Search mode yields a bare, empty View.
     */
    override fun buildSearchChild(): View {
        // 高级搜索是否可以使用这个组件
        return View(context)
    }

    override val isRequiredEmpty: Boolean get() {
        val findParams = childParams
        // hasEvaluate is true only when the first cond's value is a map with a "value" key, which
        // buildFormParams adds only for a non-zero rating.
        val hasEvaluate = if (!findParams.isNullOrEmpty()) {
            val value = findParams[0].value
            value is Map<*, *> && value.containsKey("value")
        } else false
        //是否隐藏
        val childView = childView
        // A missing child view counts as hidden, so the field is then never reported as required
        // but empty.
        val isShow = if (childView != null) {
            childView.visibility == View.VISIBLE
        } else false
        // 是否必填为空
        return isShow && viewData.required && !hasEvaluate
    }
}
