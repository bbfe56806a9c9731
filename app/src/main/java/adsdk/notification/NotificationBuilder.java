package adsdk.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import adsdk.manager.AdSdkManager;

/** A notification drawn from a layout (RemoteViews), opening the intent when tapped. */
public class NotificationBuilder {
    /**
     * Read once for each builder, so AdSdkManager must already hold its app context when the first
     * builder is made.
     */
    private final Context context = AdSdkManager.getInstance().getAppContext();
    private final RemoteViews views;
    private final Notification.Builder builder;

    public NotificationBuilder(int layoutRes, Intent intent) {
        views = new RemoteViews(context.getPackageName(), layoutRes);
        // init creates the one channel, "reward".
        builder = new Notification.Builder(context, "reward").setCustomContentView(views).setOnlyAlertOnce(true);
        // With id 0 this only stores the tap intent; nothing is posted until show or a later
        // update with a nonzero id.
        update(0, intent);
    }

    public void setSmallIcon(int icon) {
        builder.setSmallIcon(icon);
    }

    public void setImageResource(int viewId, int res) {
        views.setImageViewResource(viewId, res);
    }

    public void setText(int viewId, String text) {
        views.setTextViewText(viewId, text);
    }

    public void setProgress(int viewId, int max, int progress, boolean indeterminate) {
        views.setProgressBar(viewId, max, progress, indeterminate);
    }

    /** Takes the intent (with its latest extras) as the tap action, and shows it again when the id is given. */
    public void update(int id, Intent intent) {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for each matching
        // intent and replaces its extras, so builders opening the same activity all end up with
        // the newest extras.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        if (id != 0) {
            show(id);
        }
    }

    public void show(int id) {
        // The notification is built again on every call, so changes to the views or icon since the
        // last show are posted too.
        manager().notify(id, builder.build());
    }

    public void cancel(int id) {
        manager().cancel(id);
    }

    private NotificationManager manager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
