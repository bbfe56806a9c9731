package u6

import t6.ApiService
import t6.ServiceLocator

/** The online report: `getApi().getTask().execute()` runs it once, synchronously. */
object ReportManager {
    /**
     * The same shared ApiService that ServiceLocator.get() returns.
     */
    fun getApi(): ApiService = ServiceLocator.get()
}
