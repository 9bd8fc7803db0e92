/*
 * Shows PayUiState rows in a RecyclerView. Callers replace the whole list through submitList, and
 * each bound row sends its own state back through onItemClick when tapped. A row's highlight comes
 * only from the isSelected flag in the state it was given.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.pay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quabebex.phonecloneapp.phonetransfer.databinding.ItemPayGoodsBinding

class PayGoodsAdapter(
    private val onItemClick: (PayUiState) -> Unit
) : RecyclerView.Adapter<PayGoodsAdapter.ViewHolder>() {

    private var items: List<PayUiState> = emptyList()

    fun submitList(newItems: List<PayUiState>) {
        items = newItems
        // The list is swapped without diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun getItem(position: Int): PayUiState? {
        return items.getOrNull(position)
    }

    inner class ViewHolder(private val binding: ItemPayGoodsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(state: PayUiState) {
            binding.tvTitle.text = state.name
            // desc is used as a format pattern with the price as its argument, and a null price is
            // passed as an empty string.
            binding.tvDesc.text = String.format(state.desc, state.price ?: "")

            binding.root.isSelected = state.isSelected
            binding.root.setOnClickListener { onItemClick(state) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemPayGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
