/*
 * Serves both fragments. saveStatistics inserts one MarketStatistics row, and loadStatistics
 * publishes the per-item totals for a type through statisticsList.
 */
package com.valmerio.kljyds.business.market.statisics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivono.base.vm.BaseViewModel
import com.mivono.data_core.database.entity.ItemStatistics
import com.mivono.data_core.database.entity.MarketStatistics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.StatisticsRepository

class StatisticsViewModel :
    BaseViewModel() {


    /**
     * The repository is created on the first save or load, then reused for the view model's
     * lifetime.
     */
    private val repository = lazy { StatisticsRepository() }


    val statisticsList: MutableLiveData<List<ItemStatistics>> = MutableLiveData()

    fun saveStatistics(marketStatistics: MarketStatistics) {
        // The call is fire-and-forget, so the caller gets no result and no completion signal.
        viewModelScope.launch(Dispatchers.IO) {
            repository.value.insertStatistics(marketStatistics)
        }
    }


    fun loadStatistics(type: Int) {
        viewModelScope.launch {
            // The query runs on IO. The assignment then happens back on viewModelScope's main
            // dispatcher, so LiveData.value is set on the main thread.
            statisticsList.value = withContext(Dispatchers.IO) {
                repository.value.getItemAmountList(type)
            }
        }
    }


}
