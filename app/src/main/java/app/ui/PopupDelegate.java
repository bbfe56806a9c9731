package app.ui;

/**
 *
 * 描述：弹窗委托类
 */
public final class PopupDelegate {

    /**
     * BasePopup.onDismiss forwards to this listener only when it is non-null.
     */
    public BasePopup.DismissListener getListener() {
        throw null;
    }

    public void dismiss() {
        throw null;
    }

}
