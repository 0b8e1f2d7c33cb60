/*
 * Star rating widget that lays out starCount equal-weight ImageViews and shades them from a float
 * rating, using full, empty or tenth-step partial images. The rating setter caps the value,
 * notifies the listener and calls refreshStars, so any write redraws the stars. When selectable,
 * onTouchEvent maps the touch position to a star index. handleTouch then turns press, drag and
 * release into half-star values, and taps cycle a star through half, full and cleared.
 */
package com.mitara.slms.view.ratingStar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import android.widget.ImageView
import android.widget.LinearLayout
import com.mitara.slms.R
import kotlin.math.floor

/**
 * 星级评分控件
 **/

class RatingStarView @JvmOverloads constructor(context: Context, attrs:AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr){

    //Stored value of the rating
    private var ratingValue = 0f

    //The currently displayed rating
    var rating: Float
        get() = ratingValue
        set(value) {
            // Only the upper bound is capped; the listener fires on every write, including each
            // touch move, even when the value is unchanged.
            ratingValue = value
            if (value > starCount) ratingValue = starCount.toFloat()
            ratingChangeListener(ratingValue)
            refreshStars()
        }

    //Rating change listener
    var ratingChangeListener: (Float) -> Unit = NoOpRatingListener
        private set

    //Number of stars
    var starCount = 0

    //Whether the rating can be changed by touch
    var selectable = false


    /**
     * 获取评分的整数部分
     */
    private fun getRatingInteger(): Int { 
        // Splits the float's text at the dot, so 2.7f gives 2 here and 0.7 from
        // getRatingRemainder, whereas 2.7f - 2 in float arithmetic gives 0.70000005.
        val rt = rating.toString()
        if (rt.contains(".")) {
            val strs = rt.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return strs[0].toInt()
        }
        return rt.toInt()

    }

    /**
     * 获取评分的小数部分
     */
    private fun getRatingRemainder(): Float { 
        val rt = rating.toString()
        if (rt.contains(".")) {
            val strs = rt.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return ("0." + strs[1]).toFloat()
        }
        return 0.0f
    }

