/*
 * Reaches the statistics DAO through CoreDatabase.database on every call instead of holding it,
 * and forwards one insert and one per-type amount query.
 */
package app.repository

import com.mivono.data_core.database.CoreDatabase
import com.mivono.data_core.database.entity.ItemStatistics
import com.mivono.data_core.database.entity.MarketStatistics

class StatisticsRepository {
	suspend fun insertStatistics(statistics: MarketStatistics) {
		CoreDatabase.database.statisticsDao().insert(statistics)
	}

	suspend fun getItemAmountList(type: Int) =
		CoreDatabase.database.statisticsDao().queryItemAmountList(type)

}
