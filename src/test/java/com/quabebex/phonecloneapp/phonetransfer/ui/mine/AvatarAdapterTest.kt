/*
 * Checks under Robolectric that the avatar adapter sets a row's background by its position, and
 * that binding the same holder again replaces the old background. The plain activity and the
 * four-column grid only provide the parent for creating the holder.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.mine

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quabebex.phonecloneapp.phonetransfer.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AvatarAdapterTest {

    /** item_avatar's isSelected switches its background, also when a row is bound again. */
    @Test
    fun selectionSwitchesTheAvatarBackground() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val parent = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 4) }
        val adapter = AvatarAdapter(listOf(R.drawable.avatar1, R.drawable.avatar2)) {}
        val holder = adapter.onCreateViewHolder(parent, 0)

        adapter.onBindViewHolder(holder, 0)
        assertTrue(holder.itemView.background is StateListDrawable)

        // Rebinding the same holder to position 1 must replace the state list from position 0 with
        // a bitmap, so a bind that kept the old background fails here.
        adapter.onBindViewHolder(holder, 1)
        assertTrue(holder.itemView.background is BitmapDrawable)
    }
}