    /**
     * 初始化
     */
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RatingStarView, defStyleAttr, 0)

        // Defaults are one star and rating 0; the rating goes into the backing field, so the
        // setter's cap and listener call are skipped here.
        starCount = ta.getInt(R.styleable.RatingStarView_starCount, 1)
        ratingValue = ta.getFloat(R.styleable.RatingStarView_rating, 0.0f)
        selectable = ta.getBoolean(R.styleable.RatingStarView_selectable, false)

        ta.recycle()

        createStars()

    }

    /**
     * Create New Stars
     */
    private fun createStars() {
        // Zero size along the orientation plus weight 1 splits the layout equally; orientation is
        // read only while the stars are created.
        for (i in 0 until starCount) {
            val star = ImageView(context)
            star.tag = "Star$i"
            star.setImageResource(R.mipmap.starfull)

            var params: LayoutParams
            if (orientation == HORIZONTAL) {
                params = LayoutParams(0, LayoutParams.WRAP_CONTENT)
            } else {
                params = LayoutParams(LayoutParams.WRAP_CONTENT, 0)
            }
            params.weight = 1.0f
            addView(star, params)
        }

        for (i in 0 until childCount) {
            val star = this.getChildAt(i) as ImageView
            if (i < getRatingInteger()) {
                setStarImage(star, 1f)
            } else if (i == getRatingInteger()) {
                setStarImage(star, getRatingRemainder())
            } else {
                setStarImage(star, 0f)
            }
        }

        refreshStars()
    }

    /**
     * 修改sar界面展示
     */
    fun refreshStars() {

        // Stars below the integer part are full, the one at it shows the fraction, and later ones
        // are empty; e.g. 2.5 of 5 gives full, full, half, empty, empty.
        for (i in 0 until childCount) {
            val star = this.getChildAt(i) as ImageView
            if (i < getRatingInteger()) {
                setStarImage(star, 1f)
            } else if (i == getRatingInteger()) {
                setStarImage(star, getRatingRemainder())
            } else {
                setStarImage(star, 0f)
            }
        }

    }

    /**
     * 根据填充比例设置星星的图片
     */
    fun setStarImage(star: ImageView, imgData: Float) {
        // A fraction takes the first tenth bucket it fits, e.g. 0.35 maps to starnull4; above 0.9
        // shows full, and zero or less shows empty.
        when {
            imgData <= 0f -> {
                star.setImageResource(R.mipmap.starnull)
            }
            imgData <= 0.1f -> {
                star.setImageResource(R.mipmap.starnull1)
            }
            imgData <= 0.2f -> {
                star.setImageResource(R.mipmap.starnull2)
            }
            imgData <= 0.3f -> {
                star.setImageResource(R.mipmap.starnull3)
            }
            imgData <= 0.4f -> {
                star.setImageResource(R.mipmap.starnull4)
            }
            imgData <= 0.5f -> {
                star.setImageResource(R.mipmap.starnull5)
            }
            imgData <= 0.6f -> {
                star.setImageResource(R.mipmap.starnull6)
            }
            imgData <= 0.7f -> {
                star.setImageResource(R.mipmap.starnull7)
            }
            imgData <= 0.8f -> {
                star.setImageResource(R.mipmap.starnull8)
            }
            imgData <= 0.9f -> {
                star.setImageResource(R.mipmap.starnull9)
            }
            else -> {
                star.setImageResource(R.mipmap.starfull)
            }
        }
    }

    /**
     * 当点击星星或者拖动时，设置用户选择的评分
     */
    fun handleTouch(event: MotionEvent, i: Int) {
        // The press value i + 0.5 is kept so that a later move to another star marks the gesture
        // as a drag.
        if (event.action == ACTION_DOWN) {
            touchDownValue = i + 0.5f
        }

        if (event.action == ACTION_UP) {
            // A tap without drag cycles from the rating saved before the press: with rating 3,
            // tapping index 2 clears to 0; from 2.5 it becomes 3; from 1 it becomes 2.5.
            rating = when {
                hasDragged -> { i + 0.5f } // 拖动结束
                i.toFloat() == ratingBeforeTouch - 1.0f -> { 0f }
                i + 0.5f == ratingBeforeTouch -> { i.toFloat() + 1.0f }
                else -> { i + 0.5f }
            }
        } else {  // 拖动开始

            // Press and move events set i + 0.5 at once, so the press itself already changes the
            // rating and notifies the listener.
            rating = i + 0.5f

            if (touchDownValue != rating) {
                hasDragged = true
            }
        }

    }

    /**
     * 判断是否拖动
     */
    var hasDragged = false

    /**
     * 当拖动/点击开始时的评分
     */
    var ratingBeforeTouch = 0f

    /**
     * 点击时的评分
     */
    var touchDownValue = 0f

    /**
     * 设置Touch监听
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!selectable || event == null || childCount == 0) {
            return super.onTouchEvent(event)
        }

        // Saved before handleTouch overwrites the rating on the press, since the release logic
        // compares against it.
        if (event.action == ACTION_DOWN) {
            hasDragged = false
            ratingBeforeTouch = rating
        }


        if (orientation == HORIZONTAL) {
            val width = width / childCount

            val eventX = event.x
            val currentWidth = this.width - eventX
            //计算位于哪个位置
            //Calculate the position, note start 0
            var gapCount = ((currentWidth / width).toFloat())
            // Measuring from the right edge and subtracting from childCount gives the position in
            // stars from the left; e.g. width 500, 5 stars, x 250: 250 / 100 = 2.5, 5 - 2.5 = 2.5,
            // index 2.
            gapCount = childCount - gapCount

            //Get the corresponding index
            var i = -1
            floor(gapCount).apply {
                i = if (this >= childCount || this < 0) {
                    -1
                } else {
                    this.toInt()
                }
            }

            //当位于无效的位置时候
            if (i == -1) {
                // A touch left of the first star, e.g. x -30 giving -0.3, clears the rating; a
                // touch right of the last, e.g. x 520 giving 5.2, exceeds starCount and leaves the
                // rating as it was.
                val m = starCount.toBigInteger().toBigDecimal()
                val x = gapCount.toBigDecimal()

                if (m >= x) {
                    rating = 0.0f
                }
                return super.onTouchEvent(event)
            }

            handleTouch(event, i)

        } else {
            val height = height / childCount

            val eventY = event.y
            val currentHeight = this.height - eventY
            var gapCount = ((currentHeight / height).toFloat())
            gapCount = childCount - gapCount

            //Get the corresponding index
            var i = -1
            floor(gapCount).apply {
                i = if (this >= childCount || this < 0) {
                    -1
                } else {
                    this.toInt()
                }
            }

            if (i == -1) {
                val m = starCount.toBigInteger().toBigDecimal()
                val x = gapCount.toBigDecimal()

                if (m >= x) {
                    rating = 0.0f
                }
                return super.onTouchEvent(event)
            }

            handleTouch(event, i)

        }

        return true

    }

    /**
     * Set data changes Listener
     */
    fun setOnRatingChangeListener(ratingChangeListener: (Float) -> Unit) {
        this.ratingChangeListener = ratingChangeListener
    }

    /**
     * 设置数量
     */
    fun setQuantity(quantity: Int) {
        // Rebuilds the stars for the new count; the current rating is redrawn but not capped to
        // it.
        this.starCount = quantity
        this.removeAllViews()
        createStars()
    }

    /**
     * 设置是否可选
     */
    fun setSelect(select: Boolean) {
        this.selectable = select
    }

}
