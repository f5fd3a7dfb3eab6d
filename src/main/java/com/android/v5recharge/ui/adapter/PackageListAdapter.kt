/*
 * Lists mobile packages, filling each row from a Packages model through view binding and passing
 * taps to a listener. Data comes in only through updateList, which replaces the private list and
 * redraws every row. onBindViewHolder then copies each non-null field into its view, loads the
 * operator logo and shows or hides the description line.
 */
package com.android.v5recharge.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.android.v5recharge.R
import com.android.v5recharge.data.models.packages.Packages
import com.android.v5recharge.databinding.ItemPackageBinding

import java.util.ArrayList

class PackageListAdapter: RecyclerView.Adapter<PackageListAdapter.PackageListHolder>() {

    private val list = mutableListOf<Packages>()

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickLister = listener
    }

    /**
     * Must be set through setOnItemClickListener before a row is tapped, or reading the lateinit
     * property throws.
     */
    lateinit var mOnItemClickLister: OnItemClickListener

    interface OnItemClickListener {
        fun onItemClicked(packages: Packages, pos: Int)
    }


    inner class PackageListHolder(val binding: ItemPackageBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageListHolder {
        return PackageListHolder(ItemPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PackageListHolder, position: Int) {
        val model = list[position]
        // Each field is written only when it is non-null, and a null leaves that view's current
        // text as it is. Voice "30" shows as "30 Min", SMS "50" as "50 SMS" and commission "5" as
        // "C: 5".
        with(holder.binding) {
            model.operator_name?.let { optName.text = it }
            model.pk_data?.let { tvData.text = it }
            model.pk_duration?.let { tvValidation.text = it }
            model.pk_voice?.let { tvVoice.text = "$it Min" }
            model.amount?.let { tvAmount.text = it }
            model.pk_sms?.let { tvSMS.text = "$it SMS" }
            model.commission?.let { tvCommission.text = "C: $it" }
            // The package icon drawable is shown if the logo fails to load.
            model.operator_logo?.let { optLogo.load(it){
                crossfade(true)
                error(R.drawable.ic_package)
            } }

            // The description row is shown only for non-empty text and is otherwise removed from
            // the layout.
            if (!model.desc.isNullOrEmpty()){
                message.isVisible = true
                message.text = model.desc
            } else {
                message.isGone = true
            }
        }
        holder.itemView.setOnClickListener {
            // position is the value captured at bind time, not read at tap time.
            mOnItemClickLister.onItemClicked(model, position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(nlist: ArrayList<Packages>) {
        list.clear()
        list.addAll(nlist)
        notifyDataSetChanged()
    }

}
