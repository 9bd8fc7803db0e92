/*
 * Holds the size and colour settings that PageIndicatorView draws from. The constructor keeps the
 * raw sizes privately. The public size getters recompute the value on every read by passing the
 * raw value through getDp. The width, height and radius getters also add room for the stroke. The
 * companion object gives a builder entry point and a preset built through that builder.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.view.indicator

import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.util.getDp

class PageIndicator {
    constructor(
        width: Float = 5f,
        height: Float = 5f,
        indicatorRadius: Float = 8f,
        selectedWidth: Float = 16f,
        spacing: Float = 5f,
        selectedColor: Int = R.color.transparent,
        unSelectedColor: Int = R.color.transparent,
        strokeColor: Int = R.color.transparent,
        strokeWidth: Float = 0f,
        bottomMargin: Int = 16
    ) {
        // These defaults apply only when the constructor is called directly, because
        // IndicatorBuilder always supplies every argument.
        this.rawWidth = width
        this.rawHeight = height
        this.rawIndicatorRadius = indicatorRadius
        this.rawSelectedWidth = selectedWidth
        this.rawSpacing = spacing
        this.selectedColor = selectedColor
        this.unSelectedColor = unSelectedColor
        this.strokeColor = strokeColor
        this.rawStrokeWidth = strokeWidth
        this.bottomMargin = bottomMargin
    }

    /**
     * The stroke is added on both sides. For example, a raw width of 12 and a raw stroke of 2 give
     * getDp(12) + 2 * getDp(2). This lets the inner fill, which the view insets by strokeWidth on
     * each side, keep the full getDp(12).
     */
    val width: Float
        get() = getDp(rawWidth) + strokeWidth * 2

    val selectedWidth: Float
        get() = getDp(rawSelectedWidth) + strokeWidth * 2

    val height: Float
        get() = getDp(rawHeight) + strokeWidth * 2

    /**
     * The stroke is added only once here, not twice like the sizes above.
     */
    val indicatorRadius: Float
        get() = getDp(rawIndicatorRadius) + strokeWidth

    /**
     * Spacing has no stroke allowance, so gaps are measured between the outer edges.
     */
    val spacing: Float
        get() = getDp(rawSpacing)

    private val rawWidth: Float
    private val rawHeight: Float
    private val rawIndicatorRadius: Float
    private val rawSelectedWidth: Float
    private val rawSpacing: Float
    val selectedColor: Int
    val unSelectedColor: Int
    val strokeColor: Int
    /**
     * rawStrokeWidth is declared further down, but the constructor assigns it before any getter
     * can run.
     */
    val strokeWidth: Float
        get() {
            return getDp(rawStrokeWidth)
        }
    private val rawStrokeWidth: Float
    val bottomMargin: Int

    companion object {
        /**
         * Each call returns a new builder, so presets do not share state.
         */
        fun Config(): IndicatorBuilder {
            return IndicatorBuilder()
        }

        /**
         * Stroke width and stroke colour keep the builder defaults of 0 and transparent. Both fill
         * colours are also set to transparent.
         */
        fun defaultConfig(): PageIndicator {
            return Config()
                .setWidth(12f)
                .setHeight(12f)
                .setSpacing(10f)
                .setBottomMargin(16)
                .setIndicatorRadius(50f)  // Round indicators
                .setSelectedWidth(24f)
                .setSelectedColor(R.color.transparent)
                .setUnSelectedColor(R.color.transparent)
                .build()
        }
    }
}
