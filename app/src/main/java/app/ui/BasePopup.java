/*
 * Base for popups that pair a PopupWindowProxy with a PopupDelegate. Dismissing goes through the
 * delegate, and an onDismiss call is passed on to the delegate's listener.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

/**
 *
 * 描述：弹窗基类
 */
public abstract class BasePopup implements PopupWindow.OnDismissListener {

    static {
        Color.parseColor("#8f000000");
    }

    /**
     * 获取当前Activity上下文
     */
    public Activity getActivity() {
        // Without a context reference the popup shows through the current activity; otherwise
        // ContextUtils resolves the context to an activity.
        return contextRef == null ? CurrentActivityHolder.getInstance().getActivity() : util.ContextUtils.getActivity(contextRef.get());
    }

    /**
     * Reads the proxy directly, so popupWindow must be set before this is called.
     */
    public boolean isShowing() {
        return popupWindow.isShowing();
    }


    /**
     * 隐藏弹窗
     */
    public void dismiss() {
        // The delegate dismisses its window only while it is showing, so a repeated call does
        // nothing.
        delegate.dismiss();
    }

    @Override
    public void onDismiss() {
        // The listener may be null, in which case the dismiss event is dropped.
        if (delegate.getListener() != null) {
            delegate.getListener().onDismiss();
        }
    }

    public PopupWindowProxy popupWindow;

    public static abstract class DismissListener implements PopupWindow.OnDismissListener {}

    /**
     * 弹窗委托类
     */
    public PopupDelegate delegate;

    public WeakReference<Context> contextRef;

    public Object tag;
}
