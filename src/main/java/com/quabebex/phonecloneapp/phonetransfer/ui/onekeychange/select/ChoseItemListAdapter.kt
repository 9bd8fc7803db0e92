/*
 * Binds each CloneFileBean to an adapter_list row. Each row shows an icon looked up by name among
 * mipmap resources, the display name and description, and a chosen or unchosen marker taken from
 * status. The right arrow is hidden for the item named "Contacts". isShowVipLogo is stored and can
 * be changed, but convert does not read it.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabebex.phonecloneapp.phonetransfer.App
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.ui.data.CloneFileBean

class ChoseItemListAdapter constructor(list: ArrayList<CloneFileBean> ,isShowVipLogo: Boolean = false) :
    BaseQuickAdapter<CloneFileBean, BaseViewHolder>(
        R.layout.adapter_list,
        list,
    ) {
    var isShowVipLogo = isShowVipLogo
    override fun convert(holder: BaseViewHolder, item: CloneFileBean) {
        val instance: Context = App.instance
        holder.setImageResource(
            R.id.iv_icon_name,
            try {
                // getIdentifier resolves the icon name string to a mipmap id in the app's package
                // and returns 0 when no such resource exists. The catch also falls back to 0.
                instance.resources.getIdentifier(item.icon, "mipmap", instance.packageName)
            } catch (ex: Exception) {
                0
            }
        )
        holder.setText(R.id.tv_name, item.displayName)
        holder.setText(R.id.tv_app_count, item.desc)

        if (item.status) {
            holder.setImageResource(R.id.iv_status, R.drawable.icon_choose)
        } else {
            holder.setImageResource(R.id.iv_status, R.drawable.icon_un_choose)
        }
        // Compares the internal name, not displayName, so only an item whose name is exactly
        // "Contacts" loses its arrow.
        holder.setVisible(R.id.iv_item_right_arrow,item.name != "Contacts")
    }
}
