package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.mivono.base.ui.BaseApplication

object ClipboardUtils {
    fun copy(text: String) {
        val clipboard = BaseApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces the current clip. The application context lets this run without an Activity.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
