/*
 * Maps stored avatar indexes to one of eight drawables and applies them to views, falling back to
 * the first avatar for any index outside the list.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.mine

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quabebex.phonecloneapp.phonetransfer.R

object AvatarUtils {
    val avatarList = listOf(
        R.drawable.avatar1,
        R.drawable.avatar2,
        R.drawable.avatar3,
        R.drawable.avatar4,
        R.drawable.avatar5,
        R.drawable.avatar6,
        R.drawable.avatar7,
        R.drawable.avatar8
    )

    /**
     * Valid indexes are 0 to 7. For example, 3 gives avatar4, while 9 or -1 gives avatar1.
     */
    fun getAvatar(index: Int): Int {
        return if (index in avatarList.indices) {
            avatarList[index]
        } else {
            avatarList[0]
        }
    }

    fun applyAvatar(tv: TextView, index: Int) {
        val avatarRes = getAvatar(index)
        // Text and compound drawables are cleared first, so only the avatar background is drawn.
        tv.text = ""
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        tv.background = ContextCompat.getDrawable(tv.context, avatarRes)
    }
}
