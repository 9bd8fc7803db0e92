/*
 * Full-screen guide popup that reveals one of two entry groups, chosen by isClone. Only that
 * group's tap is wired, and it dismisses the popup through dismissWith along with the matching
 * callback.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.dialog

import android.content.Context
import android.view.View
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.databinding.PopupFunctionGuideBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.base.BaseFullPopup

class FunctionGuidePopup(
    context: Context,
    private val isClone: Boolean,
    private val onPhoneClone: () -> Unit,
    private val onFileTransfer: () -> Unit
) : BaseFullPopup<PopupFunctionGuideBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.popup_function_guide
    }

    override fun onPopupCreate() {
        // The other group keeps its layout visibility. For example, isClone = false shows the file
        // transfer group and never sets a phone clone handler.
        if (isClone) {
            binding.phoneCloneGroup.visibility = View.VISIBLE
            binding.llyPhoneClone.setOnClickListener {
                dismissWith { onPhoneClone() }
            }
        } else {
            binding.fileTransferGroup.visibility = View.VISIBLE
            binding.llyFileTransfer.setOnClickListener {
                dismissWith { onFileTransfer() }
            }
        }
    }

}
