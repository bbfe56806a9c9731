/*
 * Pairs a popup window with a dismiss listener, which may be null and which BasePopup passes
 * dismiss events to; both are fixed at construction.
 */
package app.ui;

import android.widget.PopupWindow;

/**
 *
 * 描述：弹窗委托类
 */
public final class PopupDelegate {
    private final PopupWindow window;
    private final BasePopup.DismissListener listener;

    public PopupDelegate(PopupWindow window, BasePopup.DismissListener listener) {
        this.window = window;
        this.listener = listener;
    }

    public BasePopup.DismissListener getListener() {
        return listener;
    }

    public void dismiss() {
        // A null window, or one that is not showing, makes this a no-op.
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

}
