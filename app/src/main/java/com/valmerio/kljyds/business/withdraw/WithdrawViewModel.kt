package com.valmerio.kljyds.business.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivono.base.vm.BaseViewModel
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.helper.NetHelper
import com.mivono.utils.Toast
import com.valmerio.kljyds.entity.WithdrawData
import com.valmerio.kljyds.entity.WithdrawRecord
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import t6.ServiceLocator

/** The balance with its withdraw products, withdrawing one, and the record of withdrawals. */
class WithdrawViewModel : BaseViewModel() {
    private val data = MutableLiveData<WithdrawData>()
    private val recordList = MutableLiveData<List<WithdrawRecord>>()
    /**
     * Starts at 0 so observers have a number before the first load returns.
     */
    private val count = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Always shows two decimals: 1.5 becomes "1.50" and 2 becomes "2.00".
     */
    private val format = DecimalFormat("0.00")

    fun withdrawData(): LiveData<WithdrawData> = data

    fun records(): LiveData<List<WithdrawRecord>> = recordList

    /** How many withdrawals the record holds. */
    fun getCount(): LiveData<Int> = count

    fun amountFormat(): DecimalFormat = format

    fun refreshData() = request { data.value = NetHelper.request { ServiceLocator.get().withdrawInfo() } }

    fun withdraw(id: Int) = request {
        // The withdraw response replaces the balance data. If the request throws, the success
        // toast is never shown.
        data.value = NetHelper.request { ServiceLocator.get().withdraw(mapOf("id" to id)) }
        Toast.showText("提现成功")
    }

    fun refreshRecords() = request {
        val list = NetHelper.request { ServiceLocator.get().withdrawRecords() }
        // The count is set before the list, so a list observer that reads the count sees the new
        // one.
        count.value = list.size
        recordList.value = list
    }

    /**
     * Runs the block in viewModelScope, so it is dropped when the view model is cleared. Failures
     * never leave the coroutine.
     */
    private fun request(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                val error = NetHelper.toException(e)
                // an expired key is the screens' to handle; the server's reasons are shown as they come
                if (error is ClientException && error.code == 401) handleException(error) else Toast.showText(error.message)
            }
        }
    }
}
