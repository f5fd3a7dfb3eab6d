/*
 * Backs a spinner with plain strings in the larger row layout. updateList replaces the list
 * wholesale and notifies, and getItem returns the name itself.
 */
package com.android.v5recharge.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.android.v5recharge.databinding.ItemSpinnerLargeBinding

/** Spinner rows showing the names it is given (banks, bill services). */
class ServiceListAdapter(private val context: Context) : BaseAdapter() {
    private val list: MutableList<String> = mutableListOf()

    fun updateList(names: List<String>?) {
        list.clear()
        // A null list leaves the spinner empty instead of keeping the previous names.
        names?.let { list.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row by binding it and inflates only when none is given.
        val binding = convertView?.let { ItemSpinnerLargeBinding.bind(it) }
            ?: ItemSpinnerLargeBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.textView.text = list[position]
        return binding.root
    }
}
