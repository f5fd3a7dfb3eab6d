/*
 * Shows history records as RecyclerView rows, one HistoryHolder per row. updateList replaces the
 * backing list and redraws everything. Each holder looks up its views once, and bind then writes
 * the record's texts, status badge and logo into them. bind also attaches a click handler that
 * passes the record and its current position to the registered listener. setOnItemClickListener
 * must run before any row is tapped, because the listener is lateinit.
 */
package com.android.v5recharge.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.android.v5recharge.R
import com.android.v5recharge.data.models.dashboard.HistoryData

class AdapterHistory() :
        RecyclerView.Adapter<AdapterHistory.HistoryHolder>() {

    /**
     * Assigned only by setOnItemClickListener; reading it while unassigned throws, so the first
     * click needs a listener already set.
     */
    lateinit var mOnItemClickLister : OnItemClickListener
    /**
     * updateList clears and refills this same list instance, so getItemCount and onBindViewHolder
     * always read from it.
     */
    var listItems: MutableList<HistoryData> = mutableListOf()

    interface OnItemClickListener {
        fun onItemClicked(history: HistoryData, pos: Int)
    }
     fun setOnItemClickListener(listener: OnItemClickListener){
        mOnItemClickLister = listener
    }

    /**
     * Copies the entries out of nlist, so later adds or removes on the caller's list don't change
     * the rows; an empty nlist leaves zero rows, and notifyDataSetChanged rebinds every visible
     * row.
     */
    internal fun updateList(nlist: List<HistoryData>) {
        this.listItems.clear()
        this.listItems.addAll(nlist)
        notifyDataSetChanged()
    }


    inner class HistoryHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val tvNumber: TextView = itemView.findViewById(R.id.tvNumber)
        val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        // The layout's amount colour, put back before a row's status is shown.
        private val amountColors = tvAmount.textColors
        val tvBalance: TextView = itemView.findViewById(R.id.tvBalance)
        val tvCost: TextView = itemView.findViewById(R.id.tvCost)
        val tvCommission: TextView = itemView.findViewById(R.id.tvCommission)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val serviceImg: ImageView = itemView.findViewById(R.id.serviceImg)

        /**
         * Each nullable field is written to its view only when it is present.
         */
        fun bind(data: HistoryData) {
            data.number?.let {
                tvNumber.text = it
            }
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

            tvAmount.setTextColor(amountColors)
            // The match is exact and case-sensitive: "Success" turns the amount green and picks
            // the success badge, "Pending" picks the pending badge, and any other value, e.g.
            // "success" or "Failed", gets the canceled badge.
            data.status?.let { status ->
                if (status.contentEquals("Success")) {
                    tvAmount.setTextColor(Color.parseColor("#4CAF50"))
                    tvStatus.setBackgroundResource(R.drawable.bg_status_success)
                } else if (status.contentEquals("Pending")) {
                    tvStatus.setBackgroundResource(R.drawable.bg_status_pending)
                } else {
                    tvStatus.setBackgroundResource(R.drawable.bg_status_canceled)
                }
                tvStatus.text = status
            }
            // Coil loads the logo asynchronously into serviceImg with a crossfade; enqueue returns
            // without waiting for the image.
            data.service_logo?.let {
                val imageLoader = serviceImg.context.imageLoader
                val request = ImageRequest.Builder(serviceImg.context)
                    .data(it)
                    .target(serviceImg)
                    .crossfade(true)
                    .build()
                imageLoader.enqueue(request)
            }
            itemView.setOnClickListener {
                // adapterPosition is read when the click happens, not when the row was bound, so
                // it gives the row's position at that moment.
                mOnItemClickLister.onItemClicked(data, adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        // attachToRoot is false because RecyclerView adds the view itself, while the parent still
        // supplies the layout params.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_history, parent, false)
        return HistoryHolder(itemView)
    }

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        holder.bind(listItems[position])
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

}
