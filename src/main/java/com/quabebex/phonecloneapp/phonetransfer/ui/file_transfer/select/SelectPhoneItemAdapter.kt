/*
 * Binds each contact's name and phone into a layout_item_file row and picks the check icon from
 * isSelect. The icon is recomputed on every bind, so a selection change shows only after isSelect
 * is updated and the item is rebound.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.data.ContactInfo

class SelectPhoneItemAdapter(contacts: ArrayList<ContactInfo>?) :
    BaseQuickAdapter<ContactInfo, BaseViewHolder>(R.layout.layout_item_file, contacts) {
    override fun convert(holder: BaseViewHolder, item: ContactInfo) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_number, item.phone)
        if (item.isSelect) {
            holder.setImageResource(R.id.iv_check_state, R.drawable.icon_choose)
        } else {
            holder.setImageResource(R.id.iv_check_state, R.drawable.icon_un_choose)
        }
    }
}
