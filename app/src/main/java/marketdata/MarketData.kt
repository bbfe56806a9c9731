package marketdata

import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.helper.GsonHelper
import com.valmerio.kljyds.business.market.ui.pages.MListBean
import com.valmerio.kljyds.entity.MarketItem

/** The market mode's content, shipped with the app as assets/market/data.json and read once. */
object MarketData {
    class Store(
        val first: List<MListBean>? = null,
        val second: List<MListBean>? = null,
        val list1: List<MarketItem>? = null,
        val list2: List<MarketItem>? = null,
        val list3: List<MarketItem>? = null,
        val list4: List<MarketItem>? = null
    )

    val store: Store by lazy {
        BaseApplication.instance.assets.open("market/data.json").bufferedReader().use {
            GsonHelper.toEntity(it.readText(), Store::class.java)
        }
    }
}
