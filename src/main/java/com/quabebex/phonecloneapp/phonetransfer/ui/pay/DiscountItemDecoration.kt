/*
 * Paints a discount badge over the pay goods list, only on the card whose goods id is "20200",
 * after the rows are drawn. onDrawOver maps each attached child view to its adapter item and
 * places the badge from that child's bounds, so the badge follows scrolling. The drawable, text
 * and paint are created once and reused on every frame.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.pay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quabebex.phonecloneapp.phonetransfer.R

class DiscountItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density

    // 徽章背景
    private val badgeDrawable: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.shape_ffff622d_fffe9b33_10)

    // 徽章文字
    private val badgeText = context.getString(R.string._85_off)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 12f * density
        isFakeBoldText = true
    }

    // 徽章尺寸参数
    private val badgePadding = (8 * density).toInt()
    private val badgeMarginEnd = (24 * density).toInt()
    private val badgeMarginBottom = (35 * density).toInt()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // For any adapter other than PayGoodsAdapter nothing is drawn.
        val adapter = parent.adapter as? PayGoodsAdapter ?: return

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val viewHolder = parent.getChildViewHolder(child) as? PayGoodsAdapter.ViewHolder ?: continue
            val position = viewHolder.bindingAdapterPosition
            // Views that are being removed or are not yet bound report NO_POSITION and are
            // skipped.
            if (position == RecyclerView.NO_POSITION) continue

            val item = adapter.getItem(position) ?: continue

            val itemId = item.goods.id
            val itemName = item.goods.name

            // 只给 20200 标位画徽章
            val is20200 = (item.goods.id == "20200")

            if (is20200) {
                // 计算徽章矩形位置
                val textWidth = textPaint.measureText(badgeText)
                val badgeWidth = (textWidth + badgePadding * 2).toInt()
                // Height is the text size plus padding on both sides: at density 2 that is 24 + 2
                // × 16 = 56 px.
                val badgeHeight =( textPaint.textSize+ badgePadding*2).toInt()

                val right = child.right - badgeMarginEnd
                val left = right - badgeWidth
                // Example at density 2 with child.top = 100: bottom = 70 and top = 126. The
                // variable named bottom holds the badge's upper edge, so the badge sits across the
                // card's top edge.
                val bottom = child.top - (15*density).toInt()
                val top = bottom + badgeHeight

                // 绘制背景
                badgeDrawable?.apply {
                    bounds = Rect(left, bottom, right, top)
                    draw(c)
                }

                // 绘制文字（垂直居中 + 水平 padding）
                val textX = left + badgePadding.toFloat()
                // The baseline is one padding above the lower edge, raised by the descent so
                // descenders stay inside: 126 − 16 − descent in the example.
                val textY = top - badgePadding - textPaint.descent()
                c.drawText(badgeText, textX, textY, textPaint)
            }
        }
    }

}
