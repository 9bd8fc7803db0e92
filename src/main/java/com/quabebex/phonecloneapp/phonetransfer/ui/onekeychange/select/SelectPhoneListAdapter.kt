/*
 * Shows contacts grouped under a first-letter heading, each group with its own nested list;
 * tapping a contact flips its selection and reports it to the single registered listener.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabebex.phonecloneapp.phonetransfer.App
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.data.ContactInfo
import com.quabebex.phonecloneapp.phonetransfer.ui.data.SortPhoneListBean
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select.SelectPhoneItemAdapter

class SelectPhoneListAdapter(
    var list: ArrayList<SortPhoneListBean>?
) :
    BaseQuickAdapter<SortPhoneListBean, BaseViewHolder>(R.layout.layout_call_file, list) {

    private var checkListener: OnCheckListener? = null

    override fun convert(holder: BaseViewHolder, item: SortPhoneListBean) {
        holder.setText(R.id.item_select_brand_first_letter, item.fpinyin)
        val recyclerView = holder.getView<RecyclerView>(R.id.item_select_body)
        // A new nested adapter and layout manager are built on every bind, so a recycled row never
        // keeps the previous group's data or click handler.
        val mAdapter = SelectPhoneItemAdapter(item.mBrandListBeans)
        recyclerView.layoutManager = LinearLayoutManager(App.instance)
        recyclerView.adapter = mAdapter
        // 点击切换联系人选中状态并通知监听者
        mAdapter.setOnItemClickListener { adapter, _, i ->
            val info = adapter.data[i] as ContactInfo
            // The flag is stored on the ContactInfo object rather than in the view, and only the
            // tapped row is redrawn.
            info.isSelect = !info.isSelect
            adapter.notifyItemChanged(i)
            // This is null until setOnCheckListener is called, so taps before that still toggle
            // the contact but are not reported.
            checkListener?.check(info)
        }
    }

    interface OnCheckListener {
        fun check(conf: ContactInfo)
    }

    fun setOnCheckListener(checkListener: OnCheckListener) {
        this.checkListener = checkListener
    }
}
