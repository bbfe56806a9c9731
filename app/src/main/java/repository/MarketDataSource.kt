package repository

import com.valmerio.kljyds.business.market.ui.pages.MListBean
import marketdata.MarketData

/** The two lists of the market tabs. */
object MarketDataSource {
    /**
     * A list that is not there yet gives an empty list, never null.
     */
    fun firstItems(): List<MListBean> = MarketData.store.first.orEmpty()

    fun secondItems(): List<MListBean> = MarketData.store.second.orEmpty()
}
