/*
 * Lists balance movements, one BalanceAddReceiveData per row, showing amount, both parties,
 * previous and current balance, note and date. isTransfer is fixed at construction and swaps which
 * party appears in the add-by and receive-by views. updateList replaces the private list and
 * redraws all rows.
 */
package com.android.v5recharge.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.v5recharge.data.models.balance.BalanceAddReceiveData
import com.android.v5recharge.databinding.ItemBalanceLayoutBinding

/**
 * When isTransfer is true, tvAddBy shows the receiver and tvReceiveBy shows the adder.
 */
class AdapterTransactions(val isTransfer: Boolean) :
    RecyclerView.Adapter<AdapterTransactions.TransactionHolder>() {

    private val list = mutableListOf<BalanceAddReceiveData>()


    /**
     * Lateinit, so reading it before setOnItemClickListener throws.
     */
    lateinit var mOnItemClickLister: OnItemClickListener
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mOnItemClickLister = listener
    }

    inner class TransactionHolder(val binding: ItemBalanceLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClicked(transaction: BalanceAddReceiveData, view: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionHolder =
        TransactionHolder(
            ItemBalanceLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: TransactionHolder, position: Int) {
        val data = list[position]
        with(holder) {
            this.binding.apply {
                data.amount?.let { this.tvAmount.text = "Amt : $it" }
                data.receive_by?.let { this.tvReceiveBy.text = "Rec : $it" }
                data.pre_balance?.let { this.tvPreBal.text = "Pre Bal : $it" }
                data.current_balance?.let { this.tvBalance.text = "Bal : $it" }
                data.note?.let { this.tvNote.text = "Note : $it" }
                data.add_by?.let { this.tvAddBy.text = "Add : $it" }

                // This runs after the default labels and overwrites them. With add_by A and
                // receive_by B, tvAddBy ends as "Rec : B" and tvReceiveBy as "Add : A". If
                // receive_by is null, tvAddBy keeps "Add : A".
                if (isTransfer) {
                    data.receive_by?.let { this.tvAddBy.text = "Rec : $it" }
                    data.add_by?.let { this.tvReceiveBy.text = "Add : $it" }
                }


                // Only the text before the first space is kept, so a date followed by a time shows
                // just the date. A value with no space is shown whole, and a value starting with a
                // space shows empty.
                data.date?.let {
                    val split = it.split(" ")
                    if (split.size > 1) {
                        this.tvDate.text = split[0]
                    } else {
                        this.tvDate.text = it
                    }
                }


            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(nlist: List<BalanceAddReceiveData>) {
        this.list.clear()
        this.list.addAll(nlist)
        notifyDataSetChanged()
    }

}
