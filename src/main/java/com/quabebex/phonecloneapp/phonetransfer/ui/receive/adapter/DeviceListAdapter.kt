/*
 * Shows Wi-Fi P2P peers as rows with a name and an avatar. A peer whose device name has a stored
 * alias shows that alias and its avatar. Otherwise it shows its own device name and the default
 * avatar. updateAvatar records the alias and redraws that row, convert reads the stored pair on
 * every bind, and a tap passes the tapped peer to onItemClick.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.ui.mine.AvatarUtils
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.P2pPeer

class DeviceListAdapter : BaseQuickAdapter<P2pPeer, BaseViewHolder>(
    R.layout.adapter_device_list_item, null
) {

    /**
     * Set by the owner; while it is null, taps do nothing.
     */
    var onItemClick:((P2pPeer)->Unit)?= null
    init {
        setOnItemClickListener { adapter, view, position ->
            val device = getItem(position)
            onItemClick?.invoke(device)

        }
    }

    // 设备名 -> (别名, 头像索引)
    private val deviceCustomInfo = mutableMapOf<String, Pair<String, Int>>()

    fun updateAvatar(deviceName: String, alias: String, avatarIndex: Int) {
        // Only the first alias and avatar recorded for a device name are kept. Later calls for
        // that name return with no change.
        if (deviceCustomInfo.containsKey(deviceName)) return
        val position = data.indexOfFirst { it.deviceName == deviceName }
        // Nothing is stored while no listed peer has this name, so a later call can still record
        // it.
        if (position < 0) return
        deviceCustomInfo[deviceName] = alias to avatarIndex
        // Only the first row with this name is redrawn now; any other row with the same name picks
        // up the alias when it next binds.
        notifyItemChanged(position)    }

    override fun convert(holder: BaseViewHolder, item: P2pPeer) {
        val info = deviceCustomInfo[item.deviceName]
        if (info != null) {
            holder.setText(R.id.item_device_name,info.first)
            holder.setImageResource(R.id.item_device_avatar,AvatarUtils.getAvatar(info.second))
        }else{
            holder.setText(R.id.item_device_name,item.deviceName)
            holder.setImageResource(R.id.item_device_avatar,R.drawable.icon_device_default_avatar)
        }
    }

}
