/*
 * Exposes the two market item lists as cold flows for the page; each collection calls
 * MarketDataSource again and emits one list, with that call run on Dispatchers.IO.
 */
package com.valmerio.kljyds.business.market.ui.pages

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import repository.MarketDataSource

class MarKetListViewModel : ViewModel() {

    val firstItems: Flow<List<MListBean>> = flow {
        emit(MarketDataSource.firstItems())
    }.flowOn(Dispatchers.IO).flowOn(Dispatchers.Main)

    val secondItems: Flow<List<MListBean>> = flow {
        emit(MarketDataSource.secondItems())
    }.flowOn(Dispatchers.IO).flowOn(Dispatchers.Main)
}
