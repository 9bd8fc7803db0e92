/*
 * Binds one tutorial step row, setting its title text and loading its image from the step's URL,
 * for the nested list shown inside each expandable tutorial group.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.tutorial

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.data.TutorialChildBeans
import com.quabebex.phonecloneapp.phonetransfer.util.loadPic

/**
 * Only created inside TutorialAdapter.convert, once per group row bind.
 */
class ChildTutorialAdapter(): BaseQuickAdapter<TutorialChildBeans, BaseViewHolder>(R.layout.layout_child_tutorial_item) {
    override fun convert(holder: BaseViewHolder, item: TutorialChildBeans) {
        holder.setText(R.id.tvChildTutorialTitle, item.title)
        holder.getView<ImageView>(R.id.ivTutorial).loadPic(item.imageUrl)
    }
}
