/*
 * Shows rate entries as rows with a rounded logo, commission, charge and service name. updateList
 * refills the private list and redraws all rows. A row tap reports the entry and its position to
 * the listener, which must be set first because it is lateinit.
 */
package com.android.v5recharge.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.android.v5recharge.data.models.rates.RateData
import com.android.v5recharge.databinding.ItemMyRateBinding

class AdapterMyRates() : RecyclerView.Adapter<AdapterMyRates.MyRatesHolder>() {

    lateinit var mOnItemClickLister : OnItemClickListener
    /**
     * Private, so rows change only through updateList.
     */
    private val list : MutableList<RateData> = mutableListOf()

    interface OnItemClickListener{
        fun onItemClicked(rate: RateData, pos:Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener){
        mOnItemClickLister = listener
    }

    /**
     * Only holds the row binding; all filling happens in onBindViewHolder.
     */
    inner class MyRatesHolder(val binding: ItemMyRateBinding) : RecyclerView.ViewHolder(binding.root){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRatesHolder {
        val binding = ItemMyRateBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyRatesHolder(binding)
    }

    override fun onBindViewHolder(holder: MyRatesHolder, position: Int) {
        val data = list[position]
        val binding = holder.binding
        data.service_logo?.let {
            // Coil loads the logo asynchronously with corners rounded at radius 10 and a
            // crossfade.
            binding.imgRateLogo.apply {
                val imgLoader = context.imageLoader
                val request = ImageRequest.Builder(context)
                    .data(it)
                    .target(this)
                    .transformations(RoundedCornersTransformation(10f))
                    .crossfade(true)
                    .build()
                imgLoader.enqueue(request)
            }
        }

        data.commission?.let {
            binding.tvComission.text = "Commission : $it"
        }

        data.charge?.let {
            binding.tvCharge.text = "Charge : $it"
        }

        data.service_name?.let {
            binding.tvCountry.text = it
        }

        // The position is the one given at bind time and is captured in the lambda.
        holder.itemView.setOnClickListener {
            mOnItemClickLister.onItemClicked(data, position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Copies nlist in place of the current entries; an empty list shows no rows.
     */
    fun updateList(nlist: List<RateData>){
        list.clear()
        list.addAll(nlist)
        notifyDataSetChanged()
    }
}
