/*
 * PopupWindow subclass that only passes its context to PopupWindow's constructor.
 */
package app.ui;

import android.content.Context;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {
    public BasePopupWindow(Context context) {
        super(context);
    }
}
