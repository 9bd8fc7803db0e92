/*
 * A non-cancelable loading dialog with a transparent, undimmed window and an image that spins
 * without end. show adds the fragment through a transaction that tolerates state loss.
 * onCreateView inflates the layout, then builds and starts the rotation, and dismiss cancels the
 * rotation before closing. iv_ing and animationSet are set only in onCreateView, so the safe call
 * in dismiss skips the cancel on an instance that was never shown.
 */
package com.quabebex.phonecloneapp.phonetransfer.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.quabebex.phonecloneapp.phonetransfer.R

import java.lang.reflect.Field

class LoadingDialog2 : DialogFragment() {

    private var iv_ing: ImageView? = null
    private var animationSet: AnimationSet? = null

    /**
     * Spins once per second around the view's centre, at constant speed and repeating forever.
     */
    private fun loadIng() {
        animationSet = AnimationSet(true)
        var mRotateAnimation = RotateAnimation(
            0F, 359F, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        mRotateAnimation.repeatCount = -1
        mRotateAnimation.startOffset = 0
        mRotateAnimation.duration = 1000
        var linearInterpolator = LinearInterpolator()
        animationSet!!.interpolator = linearInterpolator
        animationSet!!.addAnimation(mRotateAnimation)
    }


    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Sets by reflection the two flags that DialogFragment.show would set, then adds the
            // fragment itself. If a field is missing or inaccessible, its stack trace is printed
            // and showing continues.
            val mDismiss: Field = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismiss.isAccessible = true
            mDismiss.set(this, false)
        } catch (ex: NoSuchFieldException) {
            ex.printStackTrace()
        } catch (ex: IllegalAccessException) {
            ex.printStackTrace()
        }

        try {
            val mShownByMe: Field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe.set(this, true)
        } catch (ex: NoSuchFieldException) {
            ex.printStackTrace()
        } catch (ex: IllegalAccessException) {
            ex.printStackTrace()
        }
        val ft: FragmentTransaction = manager.beginTransaction()
        // commitAllowingStateLoss lets the dialog be shown after the host has saved its state
        // instead of throwing.
        ft.add(this, tag).commitAllowingStateLoss()
    }

    override fun dismiss() {
        animationSet?.cancel()
        super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removes the title and makes the window transparent and undimmed, so only the spinning
        // image is visible.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog!!.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            )
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setDimAmount(0.0f)
        }
        // Back presses and outside taps do not close it, so it stays until dismiss or myDismiss is
        // called.
        isCancelable = false
        var v: View = inflater.inflate(R.layout.dialog_loading, container, false)
        iv_ing = v.findViewById(R.id.iv_ing)
        loadIng()
        iv_ing!!.startAnimation(animationSet)
        return v
    }

    fun myDismiss() {
        try {
            isCancelable = true
            // Any exception from dismissing is printed and does not reach the caller.
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        fun getInstance(): LoadingDialog2 {
            return LoadingDialog2()
        }
    }
}
