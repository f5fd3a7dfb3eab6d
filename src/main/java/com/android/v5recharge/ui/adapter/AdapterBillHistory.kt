/*
 * Shows bill payment history records in a RecyclerView, one inflated item_history row per record.
 * updateList replaces the whole backing list and redraws every row. onBindViewHolder passes each
 * record to its holder's bind, which fills the row's labelled text, picks a status background,
 * loads the service logo with Coil and wires a row click back to the registered listener.
 * setOnItemClickListener must be called before any row can be tapped, because the listener is a
 * lateinit property.
 */
package com.android.v5recharge.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.android.v5recharge.R
import com.android.v5recharge.data.models.billpay.BillPayHistoryData

class AdapterBillHistory : RecyclerView.Adapter<AdapterBillHistory.BillHistoryHolder>() {
    /**
     * Backing data for the adapter; updateList clears and refills this same list instead of
     * assigning a new one.
     */
    var listItems = mutableListOf<BillPayHistoryData>()
    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickLister = listener
    }

    /**
     * Reading this before setOnItemClickListener has run throws
     * UninitializedPropertyAccessException, which is what a row tap would trigger.
     */
    lateinit var mOnItemClickLister: OnItemClickListener

    internal fun updateList(nlist: List<BillPayHistoryData>) {
        listItems.clear()
        listItems.addAll(nlist)
        // No per-item diff is computed, so every visible row is rebound after each update.
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClicked(history: BillPayHistoryData, pos: Int)
    }

    inner class BillHistoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNumber: TextView = itemView.findViewById(R.id.tvNumber)
        val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        val tvBalance: TextView = itemView.findViewById(R.id.tvBalance)
        val tvCost: TextView = itemView.findViewById(R.id.tvCost)
        val tvCommission: TextView = itemView.findViewById(R.id.tvCommission)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val serviceImg: ImageView = itemView.findViewById(R.id.serviceImg)
        fun bind(data: BillPayHistoryData) {
            // Each field is written only when it has a value, so a recycled holder keeps the
            // previous record's text for any field that is null here.
            data.acc_number?.let {
                tvNumber.text = "Ac No : $it"
            }
            // An empty amount string is treated like null and leaves the view untouched.
            if (!data.amount.isNullOrEmpty()) {
                tvAmount.text = "Amount : ${data.amount}"
            }
            data.net_bal?.let {
                tvBalance.text="Bal : $it"
            }
            data.cost?.let {
                tvCost.text="Cost : $it"
            }
            data.commission?.let {
                tvCommission.text="Commission : $it"
            }
            data.status?.let {
                // Only an exact "Success" or "Pending" gets its own background; any other value,
                // including a different letter case, falls through to the canceled background.
                if (it.contentEquals("Success")) {
                    tvStatus.setBackgroundResource(R.drawable.bg_status_success)
                } else if (it.contentEquals("Pending")) {
                    tvStatus.setBackgroundResource(R.drawable.bg_status_pending)
                } else {
                    tvStatus.setBackgroundResource(R.drawable.bg_status_canceled)
                }
                tvStatus.text = it
            }
            data.service_logo?.let {
                serviceImg.load(it) {
                    crossfade(true)
                }
            }
            // adapterPosition is read when the click happens, not when the row was bound, so the
            // reported position follows later moves of the row.
            itemView.setOnClickListener { mOnItemClickLister.onItemClicked(data, adapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillHistoryHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
        return BillHistoryHolder(v)
    }

    override fun onBindViewHolder(holder: BillHistoryHolder, position: Int) {
        val history: BillPayHistoryData = listItems[position]
        holder.bind(history)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

}
