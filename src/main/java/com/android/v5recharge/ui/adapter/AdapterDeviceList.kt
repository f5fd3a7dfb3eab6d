/*
 * Lists devices with their status, date and two action buttons, using view binding for each row.
 * updateList replaces the private backing list and redraws everything. Both the delete and the
 * active toggle buttons report to the same listener together with the tapped view, so the receiver
 * tells the actions apart by that view. When isOwn is true, the row whose device_info equals the
 * name from Utility.getDeviceName() has both buttons hidden.
 */
package com.android.v5recharge.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.v5recharge.R
import com.android.v5recharge.data.models.reseller.DeviceListData
import com.android.v5recharge.databinding.ItemDeviceListBinding
import com.android.v5recharge.util.Utility

/**
 * isOwn turns on the check that hides the actions for the device the app is running on.
 */
class AdapterDeviceList(val isOwn: Boolean) : RecyclerView.Adapter<AdapterDeviceList.HolderDeviceList>() {
    private val list = mutableListOf<DeviceListData>()
    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickLister = listener
    }

    /**
     * Must be set before any button is tapped; otherwise the lateinit access throws.
     */
    lateinit var mOnItemClickLister: OnItemClickListener
    interface OnItemClickListener {
        fun onItemClicked(device: DeviceListData, view: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderDeviceList {
        val bind = ItemDeviceListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return HolderDeviceList(bind)
    }

    override fun onBindViewHolder(holder: HolderDeviceList, position: Int) {
        val data = list[position]
        val binding = holder.binding
        data.device_info?.let {
            binding.tvDevice.text = "Device: $it"
        }
        data.status?.let {
            binding.tvStatus.text = it
        }
        data.status_change_btn.name?.let {
            binding.btnActive.text = it
            // Only the exact label "Active" gets the success background; every other label gets
            // the pending one.
            if (it=="Active"){
                binding.btnActive.setBackgroundResource(R.drawable.bg_status_success)
            }else{
                binding.btnActive.setBackgroundResource(R.drawable.bg_status_pending)
            }
        }
        binding.btnDelete.text = "${data.delete_btn.name}"
        // Both buttons are reset to visible on each bind because a recycled holder may still have
        // them hidden from the current device's row.
        binding.btnDelete.visibility = View.VISIBLE
        binding.btnActive.visibility = View.VISIBLE
        if (isOwn){
            // The current device cannot be deleted or toggled from its own list
            Utility.getDeviceName()?.let {
                // An exact string match is needed; any difference in the stored device_info leaves
                // the buttons visible.
                if (it==data.device_info){
                    binding.btnDelete.visibility = View.INVISIBLE
                    binding.btnActive.visibility = View.INVISIBLE
                }
            }
        }
        data.date?.let {
            val split = it.split(" ")
            // A value containing a space shows only the text before the first space, so "X Y" is
            // shown as "X"; a value with no space is shown whole.
            if (split.size>1) {
                binding.tvDate.text = split[0]
            }else{
                binding.tvDate.text = it
            }
        }


        binding.btnDelete.setOnClickListener {
            // The clicked view is passed along so the listener can check whether it was btnDelete
            // or btnActive.
            mOnItemClickLister.onItemClicked(data,it)
        }
        binding.btnActive.setOnClickListener {
            mOnItemClickLister.onItemClicked(data,it)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
    fun updateList(nlist:List<DeviceListData>){
        list.clear()
        list.addAll(nlist)
        notifyDataSetChanged()
    }
     inner class HolderDeviceList(val binding: ItemDeviceListBinding) : RecyclerView.ViewHolder(binding.root)

}
