/*
 * Lists resellers, each with three action buttons. updateList replaces the private list and
 * redraws all rows. onBindViewHolder fills username, mobile, status and both balances from one
 * ResellerData and sends taps from the add-balance, pin/pass and device buttons to a single
 * listener. The tapped view goes along with the data so the receiver can tell the buttons apart.
 * The listener has to be set before any button is tapped.
 */
package com.android.v5recharge.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.v5recharge.data.models.reseller.ResellerData
import com.android.v5recharge.databinding.ItemResellerLayoutBinding

class AdapterResellerList :  RecyclerView.Adapter<AdapterResellerList.ResellerListHolder>() {

    /**
     * Private, so updateList is the only way to change what is shown.
     */
    private val list = mutableListOf<ResellerData>()

    /**
     * Lateinit: a button tap before setOnItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOnItemClickLister: OnItemClickListener
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mOnItemClickLister = listener
    }

    /**
     * Keeps the generated binding so views are not looked up again on every bind.
     */
    inner class ResellerListHolder(val binding: ItemResellerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The layout's status colour, put back for statuses other than "Active".
        val statusColors = binding.tvStatus.textColors
    }

    interface OnItemClickListener {
        /**
         * The same method serves all three buttons, so the view argument is the only way to know
         * which one was tapped.
         */
        fun onItemClicked(reseller: ResellerData, view: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResellerListHolder =
        ResellerListHolder(
            ItemResellerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ResellerListHolder, position: Int) {
        val data = list[position]
        with(holder) {
            this.binding.apply {

                data.username?.let { this.tvUserName.text = it }
                data.mobile?.let { this.tvPhone.text = it }
                // The comparison is exact, so "active" keeps the layout colour.
                data.status?.let {
                    // Only "Active" shows in green.
                    if (it == "Active") {
                        this.tvStatus.setTextColor(Color.parseColor("#4CAF50"))
                    } else {
                        this.tvStatus.setTextColor(statusColors)
                    }
                    this.tvStatus.text = it
                }

                // A stock_balance of 200, for example, shows "Stock Bal : 200".
                data.stock_balance?.let { this.tvStockBalance.text = "Stock Bal : $it" }
                data.main_balance?.let { this.tvMainBalance.text = "Main Bal : $it" }


                /* Button Click */

                this.btnAddBalance.setOnClickListener {
                    // Listeners are set again on every bind, replacing those of the row the holder
                    // showed before, so each tap carries this row's data.
                    mOnItemClickLister.onItemClicked(data, it)
                }

                this.btnPinPass.setOnClickListener {
                    mOnItemClickLister.onItemClicked(data, it)
                }

                this.btnDevice.setOnClickListener {
                    mOnItemClickLister.onItemClicked(data, it)
                }


            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Copies nlist into the private list and redraws every row.
     */
    fun updateList(nlist: List<ResellerData>) {
        this.list.clear()
        this.list.addAll(nlist)
        notifyDataSetChanged()
    }

}
