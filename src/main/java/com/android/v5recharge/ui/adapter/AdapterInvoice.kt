/*
 * Renders the fixed Invoice list passed to the constructor, with one row per entry. Each row is
 * either a single large label or a line of name, separator and value. There is no update method,
 * so the rows change only if a new adapter is made.
 */
package com.android.v5recharge.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.v5recharge.data.models.invoice.Invoice
import com.android.v5recharge.databinding.ItemInvoiceLayoutBinding

class AdapterInvoice(val list: List<Invoice>) : RecyclerView.Adapter<AdapterInvoice.InvoiceHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceHolder {
        return InvoiceHolder(ItemInvoiceLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: InvoiceHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class InvoiceHolder(private val binding: ItemInvoiceLayoutBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(invoice: Invoice){
            // A large-label invoice hides the name/value content and shows only the name in
            // largeLabel; value and replaceDot are ignored.
            if(invoice.isLargeLabel){
                // Each branch sets the visibility of both views, because a recycled holder may
                // last have shown the other kind of row.
                binding.content.visibility = View.GONE
                invoice.name?.let { binding.largeLabel.apply {
                    visibility = View.VISIBLE
                    text = it
                } }
            }else{
                binding.largeLabel.visibility = View.GONE
                binding.content.visibility = View.VISIBLE
                invoice.name?.let { binding.name.text = it }
                invoice.value?.let { binding.value.text = it }
                // "+" replaces the layout's ":" only for rows that ask for it.
                binding.dot.text = if(invoice.replaceDot) "+" else ":"
            }
        }
    }
}
