/*
 * Feeds a fixed list of market items to a RecyclerView, one MListHolder per visible row.
 */
package com.valmerio.kljyds.business.market.ui.pages.adater

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmerio.kljyds.business.market.ui.pages.MListBean

class MarketListAdapter(private val items: List<MListBean>) :
    RecyclerView.Adapter<MListHolder>() {
    lateinit var onItemClick: (MListBean) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MListHolder {
        return MListHolder.create(parent).apply {
            // onItemClick must be set before holders are created; each holder copies the lambda
            // once, so later reassignment misses existing holders.
            onClick = onItemClick
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MListHolder, position: Int) {
        holder.bind(items[position])
    }
}
