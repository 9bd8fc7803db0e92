/*
 * Binds PayUiState goods to card rows that show the name, a plan description, the price and a
 * radio image for isSelected. submitList replaces the whole list, and NewPayDiscountItemDecoration
 * reads rows back through getItem. Taps go unchanged to onItemClick.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.pay

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.databinding.ItemNewPayGoodsBinding

/**
 * 新 Pay 页商品卡片 Adapter。
 */
class NewPayGoodsAdapter(
    private val onItemClick: (PayUiState) -> Unit,
) : RecyclerView.Adapter<NewPayGoodsAdapter.ViewHolder>() {

    private var items: List<PayUiState> = emptyList()

    /**
     * Returns null rather than throwing for a stale or out-of-range position.
     */
    fun getItem(position: Int): PayUiState? = items.getOrNull(position)

    fun submitList(newItems: List<PayUiState>) {
        items = newItems
        // Every row is rebound because no diffing is done. The caller's list is kept by reference,
        // not copied.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemNewPayGoodsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val binding: ItemNewPayGoodsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(state: PayUiState) {
            val context = binding.root.context
            binding.tvPrice.text = state.name
            val planDescText = when (state.goods.id) {
                "20200" -> {
                    // For ids "20200" and "20198" a localized template is filled with
                    // getDescPrice's result, or with an empty string when that result is null.
                    val price= getDescPrice(state) ?: ""
                    String.format(context.getString(R.string.new_pay_year_desc_weekly), price)
                }
                "20198" -> {
                    val price= getDescPrice(state) ?: ""
                    String.format(context.getString(R.string.new_pay_month_desc_weekly), price)
                }
                else -> String.format(state.desc,state.price ?:"")
            }
            binding.tvTitle.text =planDescText
            binding.tvDesc.text = state.price
            // radio 选中态
            if (state.isSelected) {
                binding.ivRadio.setImageResource(R.drawable.pay_new_radio_selected)
            } else {
                binding.ivRadio.setImageResource(R.drawable.bg_new_pay_radio_unselected)
            }
            // 选中态
            binding.root.isSelected = state.isSelected

            // isSelected is never changed here, so a new selection shows only after the caller
            // submits an updated list.
            binding.root.setOnClickListener { onItemClick(state) }
        }
    }
}
