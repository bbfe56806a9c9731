/*
 * Sends messages from native code into the Cocos JavaScript runtime. CallbackFunction holds a
 * function name and params and is turned into JSON by GsonHelper. callCocos escapes that text,
 * passes it as a single-quoted argument to cc.NativeUtils.nativeCallbackJs, and evaluates it on
 * the Cocos GL thread. Calls made while AppActivityObserver has no Cocos activity are dropped
 * without error.
 */
package org.cocos2dx.javascript.bridge;

import com.mivono.data_core.helper.GsonHelper;

import com.google.gson.annotations.SerializedName;

import log.Logger;

import org.cocos2dx.javascript.AppActivityObserver;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * @ClassName NativeCallCocosBridge
 * @Description Native调用Cocos工具类
 */
public class NativeCallCocosBridge {

    public static final String FAIL = "fail";
    public static final String SUCCESS = "success";

    private static final String TAG = "[NativeCallCocosBridge]";
    private static final String JS_CALLBACK_FUNCTION = "cc.NativeUtils.nativeCallbackJs";
    private static final Object locker = new Object();


    /**
     * 在Cocos的GL线程中调用JS回调
     *
     * @param javascript
     */
    public static void callCocos(final String javascript) {
        if (AppActivityObserver.INSTANCE.getCocosActivity() != null) {
            synchronized (locker) {
                // Checked again inside the lock because the activity may have gone between the
                // first check and taking the lock.
                if (AppActivityObserver.INSTANCE.getCocosActivity() != null) {
                    try {
                        AppActivityObserver.INSTANCE.getCocosActivity().runOnGLThread(() -> {
                            Logger.INSTANCE.log(String.format("Native调用Cocos==>%s", javascript), TAG);
                            // Escaping keeps the text inside the JS single-quoted literal; JSON
                            // double quotes pass through, e.g. {"params":"it's"} becomes
                            // {"params":"it\'s"}.
                            Cocos2dxJavascriptJavaBridge.evalString(JS_CALLBACK_FUNCTION + "('" + escapeForJsString(javascript) + "')");
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 转义为JS单引号字符串字面量中的内容
     */
    private static String escapeForJsString(String text) {
        if (text == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again.
        return text.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * The function field is written under the JSON key func; each call method overwrites only the
     * fields it sets before sending.
     */
    public static class CallbackFunction {
        /**
         * 调用的方法
         */
        @SerializedName("func")
        public String function;

        /**
         * 参数
         */
        public Object params;

        public CallbackFunction() {
        }

        public CallbackFunction(String function) {
            this.function = function;
        }

        public void callFail() {
            params = "fail";
            callCocos(GsonHelper.INSTANCE.toJson(this));
        }

        public void callGameReload() {
            // Only the function name changes; params keeps whatever an earlier call left in it.
            this.function = "gameReload";
            callCocos(GsonHelper.INSTANCE.toJson(this));
        }

        public void callSuccess() {
            this.params = "success";
            callCocos(GsonHelper.INSTANCE.toJson(this));
        }

        public void callback(String callback) {
            this.params = callback;
            callCocos(GsonHelper.INSTANCE.toJson(this));
        }

        public void callback(Object callback) {
            this.params = callback;
            callCocos(GsonHelper.INSTANCE.toJson(this));
        }
    }

}
