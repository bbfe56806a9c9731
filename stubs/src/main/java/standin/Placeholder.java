package standin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Shared by the ad network stand-ins (none of those SDKs is served): the one plain placeholder ad
 * they all serve. Answers come on the main thread, as the SDKs' own do.
 */
public final class Placeholder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Failure {
        void fail(int code, String msg);
    }

    private Placeholder() {
    }

    /** Loads for a slot (or starts for an app id): an empty one is an error, any other succeeds. */
    public static void load(String slotId, Runnable loaded, Failure failed) {
        MAIN.post(() -> {
            if (slotId == null || slotId.isEmpty()) {
                failed.fail(40001, "empty slot id");
            } else {
                loaded.run();
            }
        });
    }

    /** A solid grey view that reports shown once it is on screen and clicked when clicked. */
    public static View view(Context context, Runnable shown, Runnable clicked) {
        View view = new View(context);
        view.setBackgroundColor(0xFFBDBDBD);
        view.setMinimumHeight(100);
        view.setOnClickListener(v -> clicked.run());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    /** Plays the placeholder video: shown, completed, rewarded (when asked for), closed. */
    public static void play(Runnable shown, Runnable completed, Runnable rewarded, Runnable closed) {
        MAIN.post(() -> {
            shown.run();
            completed.run();
            if (rewarded != null) {
                rewarded.run();
            }
            closed.run();
        });
    }
}
