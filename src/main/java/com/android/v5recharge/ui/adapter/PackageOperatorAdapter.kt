/*
 * Shows package operators as a selectable list and highlights the last one tapped.
 * selectedPosition is shared state: a tap in bind stores the row's position and redraws all rows.
 * onBindViewHolder then colors the title green for that position and black for every other row.
 * updateList swaps in a new list and clears the selection before redrawing.
 */
package com.android.v5recharge.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.RoundedCornersTransformation

import com.android.v5recharge.R
import com.android.v5recharge.data.models.packages.Operator
import com.android.v5recharge.util.SharedPref

import java.util.ArrayList

private const val TAG = "PackageOperatorAdapter"

class PackageOperatorAdapter : RecyclerView.Adapter<PackageOperatorAdapter.ViewHolder>() {
  var listItems = mutableListOf<Operator>()
  /**
   * -1 stands for no selection, since adapter positions start at 0.
   */
  var selectedPosition: Int = -1;
  fun setOnItemClickListener(listener: OnItemClickListener) {
    mOnItemClickLister = listener
  }

  /**
   * Must be set through setOnItemClickListener before any tap, or reading the lateinit property
   * throws.
   */
  lateinit var mOnItemClickLister: OnItemClickListener

  interface OnItemClickListener {
    fun onItemClicked(operator: Operator, pos: Int)
  }

  override fun getItemId(position: Int): Long {
    return super.getItemId(position)
  }

  lateinit var context: Context
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    context = parent.context
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_operator, parent, false)
    return ViewHolder(view)
  }

  override fun getItemCount(): Int {
    return listItems.size
  }


  @SuppressLint("UseCompatLoadingForColorStateLists")
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val model = listItems[position]
    holder.bind(model, position)
    // Both branches set a color, so a recycled holder never keeps an old highlight.
    if (selectedPosition == position){
      holder.title.setTextColor(Color.parseColor("#0DA313"))
    } else {
      holder.title.setTextColor(Color.BLACK)
    }
  }

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.operatorName)
    val icon: ImageView = itemView.findViewById(R.id.operatorImage)

    fun bind(model: Operator, position: Int) {
      SharedPref.getString(context, "base_url")
      title.text = model.operator
      // The logo value is loaded as given, with no base URL in front of it.
      val iconRoute = model.operator_logo
      icon.load(iconRoute) {
        crossfade(true)
        transformations(RoundedCornersTransformation(10f))
      }
      itemView.setOnClickListener {
        // Redrawing every row is what removes the green from the row selected before. The listener
        // is called only after the new selection is in place.
        selectedPosition = position
        notifyDataSetChanged()
        mOnItemClickLister.onItemClicked(model, position)
      }

    }
  }

  fun updateList(nlist: ArrayList<Operator>) {
    listItems.clear()
    // A new list starts with nothing highlighted.
    selectedPosition = -1
    listItems.addAll(nlist)
    notifyDataSetChanged()
  }

}
