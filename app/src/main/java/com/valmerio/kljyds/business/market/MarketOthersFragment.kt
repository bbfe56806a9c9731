/*
 * Shows one of four market lists on a shared screen. initView reads the list type from the
 * arguments, sets the title, copies the matching MarketData.store list into items, and then builds
 * the adapter. Each bound row is tagged with its position and sends taps back to onClick. onClick
 * uses that tag to pick the item and opens MarketDetailFragment with the item and the same list
 * type. items is the one list used by loadItems, the adapter and onClick, so loadItems has to run
 * before setupRecyclerView.
 */
package com.valmerio.kljyds.business.market

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.BaseFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.widget.ItemDecoration
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.FragmentMarketRecyclerBinding
import com.valmerio.kljyds.entity.MarketItem
import marketdata.MarketData

class MarketOthersFragment : BaseFragment<FragmentMarketRecyclerBinding>() {

    /**
     * The default of 2 is overwritten in initView, where a missing "flag" argument gives 1, not 2.
     */
    private var listType: Int = 2
    /**
     * loadItems fills this list in place and the adapter is handed this same list, so onClick
     * indexes exactly the entries the rows were bound from.
     */
    private var items: MutableList<MarketItem> = mutableListOf()
    private lateinit var adapter: BaseAdapter<MarketItem>

    override fun getLayoutId(): Int = R.layout.fragment_market_recycler

    override fun onClick(v: View) {
        super.onClick(v)

        // 获取当前item的索引
        val index = v.tag as? Int ?: return

        // Rejects a tag outside the current list; for example, a position of 5 when items holds 5
        // entries (valid indexes 0 to 4) returns without opening anything.
        if (index < 0 || index >= items.size) {
            return
        }

        // 跳转详情页，传入当前条目和页面类型
        startFragment(MarketDetailFragment::class.java.name, {
            MarketDetailFragment().also {
                it.arguments = Bundle().apply {
                    // The item travels as a Parcelable inside the bundle, and "flag" tells the
                    // detail screen which list it came from.
                    putParcelable("keyEntity", items[index])
                    putInt("flag", listType)
                }
            }
        })
    }

    override fun initView() {
        // 空出状态栏高度
        activity?.let {
            // Pushes the back button down by the status bar height so it is not drawn under the
            // status bar.
            val params = binding.actionBar.ivBack.layoutParams as? ConstraintLayout.LayoutParams
            params?.topMargin = AlienScreeUtils.getStatusBarHeight(it)
            binding.actionBar.ivBack.layoutParams = params
        }

        // 获取页面类型（利用bundle跳转）
        this.listType = arguments?.getInt("flag", 1) ?: 1

        // 根据页面类型设置标题（不同页面共用布局，这里改变标题）
        binding.actionBar.tvTitle.setText(
            when (listType) {
                // Types 1 to 4 each have their own title; any other value shows the type 2 title,
                // while loadItems leaves items empty for it.
                1 -> R.string.market_others_title
                2 -> R.string.accounts_game_benefits
                3 -> R.string.home_singer_discounts
                4 -> R.string.welfare_super_value_broadcast
                else -> R.string.accounts_game_benefits
            }
        )

        // 根据页面类型加载列表
        loadItems()

        // 根据页面类型设置列表
        setupRecyclerView()
    }

    private fun setupRecyclerView() {

        // 根据页面类型绑定列表布局（不同布局主要是页面显示样式不同）
        adapter = BaseAdapter(if (listType == 2) R.layout.item_market_other else R.layout.item_market_other)

        // 为当前列表填充数据
        adapter.setItems(items)

        // 绑定每个条目的数据和点击事件
        adapter.setOnBind { holder, bean ->

            // 记录每个item的索引，方便在onClick事件中获取
            holder.itemView.tag = holder.layoutPosition

            // 通用点击事件
            holder.itemView.setOnClickListener(this@MarketOthersFragment)

            // 通用标题文字
            holder.setText(R.id.title, bean.title)

            // Type 2 rows show up to three pictures, and each slot loads only if pics has that
            // many entries; with two pics, only the first two image views are filled.
            if (listType == 2) {
                // 界面2，需要填充三个ImageView的图片
                bean.pics?.let {
                    if (it.isNotEmpty()) {
                        val iiv1 = holder.getView(R.id.iiv_1) as ImageView?
                        val iiv2 = holder.getView(R.id.iiv_2) as ImageView?
                        val iiv3 = holder.getView(R.id.iiv_3) as ImageView?

                        var url = bean.pics[0].let { url ->
                            url.substring(url.lastIndexOf('/') + 1)
                        }
                        // Only the text after the last slash of the stored path is kept and placed
                        // into a fixed image address with a .jpg suffix; for "a/b/c" that is "c",
                        // and a path without a slash is used whole because lastIndexOf gives -1
                        // and substring starts at 0.
                        url = "https://media.example/fsnc2/images/${url}.jpg"
                        Glide.with(this@MarketOthersFragment).load(url).into(iiv1!!)

                        if (bean.pics.size > 1) {
                            url = bean.pics[1].let { url ->
                                url.substring(url.lastIndexOf('/') + 1)
                            }
                            url = "https://media.example/fsnc2/images/${url}.jpg"
                            Glide.with(this@MarketOthersFragment).load(url).into(iiv2!!)
                        }

                        if (bean.pics.size > 2) {
                            url = bean.pics[2].let { url ->
                                url.substring(url.lastIndexOf('/') + 1)
                            }
                            url = "https://media.example/fsnc2/images/${url}.jpg"
                            Glide.with(this@MarketOthersFragment).load(url).into(iiv3!!)
                        }
                    }

                }
            } else {
                // 其他界面，只需要一个图片控件
                (holder.getView(R.id.avatar) as ImageView?)?.let {
                    // Other types use only the first picture, and nothing is loaded when pics is
                    // null or empty or the row has no avatar view.
                    bean.pics?.takeIf { pics -> pics.isNotEmpty() }?.get(0)?.let { url ->
                        val name = url.substring(url.lastIndexOf('/') + 1)
                        Glide.with(this@MarketOthersFragment).load("https://media.example/fsnc2/images/${name}.jpg").into(it)
                    }
                }
            }
        }

        // 设置布局管理器和分割线
        binding.recyclerView.layoutManager = LinearLayoutManager(this@MarketOthersFragment.context)

        // Sets the divider color from resources and turns drawing on before attaching the
        // decoration to the list.
        with(ItemDecoration()) {
            dividerColor = resources.getColor(R.color.market_divider, null)
            isDoDraw = true
            binding.recyclerView.addItemDecoration(this)
        }


        // 设置适配器
        binding.recyclerView.adapter = adapter
    }

    /** 根据不同的列表，加载不同的列表内容 */
    private fun loadItems() {

        // Clearing first stops a repeated call from appending the same entries twice; for a type
        // outside 1 to 4, or a null store list, items stays empty.
        this.items.clear()

        when (this.listType) {
            1 -> MarketData.store.list1?.let { this.items.addAll(it) }
            2 -> MarketData.store.list2?.let { this.items.addAll(it) }
            3 -> MarketData.store.list3?.let { this.items.addAll(it) }
            4 -> MarketData.store.list4?.let { this.items.addAll(it) }
        }

    }
}
