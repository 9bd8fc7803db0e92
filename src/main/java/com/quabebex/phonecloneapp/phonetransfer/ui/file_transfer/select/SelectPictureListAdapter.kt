/*
 * Binds each MyFileBean into a grid cell. It loads a thumbnail from the file path, shows a play
 * badge only when the adapter was built for video, and mirrors the bean's select flag through the
 * check icon and an overlay view.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean
import com.quabebex.phonecloneapp.phonetransfer.util.loadPic

class SelectPictureListAdapter(
    private val isVideoType: Boolean,
    list: MutableList<MyFileBean>?
) :
    BaseQuickAdapter<MyFileBean, BaseViewHolder>(R.layout.layout_picture_file, list) {
    interface OnCheckListener {
        fun check(item: MyFileBean)
    }

    /**
     * Every branch sets the icon and overlay, so a recycled holder never keeps the previous item's
     * check state.
     */
    override fun convert(holder: BaseViewHolder, item: MyFileBean) {
        holder.setVisible(R.id.iv_video_play_logo, isVideoType)
        (holder.getView<View>(R.id.iv_picture_cover) as ImageView).loadPic(item.filePath)

        if (item.select == true) {
            holder.setImageResource(R.id.iv_check_state, R.drawable.icon_choose)
        } else {
            holder.setImageResource(R.id.iv_check_state, R.drawable.icon_un_choose)
        }
        holder.setVisible(R.id.view_select, item.select!!)

    }
}
