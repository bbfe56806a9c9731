/*
 * Tracks the segments of one download and persists them through a SegmentRecordFile. init clears
 * state, points the record file at dataDir/dataName.cfg and tries to restore saved segments; if
 * that fails, it deletes the non-empty record and data files. nextSegment first hands back
 * restored segments, then asks the strategy for new ones, which wait in pendingSegments until
 * receiveData or failSegment moves them into segments. saveRecord writes the header and segments,
 * throttled by time and by bytes written since the last save. wroteLength and downloadedLength
 * grow only through addWrote and addDownloaded, or are set by loadSegments.
 */
package app.segment;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import app.core.AppContext;
import app.core.Logger;

public class SegmentManager {
  public String dataName = "";
  public SegmentStrategy strategy;
  /**
   * Accepted or restored segments; this is the list that saveRecord writes and that
   * isAllSegmentsSuccess checks.
   */
  public final List<Segment> segments = new ArrayList<Segment>();
  /**
   * Segments handed out by the strategy that have not yet received data or failed; the strategy
   * sees them so it does not hand out the same range twice.
   */
  public final List<Segment> pendingSegments = new LinkedList<Segment>();

  public SegmentRecordFile recordFile;
  public long contentLength = 0;
  public long wroteLength = 0;
  public long downloadedLength = 0;
  /**
   * Set to 1 by reset; nextSegment refuses types 2 and 3, and isFresh treats types 0 and 1 as
   * fresh.
   */
  public int segmentType = 1;

  /**
   * Unless forced, saveRecord writes only when more than this many ms have passed or more than
   * updateBytesThreshold bytes were written since the last save.
   */
  public int updateIntervalMs = 2000;
  public int updateBytesThreshold = 512 * 1024; // 0.5M
  /**
   * Zero means nothing has been saved yet, which makes the next saveRecord write.
   */
  public long lastUpdateTime = 0L;
  public long lastUpdateLength = 0L;

  /**
   * For example, "movie" gives "movie.cfg".
   */
  public static String getConfigFileName(String dataName) {
    return dataName + ".cfg";
  }

  public static String getConfigPath(String dataDir, String dataName) {
    return new File(dataDir, getConfigFileName(dataName)).getPath();
  }

  public int getSegmentType() {
    return segmentType;
  }

  /**
   * Keeps the header in step with this value; setType does nothing until a header exists.
   */
  public void setSegmentType(int segmentType) {
    this.segmentType = segmentType;
    if (recordFile != null) {
      recordFile.setType(segmentType);
    }
  }

  public void setContentLength(long contentLength) {
    this.contentLength = contentLength;
    if (recordFile != null && recordFile.getHeader() != null) {
      recordFile.getHeader().contentLength = contentLength;
    }
  }

  /**
   * Calling reset first means loadSegments appends to empty lists, so segments from an earlier
   * init do not linger.
   */
  public void init(SegmentRecordFile.RecordSource recordSource, String dataDir, String dataName) {
    this.dataName = dataName;

    log("init", "dataDir:" + dataDir + " dataName:" + dataName + " recordPath:" + recordSource.getPath());
    reset();
    this.recordFile = new SegmentRecordFile(recordSource, getConfigPath(dataDir, dataName));

    File recordPath = null;
    if (recordSource.hasPath()) {
      recordPath = new File(recordSource.getPath());
    }
    File dataPath = new File(dataDir, dataName);
    boolean success = false;
    // restore segments
    if (canRestore(recordPath, dataPath)) {
      success = loadSegments();
      log("init", "loadSegments success:" + success);
    }
    // Without a usable record, the bytes already in the data file match no segment, so both files
    // are removed and the download starts from zero.
    if (!success) {
      if (recordPath != null && recordPath.exists() && recordPath.length() > 0) recordPath.delete();
      if (dataPath.exists() && dataPath.length() > 0) dataPath.delete();
    }
  }

