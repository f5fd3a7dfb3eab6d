/*
 * Shows RechargeOfferItem values as package rows. updateList is the only way rows change: it
 * replaces the whole backing list and redraws every row.
 */
package com.android.v5recharge.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.v5recharge.data.models.recharge.RechargeOfferItem
import com.android.v5recharge.databinding.ItemPackageBinding

/** Rows of the offers popup: one offer per package row. */
class OfferListAdapter : RecyclerView.Adapter<OfferListAdapter.OfferHolder>() {

    /**
     * The adapter's own list; updateList copies the given items in, so later changes to the
     * caller's list do not reach the rows.
     */
    private val list = mutableListOf<RechargeOfferItem>()

    class OfferHolder(val binding: ItemPackageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OfferHolder(ItemPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OfferHolder, position: Int) {
        val offer = list[position]
        with(holder.binding) {
            optName.text = offer.pk_name
            tvData.text = offer.pk_data
            // Fixed suffixes follow the raw strings, e.g. pk_voice "100" shows as "100 Min" and
            // pk_sms "50" shows as "50 SMS".
            tvVoice.text = "${offer.pk_voice} Min"
            tvSMS.text = "${offer.pk_sms} SMS"
            tvValidation.text = offer.pk_duration
            tvAmount.text = offer.pk_price
            // Commission gets a prefix, e.g. pk_comm "5" reads "C: 5".
            tvCommission.text = "C: ${offer.pk_comm}"
        }
    }

    override fun getItemCount() = list.size

    fun updateList(offers: List<RechargeOfferItem>) {
        list.clear()
        list.addAll(offers)
        notifyDataSetChanged()
    }
}
