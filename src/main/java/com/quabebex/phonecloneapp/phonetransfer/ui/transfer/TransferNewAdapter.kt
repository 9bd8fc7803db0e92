/*
 * Binds a transfer list in which each SendFileBean is one file row, and a row whose titleBean is
 * set also shows a group header above it with time, direction, file count, size and progress.
 * convert fills the header block first, then picks the file icon by filetype, sets name, size and
 * progress, and finally wires two click listeners. isEdit, transferTime and the beans' isSelect
 * flags are shared state: the public fields are read on every bind, so a change shows only after
 * the affected rows are rebound. The click handlers change isSelect on beans in data, call notify
 * methods to rebind rows, then call changeListener. Rows count as one group when their
 * transferTime values are equal.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.ui.data.SendFileBean
import com.quabebex.phonecloneapp.phonetransfer.widget.CircularProgressBar
import java.io.File
import java.text.SimpleDateFormat

/**
 * isSend only changes how the file name is built for sub_tv_item_name.
 */
class TransferNewAdapter(
    list: MutableList<SendFileBean>?,
    private val isSend: Boolean = true,
) : BaseQuickAdapter<SendFileBean, BaseViewHolder>(R.layout.layout_transfer_new_item, list) {
    /**
     * When true, the selection icons and waiting labels can show and every finish flag is hidden;
     * both click listeners do nothing while it is false.
     */
    var isEdit = false
    var changeListener: OnSelectChangeListener? = null
    /**
     * Finish flags appear only on rows whose transferTime equals this value, so the default -1
     * matches no row unless a bean carries -1.
     */
    var transferTime: Long = -1

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: SendFileBean) {
        // A non-null titleBean marks the first row of a group, so its header block gp_top is
        // shown; other rows hide it in the else branch.
        if (item.titleBean != null) {
            holder.setGone(R.id.gp_top, false)
            holder.setGone(R.id.cb_item_select, !isEdit)
            holder.getView<ImageView>(R.id.cb_item_select).setImageResource(if (item.titleBean?.isSelect == true) R.drawable.icon_choose else R.drawable.icon_un_choose)
            val timeControl: SimpleDateFormat
            timeControl = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // A missing or zero transferTime gives an empty time text instead of formatting the
            // epoch.
            val date_str = if ((item.titleBean?.transferTime ?: 0L) == 0L) "" else timeControl.format(item.titleBean?.transferTime)
            holder.setText(R.id.tv_item_time, "$date_str")
            // fileOperateType 0 or null picks the send title; any other value picks the receive
            // title.
            if ((item.fileOperateType ?: 0) == 0) {
                holder.setText(R.id.tv_item_title, context?.getString(R.string.transfer_item_send_title, item.transferName) ?: "")
            } else {
                holder.setText(R.id.tv_item_title, context?.getString(R.string.transfer_item_receive_title, item.transferName) ?: "")
            }
            val progress = item.titleBean?.progressNumb
            // transferState 1 with progress below 100 counts as in progress: the bar and
            // percentage show and the finish flag is hidden, e.g. progress 40 ends the info text
            // with "40%".
            if (item.titleBean?.transferState == 1 && progress!! < 100) {
                holder.setGone(R.id.pb_item_progress, false)
                holder.getView<ProgressBar>(R.id.pb_item_progress).progress = progress
                holder.setText(
                    R.id.tv_item_transfer_info,
                    "${item.titleBean?.fileCount} ${context?.getString(R.string.history_file_doc_size_unit) ?: ""}/${item.titleBean?.fileSize}   ${progress}%"
                )
                holder.setGone(R.id.iv_item_finish_flag, true)
            } else {
                holder.setGone(R.id.pb_item_progress, true)
                holder.setText(R.id.tv_item_transfer_info, "${item.titleBean?.fileCount} ${context?.getString(R.string.history_file_doc_size_unit) ?: ""}/${item.titleBean?.fileSize}")
                // The header's finish flag shows only for the group whose transferTime equals the
                // adapter's transferTime, and never in edit mode.
                holder.setGone(R.id.iv_item_finish_flag, transferTime != item.transferTime || isEdit)
            }
            // setVisible keeps the view's space when hidden, unlike setGone; the waiting text
            // shows only in edit mode for transferState 2.
            holder.setVisible(R.id.tv_waiting_text, isEdit && item.titleBean?.transferState == 2)
        } else {
            holder.setGone(R.id.gp_top, true)
        }


        when (item.filetype) {
            "app" -> {
                if (item.apkIcon != null) {
                    // Glide loads are skipped when the context is an Activity that is finishing or
                    // destroyed, leaving the icon view unchanged.
                    if (context != null && (context !is Activity || !((context as Activity).isFinishing || (context as Activity).isDestroyed))) {
                        // Disk caching is turned off for app icons.
                        Glide.with(context!!).load(item.apkIcon)
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                            .error(R.drawable.shape_ff6593fc_10)
                            .into(holder.getView<ImageView>(R.id.sub_iv_item_icon))
                    }
                } else {
                    holder.setImageResource(R.id.sub_iv_item_icon, R.drawable.shape_ff6593fc_10)
                }
            }

            "video" -> {
                if (item.filepath != null && File(item.filepath!!).exists()) {
                    if (context != null && (context !is Activity || !((context as Activity).isFinishing || (context as Activity).isDestroyed))) {
                        // frameOf takes a time in microseconds, so this asks for the frame near
                        // the very start of the video.
                        val req = RequestOptions.frameOf(1L)
                        // 3 = MediaMetadataRetriever.OPTION_CLOSEST
                        req.set(VideoDecoder.FRAME_OPTION, 3)
                        Glide.with(context!!).load(item.filepath!!).apply(req)
                            .transform(
                                CenterCrop(), RoundedCorners(10)
                            ).error(R.drawable.shape_ff6593fc_10)
                            .into(holder.getView<ImageView>(R.id.sub_iv_item_icon))
                    }
                } else {
                    holder.setImageResource(R.id.sub_iv_item_icon, R.drawable.shape_ff6593fc_10)
                }
            }

            "picture" -> {
                if (item.filepath != null && File(item.filepath!!).exists()) {
                    if (context != null && (context !is Activity || !((context as Activity).isFinishing || (context as Activity).isDestroyed))) {
                        Glide.with(context!!).load(item.filepath!!).transform(
                            CenterCrop(), RoundedCorners(10)
                        ).error(R.drawable.shape_ff6593fc_10)
                            .into(holder.getView<ImageView>(R.id.sub_iv_item_icon))
                    }
                } else {
                    holder.setImageResource(R.id.sub_iv_item_icon, R.drawable.shape_ff6593fc_10)
                }
            }

            "doc" -> {
                // A non-empty compressorSuffix shows the placeholder shape instead of a document
                // type icon.
                if (TextUtils.isEmpty(item.compressorSuffix)) {
                    holder.setImageResource(
                        R.id.sub_iv_item_icon, when {
                            // The file's extension, in lower case, is matched, and the order of
                            // these checks decides the icon. No match gives the generic
                            // file icon.
                            item.filepath?.let { File(it).extension.lowercase() }?.contains("txt") == true -> R.mipmap.icon_txt_file

                            item.filepath?.let { File(it).extension.lowercase() }?.contains("pdf") == true -> R.mipmap.icon_pdf_file

                            item.filepath?.let { File(it).extension.lowercase() }?.contains("ppt") == true -> R.mipmap.icon_ppt_file

                            item.filepath?.let { File(it).extension.lowercase() }?.contains("doc") == true -> R.mipmap.icon_word_file

                            item.filepath?.let { File(it).extension.lowercase() }?.contains("docx") == true -> R.mipmap.icon_word_file

                            item.filepath?.let { File(it).extension.lowercase() }?.contains("xls") == true -> R.mipmap.icon_xls_file

                            item.filepath?.let { File(it).extension.lowercase() }?.contains("xlsx") == true -> R.mipmap.icon_xls_file
                            else -> R.mipmap.icon_other_file
                        }
                    )
                } else {
                    holder.setImageResource(R.id.sub_iv_item_icon, R.drawable.shape_ff6593fc_10)
                }

            }

            "music" -> {
                holder.setImageResource(R.id.sub_iv_item_icon, R.mipmap.icon_music_file)
            }

            else -> {
                holder.setImageResource(R.id.sub_iv_item_icon, R.drawable.shape_ff6593fc_10)
            }
        }
        holder.setGone(R.id.sub_cb_item_select, !isEdit)
        holder.getView<ImageView>(R.id.sub_cb_item_select)
            .setImageResource(if (item.isSelect) R.drawable.icon_choose else R.drawable.icon_un_choose)
        val file = item.filepath?.let { File(it) }
        if (file != null) {
            // The send-side prefix comes from the parent directory name: the text before the first
            // "-", falling back to the current millis when there is no parent or the prefix is
            // empty. E.g. parent "abc-123" and file "x.jpg" give "abc_x.jpg" when isSend is true,
            // and "x.jpg" otherwise.
            val path = file.parentFile?.name ?: System.currentTimeMillis().toString()
            val name = path.split("-")[0].ifEmpty { System.currentTimeMillis().toString() }
            holder.setText(R.id.sub_tv_item_name, if (isSend) "${name}_${file.name}" else file.name)
        } else {
            holder.setText(R.id.sub_tv_item_name, "")
        }
        holder.setText(R.id.sub_tv_item_size, item.fileSize.toString())
        // Same in-progress rule as the header: state 1 and progress below 100 shows the circular
        // bar with the number.
        if (item.transferState == 1 && item.progressNumb < 100) {
            holder.setGone(R.id.sub_pb_item_progress, false)
            holder.getView<CircularProgressBar>(R.id.sub_pb_item_progress).setProgress(item.progressNumb.toFloat())
            holder.getView<CircularProgressBar>(R.id.sub_pb_item_progress).setText("${item.progressNumb}")
        } else {
            holder.setGone(R.id.sub_pb_item_progress, true)
        }
        // The file's finish flag needs its transferTime to match the adapter's, and is hidden in
        // edit mode or while this file is still in progress.
        holder.setGone(
            R.id.sub_iv_item_finish_flag,
            transferTime != item.transferTime || isEdit || (item.transferState == 1 && item.progressNumb < 100)
        )
        holder.setVisible(
            R.id.sub_tv_waiting_text,
            isEdit && item.transferState == 2
        )
        // Tapping the header area selects or clears the whole group: the new value is the opposite
        // of the header's state, written to the header and to every bean in data with the same
        // transferTime.
        holder.getView<ConstraintLayout>(R.id.cl_item_transfer).setOnClickListener {
            if (isEdit) {
                val titleBean = item.titleBean
                if (titleBean != null) {
                    item.isSelect = !titleBean.isSelect
                    titleBean.isSelect = item.isSelect
                    var sectionChangeNum = 0
                    data.forEach {
                        if ((item.transferTime == it.transferTime)) {
                            it.isSelect = item.isSelect
                            sectionChangeNum += 1
                        }
                    }
                    // The range refresh starts at this row and spans the matched count, which
                    // relies on the group's rows being contiguous; it is skipped when position
                    // plus count exceeds the data size.
                    if (data.size >= (holder.layoutPosition + sectionChangeNum)) {
                        notifyItemRangeChanged(
                            holder.layoutPosition, sectionChangeNum
                        )
                    }
                }
                changeListener?.onChange()
            }
        }
        // Tapping a file row toggles only that file, then recomputes whether its group's header
        // should show as selected.
        holder.getView<ConstraintLayout>(R.id.sub_view).setOnClickListener {
            if (isEdit) {
                item.isSelect = !item.isSelect
                var sectionSelect = true
                var sectionChangeNum = 0
                var sectionHeadPos = -1
                // The loop counts positions from the start of data; on reaching the header of this
                // row's group it records that index and resets the flag, and any unselected bean
                // from there on clears it. It stops at the first isLast bean after a header was
                // found and writes the flag to that header. E.g. header at index 2, rows 2 to 4
                // all selected and row 4 isLast gives a selected header.
                for (bean in data) {
                    if ((item.transferTime == bean.transferTime && bean.titleBean != null)) {
                        sectionHeadPos = sectionChangeNum//记录组头的位置
                        sectionSelect = true//当前组全选
                    }
                    sectionChangeNum +=1
                    if (bean.isSelect.not()) {
                        sectionSelect = false//当前组未全选
                    }
                    if (bean.isLast && sectionHeadPos != -1 && data.size > sectionHeadPos) {
                        val titleBean = data[sectionHeadPos].titleBean
                        titleBean?.isSelect = sectionSelect
                        break//直接结束遍历，使用last标记当前是否为最后一个item
                    }
                }
                // The header row is rebound only if one was found; the tapped row is always
                // rebound.
                if (sectionHeadPos != -1)notifyItemChanged(sectionHeadPos)
                notifyItemChanged(holder.layoutPosition)

                changeListener?.onChange()
            }
        }
    }

    /**
     * Called after each selection change in edit mode so the owner can react to the new selection.
     */
    fun interface OnSelectChangeListener {
        fun onChange()
    }


}