  /**
   * Handle segment is received successfully.
   *
   * @return whether can continue to download this segment
   */
  public boolean receiveData(Segment segment, List<Segment> activeSegments) {
    if (segment == null || activeSegments == null) {
      return false;
    }

    boolean acceptData = strategy.handleSegmentStart(segment, pendingSegments, activeSegments);
    pendingSegments.remove(segment);

    if (acceptData && !segments.contains(segment)) {
      Logger.info("Task add segment to list:" + segment);
      segments.add(segment);
    } else if (!acceptData) {
      Logger.warn("onWorkerReceiveData parent segment recv data more than this, ignore this segment:" + segment);
    }
    return acceptData;
  }

  public long getContentLength() {
    return contentLength;
  }

  /**
   * Without a record path, only the data file must be an existing regular file. With one, the
   * record must also exist, be a file and be non-empty; a zero-length record gives false.
   */
  public final boolean canRestore(File recordPath, File dataPath) {
    if (recordPath == null) {
      return dataPath.exists() && dataPath.isFile();
    } else {
      return !(!recordPath.exists() || !recordPath.isFile() || recordPath.length() <= 0) && dataPath.exists() && dataPath.isFile();
    }

  }

  /**
   * Handle segment fail.
   *
   * @return whether can download this segment
   */
  public boolean failSegment(Segment segment) {
    boolean can = strategy.handleSegmentFail(segment);
    pendingSegments.remove(segment);
    if (can && !segments.contains(segment)) {
      Logger.info("Task add failed segment to list:" + segment);
      segments.add(segment);
    }

    return can;
  }

  /**
   * Returns false only when there is no record file or the write throws; a throttled call that
   * skips writing returns true. For example, with force false, 1500 ms since the last save and 600
   * KiB written since then, 614400 > 524288, so it writes.
   */
  public boolean saveRecord(boolean force) {
    if (recordFile == null) return false;

    // A single snapshot keeps the stored length and lastUpdateLength equal.
    long wroteLen = wroteLength;
    if (force || lastUpdateTime == 0 || lastUpdateLength == 0 ||
        (System.currentTimeMillis() - lastUpdateTime) > updateIntervalMs || (wroteLen - lastUpdateLength) > updateBytesThreshold) {

      // The header is created once from the current values. Later, setSegmentType and
      // setContentLength change it.
      if (recordFile.getHeader() == null) {
        int strategyType = strategy == null ? 0 : strategy.getType();
        recordFile.createHeader(segmentType, contentLength, strategyType);
      }
      try {
        recordFile.writeSegments(segments, wroteLen);
        // Both marks are updated only after a successful write, so a failed write is tried again
        // on the next call.
        lastUpdateLength = wroteLen;
        lastUpdateTime = System.currentTimeMillis();
      } catch (IOException e) {
        e.printStackTrace();
        return false;
      }
    }
    return true;
  }

  public void addDownloaded(int bytes) {
    this.downloadedLength += bytes;
  }

  public void addWrote(long bytes) {
    this.wroteLength += bytes;
  }

  /**
   * A contentLength of 0 never counts as complete.
   */
  public boolean isComplete() {
    return contentLength > 0 && wroteLength == contentLength;
  }

  public long getWroteLength() {
    return wroteLength;
  }

  public long getDownloadedLength() {
    return downloadedLength;
  }

  public int getStrategyType() {
    return strategy == null ? 0 : strategy.getType();
  }

  /**
   * Produces "[Segmentation][method][dataName]" followed by the message, which is left off when it
   * is empty.
   */
  public void log(String method, String message) {
    StringBuilder sb = new StringBuilder();
    sb.append("[Segmentation]");
    sb.append("[").append(method).append("]");
    sb.append("[").append(dataName).append("]");
    if (!TextUtils.isEmpty(message)) {
      sb.append(message);
    }
    Logger.info(sb.toString());
  }

  public void setStrategy(int strategyType) {
    this.strategy = AppContext.getInstance().getStrategyFactory().create(strategyType);
  }

