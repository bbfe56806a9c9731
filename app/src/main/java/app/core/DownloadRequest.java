package app.core;

import app.download.RetryHandler;
import app.download.StringResolver;
import app.http.HttpMethod;
import app.segment.SegmentRecordFile;

import java.util.Map;

/**
 * What to download and where to: read by DownloadTask and its workers.
 */
public class DownloadRequest {
    /** What to do when the target file already exists; any mode but the first three resumes it. */
    public enum ConflictMode {
        STOP_CREATE,
        RECREATE,
        RENAME,
        /**
         * The default for new requests.
         */
        RESUME
    }

    public String id;
    public String url;
    /** the url before any rewrite by the caller; workers may fall back to it */
    public String originalUrl;
    public String redirectUrl;
    public String directory;
    public String fileName;
    public ConflictMode conflictMode = ConflictMode.RESUME;
    /** names the new file in RENAME mode; a DefaultFileNameGenerator when null */
    public StringResolver nameResolver;
    /** the segment record to resume from; the file "<fileName>.cfg" when null */
    public SegmentRecordFile.RecordSource recordSource;
    public RetryHandler retryHandler;
    /** segment strategy type, see SegmentStrategyFactory */
    public int strategy;
    public int maxWorkers = 3;
    /** the known file length, or <= 0 when unknown */
    public long expectedLength = -1;
    /** retries per worker; negative for the defaults */
    public int maxRetries = -1;
    public int connectTimeout = 15000;
    public int readTimeout = 30000;
    public Map<String, String> headers;
    public HttpMethod method = HttpMethod.GET;
    public byte[] postBody;

    /**
     * Every other field keeps its default: GET, RESUME, three workers, unknown length, no headers.
     */
    public DownloadRequest(String url, String directory, String fileName) {
        this.url = url;
        this.directory = directory;
        this.fileName = fileName;
    }

    public int getMaxWorkers() {
        return maxWorkers;
    }
}
