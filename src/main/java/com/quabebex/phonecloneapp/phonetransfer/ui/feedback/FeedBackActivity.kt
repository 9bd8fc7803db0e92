/*
 * Feedback screen with a star rating bar, selectable preset tags in a flow layout and a free-text
 * box. initView sets up the immersive status bar, the rating drawables and the tag adapter, then
 * initEvent wires the listeners. The AppBarLayout offset listener switches between the expanded
 * and collapsed looks. isFold is set when the fade-in animation starts and cleared on the first
 * offset that is not fully collapsed, so the fade-out runs once per unfold. The send handler
 * debounces taps, checks the text length and lists the selected tags as numbered lines before
 * handing them to FeedbackUtil.openMail.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.feedback

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseActivity
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityFeedbackBinding
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import com.quabebex.phonecloneapp.phonetransfer.util.FeedbackUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlin.math.abs

class FeedBackActivity : BaseActivity<ActivityFeedbackBinding>() {
    /**
     * Is true from the start of the status-bar fade-in until the header begins to expand again.
     */
    private var isFold = false
    /**
     * The order of this list defines the tag positions that the flow layout reports in
     * selectedList, which the send handler uses as indices.
     */
    private val dataList: List<String> by lazy {
        val list: MutableList<String> = ArrayList()
        list.add(getString(R.string.feedback_tag_1))
        list.add(getString(R.string.feedback_tag_2))
        list.add(getString(R.string.feedback_tag_3))
        list.add(getString(R.string.feedback_tag_4))
        list.add(getString(R.string.feedback_tag_5))
        list
    }
    /**
     * Dereferences binding, so it must first be read after binding exists; initFlowTag does that
     * from initView.
     */
    private val tagFlowAdapter: TagAdapter<String> by lazy {
        object : TagAdapter<String>(dataList) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                val tv = layoutInflater
                    .inflate(R.layout.layout_flow_tag, binding!!.flowLayout, false) as TextView
                tv.text = s
                tv.isClickable = true
                tv.isFocusable = true
                return tv
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setImmersion(false)
        // Light status-bar icons over the expanded header, with content drawn behind the bars
        // because fitsSystemWindows is false.
        ImmersionBar.with(this).statusBarDarkFont(false).fitsSystemWindows(false)
            .transparentNavigationBar()
            .init()
        // In ConstraintLayout a width of 0 means match constraints, and the height equals the
        // status bar. This lets the view sit exactly behind the status bar and fade in when the
        // header collapses.
        val layoutParams = ConstraintLayout.LayoutParams(0, ImmersionBar.getStatusBarHeight(this))
        binding!!.statusBarView.layoutParams = layoutParams
        binding!!.titleText.text = getString(R.string.app_name)
        binding!!.titleText.isSelected = true
        // getDrawable can return null, so each star drawable is set only when it resolves.
        val emptyDrawable: Drawable? =
            ContextCompat.getDrawable(this, R.drawable.icon_feedback_modal_star_unsel)
        if (emptyDrawable != null) {
            binding!!.ratingBar.setEmptyDrawable(emptyDrawable)
        }
        val filledDrawable: Drawable? =
            ContextCompat.getDrawable(this, R.drawable.img_assess_star)
        if (filledDrawable != null) {
            binding!!.ratingBar.setFilledDrawable(filledDrawable)
        }
        initFlowTag()
        initEvent()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    private fun initEvent() {
        // verticalOffset runs from 0 down to -totalScrollRange; for example, with a range of 300,
        // an offset of -300 means fully collapsed.
        binding!!.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (appBarLayout.totalScrollRange == abs(verticalOffset)) {
                //完全折叠
                showAnimateStatusBar()
                // Dark status-bar icons are needed once the toolbar turns white.
                ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false)
                    .transparentNavigationBar().init()
                binding!!.toolBar.setTitle(getString(R.string.feedback_tip_dialog_sure_btn))
                binding!!.toolBar.setBackgroundColor(Color.WHITE)
            } else {
                // Only the first non-collapsed offset after a fold runs the fade-out and restores
                // light icons; later offsets only reset the titles and the background.
                if (isFold) {
                    isFold = false
                    hideAnimateStatusBar()
                    ImmersionBar.with(this).statusBarDarkFont(false).fitsSystemWindows(false)
                        .transparentNavigationBar()
                        .init()
                }
                binding!!.toolBar.setTitle("")
                binding!!.collapsingLayout.setTitle("")
                binding!!.toolBar.setBackgroundColor(Color.TRANSPARENT)
            }
        })
        binding!!.toolBar.setNavigationOnClickListener { v: View? -> finish() }
        binding!!.flowLayout.setOnSelectListener { selectPosSet: Set<Int?>? ->
            Gson().toJson(
                selectPosSet
            )
        }
        binding!!.sendButton.setOnClickListener { v: View? ->
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores taps within 500 ms of the time stored in AppUtils.spareTime. For example, a
            // stored 1000 and a tap at 1400 differ by 400, so the tap returns before the time is
            // updated.
            if (currentTimeMillis - AppUtils.spareTime < 500) {
                return@setOnClickListener
            }
            AppUtils.spareTime = currentTimeMillis
            // Trimmed length must be at least 6. "  abc  " trims to 3 characters and shows the
            // limit toast.
            if (binding!!.editFeedback.text.toString().trim().length < 6) {
                AppUtils.showToast(this, getString(R.string.feedback_input_limit))
                return@setOnClickListener
            }
            val content = StringBuilder()
            var index = 0
            // Numbers lines from 1 in iteration order, whatever the tag's own position. Selected
            // positions 0 and 2 give "1." plus tag 1, then "2." plus tag 3, each ending in ".\n".
            for (value in binding!!.flowLayout.selectedList) {
                content.append((index + 1).toString() + "." + dataList[value!!] + ".\n")
                index++
            }
            // The tag list and the untrimmed input text are passed separately.
            FeedbackUtil.openMail(this, content.toString(), binding!!.editFeedback.text.toString())
        }
    }

    @SuppressLint("Recycle")
    private fun showAnimateStatusBar() {
        // Fades the status-bar view from transparent to opaque over 500 ms. When it starts, it
        // marks the header as folded and gives the content a white background.
        val objectAnimator = ObjectAnimator.ofFloat(binding!!.statusBarView, "alpha", 0.0f, 1.0f)
        objectAnimator.duration = 500
        objectAnimator.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isFold = true
                binding!!.contentLayout.setBackgroundResource(R.color.white)
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        objectAnimator.start()
    }

    @SuppressLint("Recycle")
    private fun hideAnimateStatusBar() {
        // Reverse of the fade-in: fades out over 500 ms and restores the header background
        // drawable when it starts.
        val objectAnimator = ObjectAnimator.ofFloat(binding!!.statusBarView, "alpha", 1.0f, 0.0f)
        objectAnimator.duration = 500
        objectAnimator.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding!!.contentLayout.setBackgroundResource(R.drawable.feedback_top_bg_shape)
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        objectAnimator.start()
    }

    private fun initFlowTag() {
        binding!!.flowLayout.adapter = tagFlowAdapter
    }
}
