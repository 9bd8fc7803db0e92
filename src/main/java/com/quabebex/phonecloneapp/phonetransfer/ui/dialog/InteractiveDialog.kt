/*
 * Centered popup with a single button, where both the tip text and the button label come from the
 * caller. Tapping the button dismisses the popup and runs onOk through dismissWith.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.databinding.DialogInteractiveBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.base.BaseCenterPopup
import com.quabebex.phonecloneapp.phonetransfer.util.ScreenUtils

@SuppressLint("ViewConstructor")
class InteractiveDialog(
    context: Context,
    private val tips: String,
    private val buttonTxt: String,
    private val onOk: () -> Unit
) : BaseCenterPopup<DialogInteractiveBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_interactive
    }

    /**
     * Caps the width at the screen width rather than fixing it there, unlike GuideAskPopup, which
     * overrides getPopupWidth.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    override fun onPopupCreate() {
        binding.tvDeleteHistoryDialogContent.text = tips
        binding.tvOk.text = buttonTxt
        binding.tvOk.setOnClickListener {
            dismissWith{onOk()}
        }
    }

}
