/*
 * Centered popup asking which guide to show. The close icon only dismisses it, while the new-phone
 * and transfer-data images each dismiss it and hand off to their own callback.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.dialog

import android.content.Context
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.databinding.PopupAskGuideBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.base.BaseCenterPopup
import com.quabebex.phonecloneapp.phonetransfer.util.ScreenUtils

class GuideAskPopup(
    context: Context,
    private val onShowNewPhoneGuide: () -> Unit,
    private val onShowTransferDataGuide: () -> Unit
) : BaseCenterPopup<PopupAskGuideBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.popup_ask_guide
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    override fun onPopupCreate() {
        binding.ivPopupClose.setOnClickListener {
            dismiss()
        }
        binding.ivPopupNewPhone.setOnClickListener {
            // The callback is passed to dismissWith instead of being called before dismiss, so the
            // next guide is tied to closing this popup.
            dismissWith { onShowNewPhoneGuide() }
        }
        binding.ivPopupTransferData.setOnClickListener {
            dismissWith { onShowTransferDataGuide() }
        }
    }
}
