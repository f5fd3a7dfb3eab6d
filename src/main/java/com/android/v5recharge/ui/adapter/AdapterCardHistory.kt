/*
 * Shows card history records in a RecyclerView using the same item_history row layout as the bill
 * history list. updateList swaps in a new set of records and redraws all rows. onBindViewHolder
 * hands each record to its holder's bind, which fills the serial, amount, balance, cost,
 * commission and status views, loads the operator logo and reports row taps to the listener. The
 * listener is lateinit and has to be set through setOnItemClickListener before the first tap.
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
import com.android.v5recharge.data.models.card.CardHistoryData

class AdapterCardHistory : RecyclerView.Adapter<AdapterCardHistory.CardHistoryHolder>() {
    var listItems = mutableListOf<CardHistoryData>()
    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickLister = listener
    }

    /**
     * Uninitialized until setOnItemClickListener runs; a tap before that throws.
     */
    lateinit var mOnItemClickLister: OnItemClickListener

    internal fun updateList(nlist: List<CardHistoryData>) {
        listItems.clear()
        listItems.addAll(nlist)
        // Forces a full rebind of every visible row since no item-level change is reported.
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClicked(history: CardHistoryData, pos: Int)
    }

    inner class CardHistoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNumber: TextView = itemView.findViewById(R.id.tvNumber)
        val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        val tvBalance: TextView = itemView.findViewById(R.id.tvBalance)
        val tvCost: TextView = itemView.findViewById(R.id.tvCost)
        val tvCommission: TextView = itemView.findViewById(R.id.tvCommission)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val serviceImg: ImageView = itemView.findViewById(R.id.serviceImg)
        fun bind(data: CardHistoryData) {
            // Views are only assigned when the matching field is present, so a null field leaves
            // whatever text a recycled row already showed.
            data.serial?.let {
                tvNumber.text = "SL : $it"
            }
            if (!data.amount.isNullOrEmpty()) {
                // Unlike the other fields, the amount is shown as-is with no label prefix, and an
                // empty string is skipped the same way as null.
                tvAmount.text = data.amount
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
                // Matching is exact: "success" in lower case, or any unknown value, gets the
                // canceled background.
                if (it.contentEquals("Success")) {
                    tvStatus.setBackgroundResource(R.drawable.bg_status_success)
                } else if (it.contentEquals("Pending")) {
                    tvStatus.setBackgroundResource(R.drawable.bg_status_pending)
                } else {
                    tvStatus.setBackgroundResource(R.drawable.bg_status_canceled)
                }
                tvStatus.text = it
            }
            data.operator_logo?.let {
                serviceImg.load(it) {
                    crossfade(true)
                }
            }
            // The position comes from adapterPosition at click time, so it matches the row's
            // current place in the adapter.
            itemView.setOnClickListener { mOnItemClickLister.onItemClicked(data, adapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHistoryHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
        return CardHistoryHolder(v)
    }

    override fun onBindViewHolder(holder: CardHistoryHolder, position: Int) {
        val history: CardHistoryData = listItems[position]
        holder.bind(history)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

}
