/*
 * Base for typed requests run as tasks: subclasses turn request params into a result of type T and
 * supply headers, while the base holds the fixed type code and URL, finished and cancelled flags,
 * and the listener that receives results.
 */
package com.vivo.mobilead.network;

import java.util.Map;

public abstract class NetRequest<T> extends BaseTask {
    private final int type;

    private final String url;

    /**
     * Volatile so that a flag set on one thread is seen by readers on other threads without
     * locking.
     */
    private volatile boolean finished = false;

    private volatile boolean cancelled = false;

    public ResultCallback listener;

    public NetRequest(int type, String url, ResultCallback listener) {
        this.type = type;
        this.url = url;
        this.listener = listener;
    }


    public String getCharset() {
        return "UTF-8";
    }

    /**
     * 将结果分发给监听器
     *
     * @param response response 数据
     */
    public void deliverResult(T response) {
        // With no listener, the result is dropped without notice.
        if (listener != null) {
            listener.onResult(response);
        }
    }

    public abstract T parseResponse(RequestParams params) throws RequestException;

    public abstract Map<String, String> getHeaders();


    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }


    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
