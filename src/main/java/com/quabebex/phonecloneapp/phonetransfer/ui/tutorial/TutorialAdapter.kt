/*
 * Binds each tutorial group row. It sets the title, gives the child steps their own RecyclerView,
 * and lets MyViewHolder handle the expand state.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.tutorial

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.data.TutorialBean

class TutorialAdapter() : BaseQuickAdapter<TutorialBean, MyViewHolder>(R.layout.layout_tutorial_item) {
    /**
     * 绑定数据
     */
    override fun convert(holder: MyViewHolder, item: TutorialBean) {
        holder.getView<TextView>(R.id.tvTutorialTitle).apply {
            text = item.title
            isSelected = true
        }
        // Visibility is reset from the item on every bind, because a recycled holder may still
        // show another item's expanded state.
        holder.setGone(R.id.rvChildTutorial, !item.isExpand)
        // 获取子项RecyclerView
        val childRecyclerView = holder.getView<RecyclerView>(R.id.rvChildTutorial)
        // 子项Adapter
        val childAdapter = ChildTutorialAdapter().apply {
            // 创建LinearLayoutManager
            childRecyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
            // 设置Adapter
            childRecyclerView.adapter = this
            // 设置数据源
            setNewInstance(item.tutorialChildBeans)

        }
        holder.bindData(item)
    }

}
