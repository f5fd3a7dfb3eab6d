/*
 * Lists navigation menu entries by name. updateList refills the private list and redraws all rows.
 * A tap hands the entry and the tapped view to the lateinit listener, which must be set before any
 * row is clicked.
 */
package com.android.v5recharge.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.v5recharge.data.models.menu.NavMenuData
import com.android.v5recharge.databinding.ItemNavMenuBinding

class AdapterNavMenu : RecyclerView.Adapter<AdapterNavMenu.NavMenuHolder>() {

    lateinit var mOnItemClickLister : OnItemClickListener
    private val list: MutableList<NavMenuData> = mutableListOf()

    interface OnItemClickListener{
        // The clicked row's root view is passed as well as the entry.
        fun onItemClicked(menu: NavMenuData, view: View)
    }

    fun setOnItemClickListener(listener: OnItemClickListener){
        mOnItemClickLister = listener
    }

    inner class NavMenuHolder(val binding: ItemNavMenuBinding) : RecyclerView.ViewHolder(binding.root){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavMenuHolder {
        val binding = ItemNavMenuBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return NavMenuHolder(binding)
    }

    override fun onBindViewHolder(holder: NavMenuHolder, position: Int) {
        val data = list[position]
        val binding = holder.binding
        // A null name leaves the text from the layout or from the last entry that used this
        // holder.
        data.name?.let { binding.name.text = it }
        binding.root.setOnClickListener {
            mOnItemClickLister.onItemClicked(data, it)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(nlist: List<NavMenuData>){
        // Replaces the current entries with a copy of nlist and rebinds every row.
        list.clear()
        list.addAll(nlist)
        notifyDataSetChanged()
    }
}
