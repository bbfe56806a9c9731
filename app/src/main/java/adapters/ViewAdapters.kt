package adapters

import android.view.View
import android.widget.TextView

object ViewAdapters {
    /** The empty-list text shows only while there is nothing to count. */
    @JvmStatic
    fun bindCount(view: TextView, count: Int) {
        view.visibility = if (count > 0) View.INVISIBLE else View.VISIBLE
    }
}
