package dates

import java.util.Calendar
import java.util.Date

object DateUtils {
    fun getDaysInMonth(date: Date): Int =
        Calendar.getInstance().apply { time = date }.getActualMaximum(Calendar.DAY_OF_MONTH)
}
