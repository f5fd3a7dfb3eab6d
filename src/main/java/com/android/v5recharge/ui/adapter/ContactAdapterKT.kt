package com.android.v5recharge.ui.adapter

import android.content.Context
import android.widget.ArrayAdapter

import com.android.v5recharge.data.models.auth.Contact

/**
 * Passing 0 as the resource id means getView must be overridden to build rows.
 */
class ContactAdapterKT(context: Context, list: List<Contact>) :
    ArrayAdapter<Contact>(context, 0, list)
