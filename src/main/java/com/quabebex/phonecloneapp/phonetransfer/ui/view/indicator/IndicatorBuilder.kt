/*
 * A fluent builder that collects indicator sizes, colours and margin, then creates a PageIndicator
 * from them. Each setter overwrites one private field and returns the same builder, so calls can
 * be chained in any order, and a later call to the same setter wins. build() passes every field to
 * the PageIndicator constructor, so that constructor's own defaults never apply on this path.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.view.indicator

import androidx.annotation.ColorRes
import com.quabebex.phonecloneapp.phonetransfer.R

class IndicatorBuilder {
    /**
     * Sizes here are raw numbers. PageIndicator passes them through getDp when they are read.
     */
    private var width = 5f
    private var height = 5f
    private var indicatorRadius = 2.6f
    private var selectedWidth = 10f
    private var spacing = 5f
    /**
     * These are colour resource IDs, not ARGB values. PageIndicatorView resolves them with
     * ContextCompat.getColor while drawing.
     */
    private var selectedColor = R.color.transparent
    private var unSelectedColor = R.color.transparent
    private var strokeColor = R.color.transparent
    private var strokeWidth = 0f
    /**
     * This is an Int and is kept as given. PageIndicator does not pass it through getDp.
     */
    private var bottomMargin = 16

    fun setWidth(width: Float): IndicatorBuilder {
        this.width = width
        return this
    }

    fun setHeight(height: Float): IndicatorBuilder {
        this.height = height
        return this
    }

    fun setIndicatorRadius(indicatorRadius: Float): IndicatorBuilder {
        this.indicatorRadius = indicatorRadius
        return this
    }

    fun setSelectedWidth(selectedWidth: Float): IndicatorBuilder {
        this.selectedWidth = selectedWidth
        return this
    }

    fun setSpacing(spacing: Float): IndicatorBuilder {
        this.spacing = spacing
        return this
    }

    fun setUnSelectedColor(@ColorRes unSelectColor: Int): IndicatorBuilder {
        this.unSelectedColor = unSelectColor
        return this
    }

    fun setSelectedColor(@ColorRes selectColor: Int): IndicatorBuilder {
        this.selectedColor = selectColor
        return this
    }

    fun setStrokeColor(@ColorRes strokeColor: Int): IndicatorBuilder {
        this.strokeColor = strokeColor
        return this
    }

    fun setStrokeWidth(strokeWidth: Float): IndicatorBuilder {
        this.strokeWidth = strokeWidth
        return this
    }

    fun setBottomMargin(margin: Int): IndicatorBuilder {
        this.bottomMargin = margin
        return this
    }

    /**
     * All fields are primitives, so they are copied into the result. Calling setters after build()
     * does not change an indicator that was already built.
     */
    fun build(): PageIndicator {
        return PageIndicator(
            width,
            height,
            indicatorRadius,
            selectedWidth,
            spacing,
            selectedColor,
            unSelectedColor,
            strokeColor,
            strokeWidth,
            bottomMargin
        )
    }
}
