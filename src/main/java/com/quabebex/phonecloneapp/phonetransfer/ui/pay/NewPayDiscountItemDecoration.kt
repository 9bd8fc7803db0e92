/*
 * Draws a text badge above the top-right corner of two cards in the new pay list: a save badge for
 * goods id "20200" and a best-value badge for "20201". Other cards get no badge. onDrawOver maps
 * each attached child to its NewPayGoodsAdapter item and passes that child, the badge's drawable,
 * its text and its paint to drawBadge. drawBadge sizes the badge from the measured text and
 * positions it from the child's bounds. All resources are loaded once, at construction.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.pay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quabebex.phonecloneapp.phonetransfer.R

/**
 * 新 Pay 页商品卡片右上方标签
 */
class NewPayDiscountItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density

    // ==================== Save 80% 标签 ====================
    private val saveBadgeDrawable: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.bg_new_pay_save_badge)
    private val saveBadgeText = context.getString(R.string.new_pay_save_80)
    private val saveTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 10f * density
        isFakeBoldText = true
    }

    // ==================== Best Value 标签 ====================
    private val bestBadgeDrawable: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.pay_new_badge_best_value)
    private val bestBadgeText = context.getString(R.string.new_pay_best_value)
    private val bestTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 10f * density
        isFakeBoldText = true
    }

    // ==================== 通用布局参数 ====================
    private val badgePaddingH = (8 * density).toInt()
    private val badgePaddingV = (4 * density).toInt()
    private val badgeMarginEnd = (24 * density).toInt()
    // 标签高出卡片顶部的距离
    private val badgeAboveTop = (9 * density).toInt()

    /**
     * 在卡片右上方画一个标签
     */
    private fun drawBadge(
        c: Canvas,
        child: View,
        badgeDrawable: Drawable?,
        text: String,
        textPaint: Paint,
    ) {
        val textWidth = textPaint.measureText(text)
        val badgeWidth = (textWidth + badgePaddingH * 2).toInt()
        // Example at density 3: 30 px of text plus 2 × 12 px of vertical padding gives 54 px.
        val badgeHeight = (textPaint.textSize + badgePaddingV * 2).toInt()

        val right = child.right - badgeMarginEnd
        val left = right - badgeWidth
        // With child.top = 200 at density 3, bottom = 173 and top = 227. These are the upper and
        // lower screen edges, in the order Rect expects.
        val bottom = child.top - badgeAboveTop
        val top = bottom + badgeHeight

        badgeDrawable?.apply {
            bounds = Rect(left, bottom, right, top)
            draw(c)
        }

        val textX = left + badgePaddingH.toFloat()
        // The baseline is one vertical padding above the lower edge, minus the descent: 227 − 12 −
        // descent in the example.
        val textY = top - badgePaddingV - textPaint.descent()
        c.drawText(text, textX, textY, textPaint)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // For any other adapter type this returns at once, so nothing is drawn.
        val adapter = parent.adapter as? NewPayGoodsAdapter ?: return

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val viewHolder = parent.getChildViewHolder(child) as? NewPayGoodsAdapter.ViewHolder ?: continue
            val position = viewHolder.bindingAdapterPosition
            // Rows with no bound position are skipped. getItem also yields null for positions
            // outside the list.
            if (position == RecyclerView.NO_POSITION) continue

            val item = adapter.getItem(position) ?: continue

            // 20200 -> Save 标签
            if (item.goods.id == "20200") {
                drawBadge(c, child, saveBadgeDrawable, saveBadgeText, saveTextPaint)
            }
            // 20201 -> Best Value 标签
            else if (item.goods.id == "20201") {
                drawBadge(c, child, bestBadgeDrawable, bestBadgeText, bestTextPaint)
            }
        }
    }
}
