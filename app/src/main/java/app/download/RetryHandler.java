/*
 * Decides whether a failed download is retried: shouldRetry returns -1 to give up, or else the
 * delay before the next attempt, counting granted retries in retryCount until reset clears it.
 */
package app.download;

import app.core.AppContext;
import app.core.Logger;
import app.util.NetworkUtils;

/**
 * 下载重试规则
 *
 */
public class RetryHandler {
    /** 最大的尝试次数 */
    public int maxRetry = 3;
    /** 当前的重试次数 */
    public int retryCount = 0;
    /** 重试延迟 */
    public int retryDelay = 3000;

    public void reset() {
        retryCount = 0;
    }

    public void setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * 依据网络情况和错误码，返回是否需要重试以及延迟的时间
     */
    public int shouldRetry(int errorCode) {
        boolean netConnected = NetworkUtils.isConnected(AppContext.getContext());

        Logger.info("shouldRetry errorCode:"+errorCode
                +" netWorkConnected:"+netConnected);

        // Without network the answer is -1 and the retry count is left untouched.
        if (!netConnected) {
            return -1;
        }

        // 这些错误码不重试
        if (errorCode == 601
                || errorCode == 602
                || errorCode == 612
                || errorCode == 803
                ) {
            return -1;
        }

        // FileIo 出错后直接放弃
        if (errorCode >= 700 && errorCode <= 799) {
            Logger.info("FILE IO ERROR, NO NEED RETRY");
            return -1;
        }

        // already reach to max retry count
        if (retryCount >= maxRetry) {
            Logger.info("Retry reached to max count, no need retry");
            return -1;
        }

        // The count rises only when a retry is granted; with maxRetry 3 the first three granted
        // calls return a delay and the fourth returns -1.
        retryCount++;
        int retryDelay = getRetryDelay(errorCode);

        Logger.info("RetryHandler retry count:"+retryCount
                + " retry, delay:"+retryDelay);

        return retryDelay;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    /**
     * The error code is ignored; every granted retry waits the same retryDelay, 3000 by default.
     */
    public int getRetryDelay(int errorCode) {
        return retryDelay;
    }
}
