/*
 * Binds each MyFileBean in a list to a row showing a cover tile, the file name, the modified time
 * with a size, and a selection mark. On every bind, convert reads the file at filePath from disk.
 * Folders get a folder tile and a count of their children. Other files get either an icon picked
 * from the path or a suffix badge, plus a size scaled to B, KB, MB or GB. Callers register
 * listeners through the setters; a long press on the row and a click on the option button pass the
 * bound item to those listeners.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class SelectLocalFileListListAdapter(list: MutableList<MyFileBean>?) :
    BaseQuickAdapter<MyFileBean, BaseViewHolder>(R.layout.layout_compressor_file, list) {
    private var checkListener: OnCheckListener? = null
    private var onClickMoreListener: OnClickEditListener? = null
    private var onItemClickListener : OnItemClickListener? = null
    /**
     * Defaults to true, so the check mark shows unless setShowCheckBox(false) is called before
     * rows bind.
     */
    private var isShowCheckBox: Boolean? = true


    fun setOnCheckListener(checkListener: OnCheckListener) {
        this.checkListener = checkListener
    }

    fun setOnClickEditListener(editListener: OnClickEditListener) {
        onClickMoreListener = editListener
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setShowCheckBox(isShowCheckBox: Boolean) {
        this.isShowCheckBox = isShowCheckBox
    }


    override fun convert(holder: BaseViewHolder, item: MyFileBean) {
        holder.setVisible(R.id.iv_file_option_btn, false)

        isShowCheckBox?.let {
            holder.setVisible(R.id.iv_check_state, it)
        }


        // filePath must be non-null, or this throws a NullPointerException.
        val file = File(item.filePath!!)
        val size: String?
        if (file.isDirectory) {
            holder.setText(R.id.tv_file_cover, "")
            holder.setBackgroundResource(
                R.id.tv_file_cover,
                R.drawable.icon_compressor_file_folder_logo
            )
            // file.list() returns null when the directory cannot be read, which is shown as 0
            // children.
            val fileList = file.list()
            size =
                (if (fileList == null) 0 else fileList.size).toString() + context.getString(R.string.history_file_doc_size_unit)
        } else {
            holder.setText(R.id.tv_file_cover, item.compressorSuffix)

            // With no suffix badge, the icon comes from the first substring match anywhere in the
            // full path, including folder names. So order decides: a path containing both "txt"
            // and "pdf" gets the txt icon.
            if (TextUtils.isEmpty(item.compressorSuffix)) {
                var resID = R.mipmap.icon_other_file
                if (file.path.contains("txt")) {
                    resID = R.mipmap.icon_txt_file
                } else if (file.path.contains("pdf")) {
                    resID = R.mipmap.icon_pdf_file
                } else if (file.path.contains("mp3")) {
                    resID = R.mipmap.icon_music_file
                } else if (file.path.contains("ppt")) {
                    resID = R.mipmap.icon_ppt_file
                } else if (file.path.contains("doc")) {
                    resID = R.mipmap.icon_word_file
                } else if (file.path.contains("docx")) {
                    resID = R.mipmap.icon_word_file
                } else if (file.path.contains("xls")) {
                    resID = R.mipmap.icon_xls_file
                } else if (file.path.contains("xlsx")) {
                    resID = R.mipmap.icon_xls_file
                }


                holder.setBackgroundResource(
                    R.id.tv_file_cover,
                    resID
                )
            } else {
                holder.setBackgroundResource(
                    R.id.tv_file_cover,
                    R.drawable.bg_compressor_file_compressor
                )
            }
            if (file.exists()) {
                val length = file.length()
                // "#.00" always prints two decimals, and each branch divides by the unit below its
                // upper bound. For example, 1536 bytes gives 1.5, printed as "1.50KB", and 500
                // bytes gives "500.00B".
                val df: NumberFormat = DecimalFormat("#.00")
                size = if (length == 0L) {
                    "0B"
                } else if (length < 1024) {
                    df.format(length.toDouble()) + "B"
                } else if (length < 1048576) {
                    df.format(length / 1024.toDouble()) + "KB"
                } else if (length < 1073741824) {
                    df.format(length / 1048576.toDouble()) + "MB"
                } else {
                    df.format(length / 1073741824.toDouble()) + "GB"
                }
            } else {
                // A missing file shows "0B" instead of an error.
                size = "0B"
            }
        }
        holder
            .getView<ImageView>(R.id.iv_file_option_btn)
            .setOnClickListener { v: View ->
                if (onClickMoreListener != null) {
                    onClickMoreListener!!.onClickEdit(item)
                }
            }
        holder.setText(R.id.tv_file_name, file.name)
        // The date pattern comes from a string resource and is rebuilt on each bind. For a missing
        // file, lastModified() is 0, so the epoch time is shown.
        holder.setText(
            R.id.tv_file_time_and_size,
            "%s %s".format(
                SimpleDateFormat(context.getString(R.string.history_file_tv_file_time_and_size))
                    .format(Calendar.getInstance().also { it.timeInMillis = file.lastModified() }.time),
                size
            )
        )

        // select must be non-null, or this throws.
        if (item.select!!) {
            holder.setImageResource(R.id.iv_check_state,R.drawable.icon_choose)
        } else {
            holder.setImageResource(R.id.iv_check_state,R.drawable.icon_un_choose)
        }

        // Returning true consumes the long press, so no ordinary click follows it on ll_total.
        holder.getView<LinearLayout>(R.id.ll_total).setOnLongClickListener { v ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemLongClick(item)
            }
            true
        }
    }

    interface OnCheckListener {
        fun check(myFileBean: MyFileBean)
    }

    interface OnClickEditListener {
        fun onClickEdit(myFileBean: MyFileBean)
    }

    interface OnItemClickListener{
        fun onItemLongClick(myFileBean: MyFileBean)
    }
}
