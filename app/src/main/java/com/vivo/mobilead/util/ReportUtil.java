package com.vivo.mobilead.util;

import android.net.Uri;

import com.vivo.mobilead.network.ReportSender;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends ad events (request, result, click, show) to the report server as GET requests, one at a time
 * off the calling thread. The server's address is a setting; with none set, events are only logged.
 */
public final class ReportUtil {
    /**
     * One thread, so reports leave in the order they were queued, and a slow report delays the
     * ones behind it.
     */
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();
    /**
     * Volatile so that a url set on one thread is seen by others. Setting it to null stops
     * sending.
     */
    private static volatile String reportUrl;

    private ReportUtil() {
    }

    public static void setReportUrl(String url) {
        reportUrl = url;
    }

    public static void reportAdRequest(String requestId, String positionId, String adType, int count,
                                       int mode, int reqType, int source, int renderType, boolean bidding) {
        send("request", "reqId", requestId, "posId", positionId, "adType", adType, "count", count, "mode", mode,
                "reqType", reqType, "source", source, "renderType", renderType, "bidding", bidding);
    }

    public static void reportAdResult(String requestId, String positionId, String adType, String token, int mode,
                                      int count, int status, int code, String msg, int source, boolean bidding) {
        send("result", "reqId", requestId, "posId", positionId, "adType", adType, "token", token, "mode", mode,
                "count", count, "status", status, "code", code, "msg", msg, "source", source, "bidding", bidding);
    }

    public static void reportAdClick(String adType, String source, String token, String positionId, String requestId,
                                     int area, boolean auto, boolean bidding) {
        send("click", "adType", adType, "source", source, "token", token, "posId", positionId, "reqId", requestId,
                "area", area, "auto", auto, "bidding", bidding);
    }

    public static void reportAdShow(String adType, String source, String token, String positionId, String requestId,
                                    long showTime, int mode, boolean bidding) {
        send("show", "adType", adType, "source", source, "token", token, "posId", positionId, "reqId", requestId,
                "showTime", showTime, "mode", mode, "bidding", bidding);
    }

    private static void send(String event, Object... pairs) {
        // Read once so the null check and the built url use the same value.
        String base = reportUrl;
        if (base == null) {
            Logger.d("ReportUtil", "no report url, dropped " + event);
            return;
        }
        Uri.Builder uri = Uri.parse(base).buildUpon().appendQueryParameter("event", event);
        // Pairs must alternate name and value. An odd length or a non-String name throws on the
        // caller's thread.
        for (int i = 0; i < pairs.length; i += 2) {
            // Null values become the text "null", and values are percent-encoded. Example:
            // ("area", 0) appends area=0.
            uri.appendQueryParameter((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        // The url is built on the caller's thread. Only the network send runs on SENDER.
        final String url = uri.build().toString();
        SENDER.execute(new Runnable() {
            @Override
            public void run() {
                // The send result is ignored, so a failed report is not retried.
                new ReportSender().sendReport(url);
            }
        });
    }
}
