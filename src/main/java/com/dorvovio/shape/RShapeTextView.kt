/*
 * Builds the background shape of a text view from XML attributes when it is created. The init
 * block reads every styleable value into a local with a marker default (-1 or -1f, a white
 * background, a transparent stroke) and recycles the TypedArray. It then applies only the values
 * that differ from their marker, through shapeDrawable and the setGradient and setCornerRadii
 * extensions. The shape type, gradient type and orientation attributes are integer indexes into
 * ShapeTypes tables, radii are read as dp and converted with dpToPx, and the stroke width is
 * passed on unconverted.
 */
package com.dorvovio.shape

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.mitara.slms.R
import app.shape.style.ShapeTypes
import com.mitara.base.ext.setCornerRadii
import com.mitara.base.ext.setGradientColorList
import com.mitara.base.ext.setGradientOrientation
import com.mitara.base.ext.shapeDrawable

class RShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        // Every attribute is copied into a local here because the TypedArray is recycled before
        // any of them is applied.
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RShapeTextView)

        // 基础样式配置项
        val shapeType: Int = ta.getInt(R.styleable.RShapeTextView_shapeTvType, 0)
        // 背景色
        val bgColor: Int = ta.getColor(R.styleable.RShapeTextView_shapeTvBgColor, Color.WHITE)
        // 边框宽度、边框颜色
        val strokeWidth: Int = ta.getInt(R.styleable.RShapeTextView_shapeTvStrokeSize, -1)
        val strokeColor: Int =
            ta.getColor(R.styleable.RShapeTextView_shapeTvStrokeColor, Color.TRANSPARENT)
        // 渐变
        val gradientType: Int = ta.getInt(R.styleable.RShapeTextView_shapeTvGradientType, -1)
        val gradientOrientation: Int =
            ta.getInt(R.styleable.RShapeTextView_shapeTvGradientOrientation, -1)
        // Each gradient color defaults to -1, and that same value marks the slot as unset below,
        // so any color whose ARGB int equals -1 is left out of the list.
        val gradientColor01: Int = ta.getColor(R.styleable.RShapeTextView_shapeTvGradientColor1, -1)
        val gradientColor02: Int = ta.getColor(R.styleable.RShapeTextView_shapeTvGradientColor2, -1)
        val gradientColor03: Int = ta.getColor(R.styleable.RShapeTextView_shapeTvGradientColor3, -1)
        val gradientColor04: Int = ta.getColor(R.styleable.RShapeTextView_shapeTvGradientColor4, -1)
        val gradientColor05: Int = ta.getColor(R.styleable.RShapeTextView_shapeTvGradientColor5, -1)
        val gradientColor06: Int = ta.getColor(R.styleable.RShapeTextView_shapeTvGradientColor6, -1)
        val gradientColor07: Int = ta.getColor(R.styleable.RShapeTextView_shapeTvGradientColor7, -1)
        val gradientColor08: Int = ta.getColor(R.styleable.RShapeTextView_shapeTvGradientColor8, -1)
        // 圆角配置项
        val cornerRadius: Float = ta.getFloat(R.styleable.RShapeTextView_shapeTvRadius, -1f)
        val cornerLeftTopRadius: Float =
            ta.getFloat(R.styleable.RShapeTextView_shapeTvLeftTopRadius, -1f)
        val cornerRightTopRadius: Float =
            ta.getFloat(R.styleable.RShapeTextView_shapeTvRightTopRadius, -1f)
        val cornerLeftBottomRadius: Float =
            ta.getFloat(R.styleable.RShapeTextView_shapeTvLeftBottomRadius, -1f)
        val cornerRightBottomRadius: Float =
            ta.getFloat(R.styleable.RShapeTextView_shapeTvRightBottomRadius, -1f)

        ta.recycle()

        // The shape type attribute defaults to 0, so with nothing set the first entry of
        // ShapeTypes.shapeTypes is used; the value is an index and must lie inside that table.
        val _shapeType = ShapeTypes.shapeTypes[shapeType]
        shapeDrawable.shape = _shapeType
        shapeDrawable.setColor(bgColor)
        // The stroke width is a raw int from getInt and is not converted like the radii; with no
        // width set no stroke is applied and strokeColor is ignored.
        if (strokeWidth != -1) {
            shapeDrawable.setStroke(strokeWidth, strokeColor)
        }
        if (gradientType != -1) {
            val _gradientType = ShapeTypes.gradientTypes[gradientType]
            shapeDrawable.gradientType = _gradientType
        }
        if (gradientOrientation != -1) {
            val _gradientOrientation = ShapeTypes.gradientOrientations[gradientOrientation]
            this.setGradientOrientation(_gradientOrientation)
        }

        // 设置渐变颜色集合
        val colors: MutableList<Int> = mutableListOf()
        if (gradientColor01 != -1) colors.add(gradientColor01)
        if (gradientColor02 != -1) colors.add(gradientColor02)
        if (gradientColor03 != -1) colors.add(gradientColor03)
        if (gradientColor04 != -1) colors.add(gradientColor04)
        if (gradientColor05 != -1) colors.add(gradientColor05)
        if (gradientColor06 != -1) colors.add(gradientColor06)
        if (gradientColor07 != -1) colors.add(gradientColor07)
        if (gradientColor08 != -1) colors.add(gradientColor08)
        if (colors.isNotEmpty()) this.setGradientColorList(colors.toIntArray())

        if (cornerRadius != -1f) {
            // 四个圆角设置相同圆角弧度
            shapeDrawable.cornerRadius = dpToPx(cornerRadius)
        }
        // 任一单独圆角配置时生效，在统一圆角之后设置
        if (cornerLeftTopRadius != -1f || cornerRightTopRadius != -1f || cornerLeftBottomRadius != -1f || cornerRightBottomRadius != -1f) {
            // 设置四个圆角不同弧度
            val fallback = maxOf(cornerRadius, 0f)
            val lt = dpToPx(if (cornerLeftTopRadius != -1f) cornerLeftTopRadius else fallback)
            val rt = dpToPx(if (cornerRightTopRadius != -1f) cornerRightTopRadius else fallback)
            val lb = dpToPx(if (cornerLeftBottomRadius != -1f) cornerLeftBottomRadius else fallback)
            val rb = dpToPx(if (cornerRightBottomRadius != -1f) cornerRightBottomRadius else fallback)
            // Each corner appears twice, as its x and y radius, in the order left-top, right-top,
            // right-bottom, left-bottom.
            this.setCornerRadii(
                floatArrayOf(
                    lt,
                    lt,
                    rt,
                    rt,
                    rb,
                    rb,
                    lb,
                    lb
                )
            )
        }
    }

    /**
     * Converts dp to pixels with the system display metrics rather than the view's context; at
     * density 3.0, 8dp becomes 24f.
     */
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
    }
}
