/*
 * Shows dashboard services as a list of tiles, each with a name and an icon fetched from a URL.
 * updateList replaces the data and redraws every row. onCreateViewHolder stores the parent's
 * context, and bind later uses it to read the stored base URL. A tap is passed to the listener set
 * through setOnItemClickListener.
 */
package com.android.v5recharge.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.RoundedCornersTransformation

import com.android.v5recharge.R
import com.android.v5recharge.data.models.mbank.ServiceX
import com.android.v5recharge.util.SharedPref

import java.util.ArrayList

private const val TAG = "DashMenuAdapter"

class DashMenuAdapter : RecyclerView.Adapter<DashMenuAdapter.ViewHolder>() {
  var listItems = mutableListOf<ServiceX>()
  /**
   * Set in onCreateViewHolder, so it is ready before any bind call reads it.
   */
  lateinit var context: Context
  fun setOnItemClickListener(listener: OnItemClickListener) {
    mOnItemClickLister = listener
  }

  /**
   * Must be assigned through setOnItemClickListener before any row is tapped, because reading an
   * unset lateinit property throws.
   */
  lateinit var mOnItemClickLister: OnItemClickListener

  interface OnItemClickListener {
    fun onItemClicked(service: ServiceX, pos: Int)
  }

  override fun getItemId(position: Int): Long {
    return super.getItemId(position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    context = parent.context
    val view =
      LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_menu, parent, false)
    return ViewHolder(view)
  }

  override fun getItemCount(): Int {
    return listItems.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val model = listItems[position]
    holder.bind(model)
  }

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val title: TextView = itemView.findViewById(R.id.item_title)
    val icon: ImageView = itemView.findViewById(R.id.item_icon)

    fun bind(model: ServiceX) {
      // Read on every bind. With base_url "B" and logo "L", the icon route becomes "B/L".
      val baseUrl = SharedPref.getString(context, "base_url")
      title.text = model.service_name
      val iconRoute = "$baseUrl/${model.logo}"

      icon.load(iconRoute) {
        crossfade(true)
        transformations(RoundedCornersTransformation(10f))
      }
      itemView.setOnClickListener {
        // adapterPosition is read at tap time, so it gives the row's current place rather than the
        // one it had at bind.
        mOnItemClickLister.onItemClicked(model, adapterPosition)
      }
    }
  }

  fun updateList(nlist: ArrayList<ServiceX>) {
    listItems.clear()
    listItems.addAll(nlist)
    notifyDataSetChanged()
  }

}
