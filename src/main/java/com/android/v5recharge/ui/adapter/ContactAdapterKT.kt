/*
 * Shows contacts in an ArrayAdapter. getView binds the recycled row or inflates item_contact, then
 * puts the contact's name and number on two lines of tvPhone. The resource id 0 is passed because
 * getView builds its own row.
 */
package com.android.v5recharge.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.android.v5recharge.data.models.auth.Contact
import com.android.v5recharge.databinding.ItemContactBinding

class ContactAdapterKT(context: Context, list: List<Contact>) :
    ArrayAdapter<Contact>(context, 0, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { ItemContactBinding.bind(it) }
            ?: ItemContactBinding.inflate(LayoutInflater.from(context), parent, false)
        // A null item leaves the row's previous text; otherwise the name and number are written on
        // separate lines.
        getItem(position)?.let { binding.tvPhone.text = "${it.name}\n${it.number}" }
        return binding.root
    }
}
