/*
 * Backs a spinner with Operator values and shows each name. updateList swaps the whole list and
 * notifies, and getItem returns the Operator at a selected position.
 */
package com.android.v5recharge.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.android.v5recharge.data.models.recharge.Operator
import com.android.v5recharge.databinding.ItemSpinnerBinding

/** Spinner rows showing the operators' names. */
class OperatorListAdapter(private val context: Context) : BaseAdapter() {
    private val list: MutableList<Operator> = mutableListOf()

    fun updateList(operators: List<Operator>) {
        list.clear()
        list.addAll(operators)
        notifyDataSetChanged()
    }

    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position]

    /**
     * Ids are only positions, so they point at different operators once the list is replaced.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Binds the recycled row when one is passed and inflates a new one only otherwise.
        val binding = convertView?.let { ItemSpinnerBinding.bind(it) }
            ?: ItemSpinnerBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.textView.text = list[position].name
        return binding.root
    }
}
