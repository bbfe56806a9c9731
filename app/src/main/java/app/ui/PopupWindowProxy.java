package app.ui;

import android.content.Context;

/** The window a BasePopup shows in. */
public class PopupWindowProxy extends BasePopupWindow {
    /**
     * Takes only a context and passes it straight to PopupWindow.
     */
    public PopupWindowProxy(Context context) {
        super(context);
    }
}
