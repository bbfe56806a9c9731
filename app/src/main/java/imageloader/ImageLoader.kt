package imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {
    @JvmStatic
    fun load(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }
}
