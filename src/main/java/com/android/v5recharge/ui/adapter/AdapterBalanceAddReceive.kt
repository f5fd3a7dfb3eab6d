/*
 * Binds a list of balance transactions into item_transaction_history rows. updateList replaces the
 * whole backing list and redraws every row. onBindViewHolder reads the item at the given position
 * and writes labelled text for each field that is not null.
 */
package com.android.v5recharge.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.v5recharge.data.models.balance.TransactionData
import com.android.v5recharge.databinding.ItemTransactionHistoryBinding

class AdapterBalanceAddReceive : RecyclerView.Adapter<AdapterBalanceAddReceive.AdapterBalanceAddReceiveHolder>() {

    /**
     * Only updateList changes this private list, so getItemCount and onBindViewHolder see the list
     * passed in the last call.
     */
    private val list = mutableListOf<TransactionData>()
    lateinit var mOnItemClickLister: OnItemClickListener

    interface OnItemClickListener {
        fun onItemClicked(transaction: TransactionData, view: View)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickLister = listener
    }

    inner class AdapterBalanceAddReceiveHolder(val binding: ItemTransactionHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterBalanceAddReceiveHolder {
        val binding = ItemTransactionHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdapterBalanceAddReceiveHolder(binding)
    }

    override fun onBindViewHolder(holder: AdapterBalanceAddReceiveHolder, position: Int) {
        val data = list[position]

        holder.binding.apply {

            // A null field leaves that TextView's text as it was, which for a recycled holder is
            // whatever an earlier item set.
            if(data.pre_balance != null){
                tvPreBal.text = "Pre Balance : ${data.pre_balance}"
            }
            if(data.amount != null){
                tvReceived.text = "Received : ${data.amount}"
            }
            if(data.current_balance != null){
                tvBalance.text = "Balance : ${data.current_balance}"
            }
            if(data.add_by != null){
                tvReceiver.text = "By : ${data.add_by}"
            }

            if(data.date != null){
                // When the value contains a space, only the part before the first space is shown:
                // "day time" becomes "day". A value with no space is shown whole.
                val dateTime = data.date.split(" ")
                if(dateTime.size > 1){
                    tvDate.text = dateTime[0]
                }else{
                    tvDate.text = data.date
                }
            }

        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(nlist: List<TransactionData>) {
        list.clear()
        list.addAll(nlist)
        // notifyDataSetChanged rebinds all rows because no per-item comparison is made.
        notifyDataSetChanged()
    }
}