  /**
   * Returns null for segment types 2 and 3 or when the strategy has nothing to offer. Restored
   * segments are already in segments, so only fresh strategy picks are added to pendingSegments.
   */
  public Segment nextSegment(int workingSize, int maxCount, int speed) {
    // segment types 2 and 3 take no new segments
    if (segmentType == 2 || segmentType == 3) {
      log("nextSegment", "call ignored by segment type:" + segmentType);
      return null;
    }

    if (strategy == null) {
      strategy = AppContext.getInstance().getStrategyFactory().createDefault();
      log("nextSegment", "use default strategy: " + strategy.getType());
    }
    log("nextSegment", "strategy:" + strategy);

    Segment next = findRestoredSegment();
    if (next == null) {
      log("nextSegment", "currentSegmentCount:" + workingSize + " max:" + maxCount
          + " contentLength:" + contentLength + " speed:" + speed);
      next = strategy.nextSegment(segments, pendingSegments, workingSize, maxCount, contentLength, speed);
      if (next != null) {
        Logger.info("nextSegment added to transient: " + next);
        pendingSegments.add(next);
      } else {
        Logger.info("nextSegment null");
      }
    }
    return next;
  }

  /**
   * Marking the found segment PENDING makes the next call move on to the next RESTORED one.
   */
  public Segment findRestoredSegment() {
    if (segments.size() == 0) {
      return null;
    }
    for (Segment segment : segments) {
      if (segment.getStatus() == Segment.SegmentStatus.RESTORED) {
        log("nextRestoredSegment", "" + segment);
        segment.setStatus(Segment.SegmentStatus.PENDING);
        return segment;
      }
    }
    return null;
  }

  /**
   * Leaves contentLength, strategy, recordFile and the save-throttle fields unchanged.
   */
  public void reset() {
    segments.clear();
    pendingSegments.clear();
    wroteLength = 0;
    downloadedLength = 0;
    segmentType = 1;
  }

  /**
   * Needs the recordFile that init creates. It rebuilds the strategy from the stored type, and it
   * marks every incomplete segment RESTORED so that nextSegment returns those before asking the
   * strategy.
   */
  public boolean loadSegments() {
    if (!recordFile.load()) {
      log("loadSegments", "loadRecordFile failed");
      return false;
    }

    SegmentFileHeader header = recordFile.getHeader();
    // downloadedLength restarts equal to wroteLength.
    this.segmentType = header.segmentType;
    this.contentLength = header.contentLength;
    this.wroteLength = header.wroteLength;
    this.downloadedLength = wroteLength;

    this.strategy = AppContext.getInstance().getStrategyFactory().create(header.strategyType);
    segments.addAll(recordFile.getSegments());
    log("loadSegments", "Restored segment type:" + segmentType + " contentLen:" + contentLength
        + " wroteLen:" + wroteLength + " strategyType:" + header.strategyType + " createdStrategyType:" + this.strategy.getType());

    for (Segment segment : segments) {
      log("loadSegments", "loaded:" + segment);
      if (!segment.isComplete()) {
        segment.setStatus(Segment.SegmentStatus.RESTORED);
      }
    }

    return true;
  }

  /**
   * An empty list gives false, so a download with no segments never counts as done.
   */
  public boolean isAllSegmentsSuccess() {
    if (segments.size() == 0) {
      return false;
    }

    for (Segment segment : segments) {
      if (segment.getStatus() != Segment.SegmentStatus.SUCCESS) {
        log("isAllSegmentSuccess", "scheduled segment failed:" + segment);
        return false;
      }
    }

    return true;
  }

  public void deleteRecordFile() {
    if (recordFile != null) {
      recordFile.delete();
    }
  }

  /**
   * Types 0 and 1 are always fresh; any other type is fresh only while downloadedLength is 0. For
   * example, type 2 with 100 bytes downloaded gives false.
   */
  public boolean isFresh() {
    return segmentType == 1
        || segmentType == 0
        || downloadedLength == 0;
  }
}
