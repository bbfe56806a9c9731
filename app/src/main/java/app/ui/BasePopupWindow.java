package app.ui;

import android.widget.PopupWindow;

/**
 * Declares nothing beyond what PopupWindow already provides.
 */
public abstract class BasePopupWindow extends PopupWindow {

}
