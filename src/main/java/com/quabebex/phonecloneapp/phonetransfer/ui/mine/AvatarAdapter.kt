/*
 * Adapter that lists avatar drawables with one highlighted entry. A tap moves the highlight and
 * then reports the position to the caller's callback. selectedIndex is the only state, and it
 * starts at 0, so the first avatar is highlighted until setSelectedIndex is called.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.mine

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quabebex.phonecloneapp.phonetransfer.databinding.ItemAvatarBinding

class AvatarAdapter(
    private val avatarList: List<Int>,
    private val onAvatarClick: (position: Int) -> Unit
) :
    RecyclerView.Adapter<AvatarAdapter.ViewHolder>() {
    private var selectedIndex = 0

    override fun getItemCount(): Int = avatarList.size

    /**
     * Only the old and new rows are rebound, and the position is not range-checked; choosing the
     * current index just rebinds that one row twice.
     */
    fun setSelectedIndex(position: Int) {
        val oldSelectedIndex = selectedIndex
        selectedIndex = position
        notifyItemChanged(oldSelectedIndex)
        notifyItemChanged(selectedIndex)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(avatarList[position], position == selectedIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemAvatarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(avatarId: Int, selected: Boolean) {
            binding.avatarView.setImageResource(avatarId)
            binding.setSelected(selected)
            // The position is read when the tap happens, not at bind time, so a row that has moved
            // still reports where it is now.
            binding.root.setOnClickListener { onItemClick(bindingAdapterPosition) }
            // Applies the selected variable at once instead of on the next frame, so the highlight
            // matches the row as soon as it is bound.
            binding.executePendingBindings()
        }

        private fun onItemClick(position: Int) {
            // NO_POSITION means the row is no longer tied to adapter data, so the tap is ignored.
            // Otherwise the selection updates before the callback runs.
            if (position != RecyclerView.NO_POSITION) {
                setSelectedIndex(position)
                onAvatarClick(position)
            }
        }
    }
}
