/*
 * Abstract banner adapter that inflates item_banner for every page and wraps it in a holder
 * exposing its thumbnail ImageView, leaving data binding to subclasses.
 */
package com.valmerio.kljyds.business.market

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.valmerio.kljyds.R
import com.youth.banner.adapter.BannerAdapter

abstract class BannerImageAdapter<T>(datas: List<T>) :
    BannerAdapter<T, BannerImageAdapter.BannerViewHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_banner, parent, false)
        return BannerViewHolder(view)
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertion makes holder creation throw if the inflated layout has no
         * iv_thumb view.
         */
        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.iv_thumb)!!
    }
}
