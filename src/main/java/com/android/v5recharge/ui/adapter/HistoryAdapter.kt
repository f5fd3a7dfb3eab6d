/*
 * Feeds a completion dropdown from saved History rows. The ArrayAdapter shows its own copy of
 * historyList, and each filter pass clears that copy and refills it with matches drawn from the
 * unchanged historyList. A tapped row goes to the registered listener.
 */
package com.android.v5recharge.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import com.android.v5recharge.databinding.ItemContactBinding
import com.faysal.smsautomation.database.History

/** Suggestions of saved numbers for a number field: filters and completes on the phone number. */
class HistoryAdapter(context: Context, resource: Int, private val historyList: ArrayList<History>) :
    ArrayAdapter<History>(context, resource, ArrayList(historyList)) {

    /**
     * Null until setOnItemClickListener is called, so taps before that do nothing.
     */
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onClick(history: History)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { ItemContactBinding.bind(it) }
            ?: ItemContactBinding.inflate(LayoutInflater.from(context), parent, false)
        // Reads the filtered copy, so positions follow the current matches, not historyList.
        val history = getItem(position)!!
        binding.tvPhone.text = history.phone_number
        binding.root.setOnClickListener { listener?.onClick(history) }
        return binding.root
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint keeps every entry; otherwise it is a case-sensitive substring
            // test, e.g. "171" matches "01712345678".
            val matches = historyList.filter { constraint == null || it.phone_number.contains(constraint) }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Replaces the shown copy with the matches that performFiltering produced.
            clear()
            addAll(results.values as List<History>)
            notifyDataSetChanged()
        }

        // The phone number is the text the field receives when a suggestion is chosen.
        override fun convertResultToString(resultValue: Any) = (resultValue as History).phone_number
    }
}
