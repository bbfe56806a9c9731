package share

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.valmerio.kljyds.global.GlobalInstance

/** Shares to WeChat ("wechat": a chat, "moment": the moments), or through the system's chooser. */
object ShareHelper {
    fun shareTo(activity: Activity, target: String) {
        // The app's label and the invite code, joined by one space.
        val text = "${activity.applicationInfo.loadLabel(activity.packageManager)} ${GlobalInstance.getInviteCode()}"
        send(activity, Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), target)
    }

    /** Shares the level's picture (a file path) with its title and name. */
    fun shareLevel(activity: Activity, levelImage: String, title: String, levelName: String) {
        // insertImage may throw or return null; either way the share falls back to text only.
        val uri = runCatching {
            @Suppress("DEPRECATION")
            MediaStore.Images.Media.insertImage(activity.contentResolver, levelImage, levelName, title)
        }.getOrNull()
        val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "$title $levelName")
        if (uri == null) intent.type = "text/plain" else intent.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
        send(activity, intent, "wechat")
    }

    private fun send(activity: Activity, intent: Intent, target: String) {
        // Any target other than "moment" opens the chat screen.
        val screen = if (target == "moment") "ShareToTimeLineUI" else "ShareImgUI"
        val wechat = Intent(intent).setComponent(ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.$screen"))
        // The chooser is used only when that WeChat activity does not resolve on this device.
        activity.startActivity(
            if (wechat.resolveActivity(activity.packageManager) != null) wechat else Intent.createChooser(intent, null)
        )
    }
}
