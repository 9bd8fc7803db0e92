/*
 * Top-positioned guide popup whose status bar spacer is resized at creation to the height passed
 * in, which pushes the rest of the content below the status bar.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.PositionPopupView
import com.quabebex.phonecloneapp.phonetransfer.R

@SuppressLint("ViewConstructor")
class GuideTopPopup(
    context: Context,
    private val statusBarHeight: Int
) : PositionPopupView(context) {

    private val statusBarView: View by lazy { findViewById<View>(R.id.statusBarView)!! }

    override fun getImplLayoutId(): Int = R.layout.layout_guide_top_popup

    override fun onCreate() {
        // A width of 0 means match-constraints in ConstraintLayout. The height is the given status
        // bar height, in pixels.
        val statusBarParams = ConstraintLayout.LayoutParams(0, statusBarHeight)
        statusBarView.layoutParams = statusBarParams
    }

}
