package com.valmerio.kljyds.business.market

import com.bumptech.glide.Glide
import com.mivono.base.ui.BaseFragment
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.FragmentMarketDetailBinding
import com.valmerio.kljyds.entity.MarketItem

/** One item of MarketOthersFragment ("keyEntity"): its title and first picture. */
class MarketDetailFragment : BaseFragment<FragmentMarketDetailBinding>() {
    override fun getLayoutId() = R.layout.fragment_market_detail

    override fun initView() {
        // Without a keyEntity item the method stops here, leaving the title empty and the toolbar
        // without a back action.
        val item = arguments?.getParcelable<MarketItem>("keyEntity") ?: return
        binding.titleText.text = item.title
        binding.toolbar.title = item.title
        binding.toolbar.setNavigationIcon(android.R.drawable.ic_media_previous)
        binding.toolbar.setNavigationOnClickListener { goBack() }
        item.pics?.firstOrNull()?.let {
            // Keeps only the last path segment of the first pic, so "a/b/c12" loads
            // images/c12.jpg. A pic with no slash is used whole.
            Glide.with(this).load("https://media.example/fsnc2/images/${it.substringAfterLast('/')}.jpg").into(binding.coverImage)
        }
    }
}
