/*
 * Shows recharge history rows in a RecyclerView. updateList replaces the backing list and redraws
 * every row, onCreateViewHolder inflates item_history, and onBindViewHolder hands each entry to
 * the holder's bind. bind writes each non-null field with a label, picks the status background,
 * loads the operator logo with Coil and wires the row click to the stored listener.
 * setOnItemClickListener has to be called before any row is tapped.
 */
package com.android.v5recharge.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.android.v5recharge.R
import com.android.v5recharge.data.models.recharge.RechargeHistoryData

class AdapterRechargeHistory : RecyclerView.Adapter<AdapterRechargeHistory.RechargeHistoryHolder>() {

    /**
     * Reading this lateinit property before setOnItemClickListener has run throws
     * UninitializedPropertyAccessException, which happens on the first row tap if no listener was
     * set.
     */
    lateinit var mOnItemClickLister: OnItemClickListener

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mOnItemClickLister = listener
    }

    /**
     * Backs both getItemCount and onBindViewHolder; updateList changes its contents in place
     * rather than swapping the list object.
     */
    var listItems = mutableListOf<RechargeHistoryData>()

    /**
     * Clears and then copies nlist, so later edits to nlist do not reach the adapter;
     * notifyDataSetChanged redraws all rows because no per-item change is reported.
     */
    internal fun updateList(nlist: List<RechargeHistoryData>) {
        this.listItems.clear()
        this.listItems.addAll(nlist)
        notifyDataSetChanged()
    }

    /**
     * Inner so that bind can reach the adapter's listener; each view is looked up once, when the
     * row is inflated.
     */
    inner class RechargeHistoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNumber: TextView = itemView.findViewById(R.id.tvNumber)
        val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        // The layout's amount colour, put back before a row's status is shown.
        private val amountColors = tvAmount.textColors
        val tvBalance: TextView = itemView.findViewById(R.id.tvBalance)
        val tvCost: TextView = itemView.findViewById(R.id.tvCost)
        val tvCommission: TextView = itemView.findViewById(R.id.tvCommission)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val serviceImg: ImageView = itemView.findViewById(R.id.serviceImg)


        @SuppressLint("SetTextI18n")
        fun bind(data: RechargeHistoryData) {
            // Each label is written only when its field is non-null, e.g. an amount of 50 shows
            // "Amt : 50".
            data.number?.let { tvNumber.text = it }
            data.amount?.let {
                tvAmount.text = "Amt : $it"
            }

            data.net_bal?.let {
                tvBalance.text = "Bal : $it"
            }

            data.cost?.let {
                tvCost.text = "Cost : $it"
            }

            data.commission?.let {
                tvCommission.text = "Commission : $it"
            }


            // Holders are recycled, so without this reset a row that last showed "Success" would
            // keep the green amount for a "Pending" entry.
            tvAmount.setTextColor(amountColors)
            // The match is exact and case-sensitive, so "success" or any other value such as
            // "Failed" gets the canceled background.
            data.status?.let { status ->
                if (status.contentEquals("Success")) {
                    // Only a success shows the amount in green.
                    tvAmount.setTextColor(Color.parseColor("#4CAF50"))
                    tvStatus.setBackgroundResource(R.drawable.bg_status_success)
                } else if (status.contentEquals("Pending")) {
                    tvStatus.setBackgroundResource(R.drawable.bg_status_pending)
                } else {
                    tvStatus.setBackgroundResource(R.drawable.bg_status_canceled)
                }
                tvStatus.text = status
            }

            /* show service Image  */
            data.operator_logo?.let {
                // Coil loads the logo asynchronously into the recycled ImageView and fades it in.
                serviceImg.load(it) {
                    crossfade(true)
                }
            }


            itemView.setOnClickListener {
                // adapterPosition is read at tap time, so it reflects the row's current place
                // after list updates rather than its place at bind time.
                mOnItemClickLister.onItemClicked(data, adapterPosition)
            }

        }
    }

    /**
     * One callback receives the tapped entry and its position.
     */
    interface OnItemClickListener {
        fun onItemClicked(history: RechargeHistoryData, pos: Int)
    }


    /**
     * attachToRoot is false because the RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeHistoryHolder = RechargeHistoryHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
    )

    override fun onBindViewHolder(holder: RechargeHistoryHolder, position: Int) {
        holder.bind(listItems[position])
    }

    override fun getItemCount(): Int = listItems.size

}
