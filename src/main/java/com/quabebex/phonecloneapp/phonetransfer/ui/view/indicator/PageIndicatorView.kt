/*
 * A custom View that draws one row of rounded bars tied to a ViewPager2, with one bar per page up
 * to maxIndicatorNum. bindingViewPager stores the config, removes the old page callback, and calls
 * initViewPagerData. That method fixes the bar count and registers a new callback. The callback
 * turns scroll events into selectedIndex, percentage and direction, forwards each event to the
 * listener, and calls invalidate. onDraw reads that state to stretch the active bar and shrink the
 * previous one. onMeasure sizes the row from the config and the bar count.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.view.indicator

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.quabebex.phonecloneapp.phonetransfer.R
import kotlin.jvm.JvmOverloads

@SuppressLint("ViewConstructor")
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private val TAG = "PageIndicatorView"
    private val rectPaint = Paint()
    private val rectStrokePaint = Paint()
    /**
     * This is set only in initViewPagerData. Adapter changes after binding do not update it.
     */
    private var indicatorNum = 0
    private var viewPager: ViewPager2? = null
    private var scrollEventListener: ViewPagerScrollEventListener? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var pageIndicatorConfig: PageIndicator? = null
    /**
     * Int.MAX_VALUE means there is no cap, and the bar count follows the adapter.
     */
    private var maxIndicatorNum = Int.MAX_VALUE
    private var selectedIndex = 0
    /**
     * This is true while the scroll position decreases. It keeps its last value when the position
     * does not move.
     */
    private var isReverseDirection = false
    /**
     * Updated only in onPageSelected. It is -1 before the first selection, so no bar matches it.
     */
    private var lastIndex = -1
    /**
     * Transition progress from 0 to 1 for the bar at selectedIndex. The value 1 means settled.
     */
    private var percentage = 1.0f

    init {
        rectPaint.isAntiAlias = true
        rectPaint.style = Paint.Style.FILL
        rectStrokePaint.isAntiAlias = true
        // Both paints fill. The border comes from drawing an inset rectangle on top of a larger
        // one.
        rectStrokePaint.style = Paint.Style.FILL
    }

    private fun getColor(@ColorRes sourceId: Int): Int {
        return ContextCompat.getColor(context, sourceId)
    }

    private fun initViewPagerData() {
        viewPager?.let {
            // The count is the smaller of itemCount and maxIndicatorNum, and 0 when there is no
            // adapter. For example, 5 pages with a cap of 3 give 3, and with a cap of 8 give 5.
            indicatorNum = if (maxIndicatorNum == Int.MAX_VALUE) {
                it.adapter?.itemCount ?: 0
            } else if (maxIndicatorNum < (it.adapter?.itemCount ?: 0)) {
                maxIndicatorNum
            } else {
                it.adapter?.itemCount ?: 0
            }
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                var previousPosition = 0f
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    scrollEventListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // For example, position 1 with offset 0.3 gives 1.3. Comparing this with the
                    // previous value decides the direction.
                    val currentPosition = position + positionOffset
                    if (currentPosition > previousPosition) {
                        isReverseDirection = false
                    } else if (currentPosition < previousPosition) {
                        isReverseDirection = true
                    }
                    previousPosition = currentPosition
                    when {
                        // An offset of 0 means the page is settled, so that bar is drawn at full
                        // width.
                        positionOffset == 0f -> {
                            percentage = 1f
                            setSelectIndex(position)
                        }
                        // On a backward scroll, position is the target. An offset of 0.3 gives
                        // percentage 0.7 for bar position.
                        isReverseDirection -> {
                            percentage = 1f - positionOffset
                            setSelectIndex(position)
                        }
                        else -> {
                            percentage = positionOffset
                            setSelectIndex(position + 1)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    scrollEventListener?.onPageScrollStateChanged(state)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    scrollEventListener?.onPageSelected(position)
                    lastIndex = position
                }
            }.also { cb -> pageChangeCallback = cb })
        }
    }

    private fun setSelectIndex(index: Int) {
        selectedIndex = index
        invalidate()
    }

    fun bindingViewPager(
        pageIndicatorConfig: PageIndicator?,
        viewPager: ViewPager2,
        listener: ViewPagerScrollEventListener
    ) {
        this.pageIndicatorConfig = pageIndicatorConfig
        // The previous callback is removed from the previous pager first, so an earlier pager no
        // longer moves this view. initViewPagerData then stores the new callback.
        pageChangeCallback?.let { this.viewPager?.unregisterOnPageChangeCallback(it) }
        this.viewPager = viewPager
        this.scrollEventListener = listener
        initViewPagerData()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until a config has been bound.
        pageIndicatorConfig?.let { it ->
            var xOffset = 0f
            for (i in 0 until indicatorNum) {
                // Take width 10, selectedWidth 20 and percentage 0.3. The selected bar gets 20 *
                // 0.3 = 6, which is clamped up to 10. Bar lastIndex gets 20 - 6 = 14. If
                // selectedIndex equals lastIndex, the first branch wins.
                val width = when (i) {
                    selectedIndex -> {
                        // Active indicator grows as percentage changes
                        val largerWidth = if (it.width > it.selectedWidth) it.width else it.selectedWidth
                        largerWidth * percentage
                    }
                    lastIndex -> {
                        // Previous active indicator shrinks
                        val remainingPercentage = it.selectedWidth - (it.selectedWidth * percentage)
                        if (remainingPercentage < it.width) it.width else remainingPercentage
                    }
                    else -> {
                        // Inactive indicators stay at minimum width
                        it.width
                    }
                }.let { w ->
                    if (w < it.width) it.width else w
                }

                // Bars start at x 0 and y 0 and are laid out left to right.
                val startX = xOffset
                val endX = xOffset + width
                val endY = it.height
                val rect = RectF(startX, 0f, endX, endY)
                
                rectPaint.color = getColor(
                    if (i == selectedIndex) it.selectedColor else it.unSelectedColor
                )
                // Only the selected bar gets a visible stroke colour. For the others, the outer
                // rectangle is transparent.
                rectStrokePaint.color = getColor(
                    if (i == selectedIndex) it.strokeColor else R.color.transparent
                )
                
                // The outer rectangle is painted in the stroke colour. The inner one, inset by
                // strokeWidth on every side, covers it and leaves a border strokeWidth wide.
                canvas?.drawRoundRect(
                    rect,
                    it.indicatorRadius,
                    it.indicatorRadius,
                    rectStrokePaint
                )
                canvas?.drawRoundRect(
                    RectF(
                        startX + it.strokeWidth,
                        0f + it.strokeWidth,
                        endX - it.strokeWidth,
                        endY - it.strokeWidth
                    ),
                    it.indicatorRadius,
                    it.indicatorRadius,
                    rectPaint
                )
                // The next bar starts after this bar's own, possibly stretched, width plus the
                // spacing.
                xOffset += it.spacing + width
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without a config, the view takes the sizes offered by the measure specs.
        if (pageIndicatorConfig == null) {
            setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)
            )
        } else {
            pageIndicatorConfig?.let {
                val viewWidth = if (it.width > it.selectedWidth) it.width else it.selectedWidth
                // With 3 bars, width 10, spacing 5, selectedWidth 20 and no padding, w = 3 * 15 -
                // 5 = 40. The measured width becomes 20 - 10 + 40 = 50, which leaves room for one
                // wider bar. The measure specs are not consulted in this branch.
                val w = (indicatorNum).toFloat() * (it.width + it.spacing) - it.spacing + paddingStart + paddingEnd
                setMeasuredDimension(
                    (viewWidth - it.width + w).toInt(),
                    (it.height + paddingTop + paddingBottom).toInt()
                )
            }
        }
    }

    /**
     * Every ViewPager2 callback event is passed here unchanged before the view updates its own
     * state.
     */
    interface ViewPagerScrollEventListener {
        fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
        fun onPageScrollStateChanged(state: Int)
        fun onPageSelected(position: Int)
    }

    /**
     * This only stores the value. The bar count uses it at the next bindingViewPager call.
     */
    fun setMaxItemNum(maxItemNum: Int) {
        this.maxIndicatorNum = maxItemNum
    }
}
