package com.mivono.base.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over one item layout: the caller fills each row in onConvert (or onBind) and may listen to row
 * clicks.
 */
open class BaseAdapter<T>(private val layoutId: Int) : RecyclerView.Adapter<BaseAdapter.BaseViewHolder<T>>() {
    private var items: MutableList<T> = mutableListOf()
    private var onConvert: ((BaseViewHolder<T>, T) -> Unit)? = null
    private var onItemClick: ((Int, View, T) -> Unit)? = null

    /** Shows this list; the adapter keeps the same list, so callers may change it and notify. */
    fun setItems(items: MutableList<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setOnConvert(convert: (BaseViewHolder<T>, T) -> Unit) {
        onConvert = convert
    }

    fun setOnBind(bind: (BaseViewHolder<T>, T) -> Unit) = setOnConvert(bind)

    fun setOnItemClick(click: (Int, View, T) -> Unit) {
        onItemClick = click
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        // With no click listener set, nothing is assigned here, so a recycled row keeps whatever
        // listener it had been given before.
        val item = items[position]
        // The click reads layoutPosition when the tap happens, not the position used at bind time,
        // so a row that has moved reports its current place.
        onItemClick?.let { click ->
            holder.itemView.setOnClickListener { click(holder.layoutPosition, it, items[holder.layoutPosition]) }
        }
        onConvert?.invoke(holder, item)
    }

    class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val views = SparseArray<View>()

        /**
         * Found views are cached by id. A missing id is looked up again on every call, because
         * null is never stored.
         */
        fun getView(@IdRes id: Int): View? =
            views.get(id) ?: itemView.findViewById<View>(id)?.also { views.put(id, it) }

        /**
         * This does nothing when the id is missing or the view is not a TextView.
         */
        fun setText(@IdRes id: Int, text: CharSequence?) {
            (getView(id) as? TextView)?.text = text
        }
    }
}
