/*
 * Holds one tutorial group row and drives its expand and collapse. bindData first turns the arrow
 * to match the item's isExpand flag. It then installs a header click listener that flips the flag,
 * animates the arrow and shows or hides the nested child list. The flag lives on the item rather
 * than the holder, so a recycled row picks up the right state.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.tutorial

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.data.TutorialBean

class MyViewHolder(itemView: View) : BaseViewHolder(itemView) {


    /**
     * 实现图片旋转的动画效果。
     * @param degree 旋转的目标角度。
     * @param imageView 需要旋转的ImageView对象。
     */
    private fun rotateImage(degree: Float, imageView: AppCompatImageView) {
        // Starting from the view's current rotation instead of a fixed angle lets a tap during an
        // unfinished animation continue smoothly toward the new target.
        val animator = ObjectAnimator.ofFloat(imageView, "rotation", imageView.getRotation(), degree)
        animator.setDuration(300)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }


    private fun rotateImageView(item: TutorialBean) {
        // 获取ImageView对象
        val imageView = getView<AppCompatImageView>(R.id.ivExpand)

        // 根据item的isExpand属性值判断旋转方向
        if (item.isExpand) {
            // 若item处于展开状态，则将图片旋转回原始方向
            rotateImage(0f, imageView)
        } else {
            // 若item处于闭合状态，则将图片逆时针旋转90度
            rotateImage(-90f, imageView)
        }
    }

    fun bindData(item: TutorialBean) {
        rotateImageView(item)
        getView<View>(R.id.tutorialItemView).setOnClickListener {
            item.isExpand = !item.isExpand
            rotateImageView(item)
            setGone(R.id.rvChildTutorial, !item.isExpand)
        }
    }

}
