/*
 * Holds three switches that WorkerFactory reads when creating workers; copy makes a shallow field
 * copy through Object.clone, and clone delegates to copy.
 */
package app.download;

public class WorkerOptions implements Cloneable {
    /** 是否使用原始url */
    public boolean useOriginalUrl = false;

    /** 是否发送referer */
    public boolean useReferer = true;

    /** 是否使用代理 */
    public boolean useProxy = true;

    public WorkerOptions copy() {
        try {
            return (WorkerOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object clone() {
        return copy();
    }
}
