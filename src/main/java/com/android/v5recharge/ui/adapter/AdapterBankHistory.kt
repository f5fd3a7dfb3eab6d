/*
 * Shows bank transaction history rows in item_bank_history. Each row has an account number, type
 * and amount, balance, cost, commission, a coloured status label and a service logo. The holder
 * looks up its views once when created, and bind fills them from one BankHistoryData, skipping
 * null fields. updateList replaces the list and redraws it. A click on a row goes to the listener
 * set through setOnItemClickListener, along with the row's current adapter position.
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
import com.android.v5recharge.data.models.bank.BankHistoryData

class AdapterBankHistory : RecyclerView.Adapter<AdapterBankHistory.BankHistoryHolder>() {

    /**
     * This list is public and mutable, but updateList is the path that also notifies the adapter
     * of the change.
     */
    var listItems = mutableListOf<BankHistoryData>()
    lateinit var mOnItemClickLister: AdapterBankHistory.OnItemClickListener

    interface OnItemClickListener {
        fun onItemClicked(history: BankHistoryData, pos: Int)
    }

    fun setOnItemClickListener(listener: AdapterBankHistory.OnItemClickListener) {
        mOnItemClickLister = listener
    }

    internal fun updateList(nlist: MutableList<BankHistoryData>) {
        listItems.clear()
        listItems.addAll(nlist)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankHistoryHolder {
        return BankHistoryHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bank_history, parent, false))
    }

    inner class BankHistoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * findViewById runs once per holder rather than on each bind, so binding only sets text,
         * backgrounds and images.
         */
        val tvNumber: TextView = itemView.findViewById(R.id.tvNumber)
        val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        val tvBalance: TextView = itemView.findViewById(R.id.tvBalance)
        val tvCost: TextView = itemView.findViewById(R.id.tvCost)
        val tvCommission: TextView = itemView.findViewById(R.id.tvCommission)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)

        val serviceImg: ImageView = itemView.findViewById(R.id.serviceImg)

        fun bind(data: BankHistoryData) {

            if (data.acc_number != null) {
                tvNumber.text = "Ac No : ${data.acc_number}"
            }

            // Only leave the amount line untouched when both type and amount are missing
            if (data.type.isNullOrEmpty() && data.amount.isNullOrEmpty()) {
            } else {
                // For example, type "Transfer" with a null amount shows "Transfer : ".
                tvAmount.text = "${data.type ?: ""} : ${data.amount ?: ""}"
            }

            if (data.net_bal != null) {
                tvBalance.text = "Bal : ${data.net_bal}"
            }

            if (data.cost != null) {
                tvCost.text = "Cost : ${data.cost}"
            }

            if (data.commission != null) {
                tvCommission.text = "Commission : ${data.commission}"
            }

            if (data.status != null) {
                // The match is exact and case-sensitive. "Success" and "Pending" get their own
                // backgrounds, and any other non-null text, such as "Failed", gets the canceled
                // background.
                when (data.status) {
                    "Success" -> {
                        tvStatus.setBackgroundResource(R.drawable.bg_status_success)
                    }
                    "Pending" -> {
                        tvStatus.setBackgroundResource(R.drawable.bg_status_pending)
                    }
                    else -> {
                        tvStatus.setBackgroundResource(R.drawable.bg_status_canceled)
                    }
                }
                tvStatus.text = data.status
            }

            if (data.service_logo != null) {
                // Coil fetches the logo asynchronously and fades it in. A null logo leaves the
                // image the view already had.
                serviceImg.load(data.service_logo) {
                    crossfade(true)
                }
            }


            // A new listener is set on each bind, so a click reports this row's data.
            // setOnItemClickListener must have been called before any click, because the lateinit
            // field is read here.
            itemView.setOnClickListener {
                // adapterPosition is read when the click happens, so it reflects any moves since
                // the row was bound.
                mOnItemClickLister.onItemClicked(data, adapterPosition)
            }

        }
    }

    override fun onBindViewHolder(holder: BankHistoryHolder, position: Int) {
        val data = listItems[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }
}
