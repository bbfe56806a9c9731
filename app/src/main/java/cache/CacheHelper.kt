package cache

import android.os.Looper
import com.bumptech.glide.Glide
import com.mivono.base.ui.BaseApplication

/** The app's caches: images in memory and every file under the cache folders. */
class CacheHelper private constructor() {
    fun clearAll() {
        val app = BaseApplication.getApplication()
        // Glide's clearMemory must run on the main thread. Called elsewhere, this deletes only
        // files.
        if (Looper.myLooper() == Looper.getMainLooper()) Glide.get(app).clearMemory()
        // externalCacheDir is null without external storage. Only the folders' contents are
        // deleted; the folders themselves are kept.
        listOfNotNull(app.cacheDir, app.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    companion object {
        private val helper by lazy { CacheHelper() }

        fun getInstance() = helper
    }
}
