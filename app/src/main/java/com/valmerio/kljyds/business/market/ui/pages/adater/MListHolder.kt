/*
 * Builds and fills one market list row: create inflates the row layout, and bind loads the image
 * with Glide, sets the title and sends row clicks to onClick with that item.
 */
package com.valmerio.kljyds.business.market.ui.pages.adater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mivono.base.glide.GlideApp
import com.valmerio.kljyds.business.market.ui.pages.MListBean
import com.valmerio.kljyds.databinding.AHolderListBinding
import app.util.ClickTriggerHelper.clickWithTrigger

class MListHolder(private val bind: AHolderListBinding) :
    RecyclerView.ViewHolder(bind.root) {

    companion object {
        fun create(parent: ViewGroup): MListHolder {
            val binding = AHolderListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return MListHolder(binding)
        }
    }

    /**
     * Must be assigned before the row is clicked, or reading it throws.
     */
    lateinit var onClick: (MListBean) -> Unit
    fun bind(data: MListBean) {
        // Center-crops first and then rounds the corners with a 12 pixel radius, so the rounding
        // lands on the cropped image.
        GlideApp.with(bind.imageView)
            .load(data.image)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(12)))
            .into(bind.imageView)
        bind.textView.text = data.title
        bind.root.clickWithTrigger(enabled = false) {
            onClick(data)
        }

    }
}
