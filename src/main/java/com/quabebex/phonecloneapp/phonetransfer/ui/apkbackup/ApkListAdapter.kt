/*
 * Shows installed apps as rows of layout_apk_file through BaseQuickAdapter, one row per
 * MyFileBean. For each row, convert reads the icon and label from the item's PackageInfo through
 * the package manager and passes the icon drawable to Glide. It then sets the check marker and the
 * selection overlay from the item's select flag.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.apkbackup

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean

class ApkListAdapter(list: MutableList<MyFileBean>?) :
    BaseQuickAdapter<MyFileBean, BaseViewHolder>(R.layout.layout_apk_file, list) {

    private var checkListener: OnCheckListener? = null

    fun setOnCheckListener(checkListener: OnCheckListener) {
        this.checkListener = checkListener
    }

    public override fun convert(holder: BaseViewHolder, item: MyFileBean) {
        // Only items carrying application info get bound; for any other item, no view in the row
        // is set here.
        item.packageInfo?.applicationInfo?.let {
            val iconDrawable = context.packageManager.getApplicationIcon(it)
            Glide.with(context)
                .load(iconDrawable)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(holder.getView<ImageView>(R.id.iv_picture_cover))

            holder.getView<TextView>(R.id.tv_apkname).text =
                item.packageInfo?.applicationInfo!!.loadLabel(context.packageManager).toString()

            // A null select throws here. True shows icon_choose and makes view_select visible,
            // while false shows icon_un_choose and sets view_select invisible.
            if (item.select!!) {
                holder.setImageResource(R.id.iv_check_state, R.drawable.icon_choose)
            } else {
                holder.setImageResource(R.id.iv_check_state, R.drawable.icon_un_choose)
            }
            holder.setVisible(R.id.view_select, item.select!!)
        }

    }

    interface OnCheckListener {
        fun check(bean: MyFileBean, pos: Int)
    }
}
