/*
 * Holds the saved record of a segmented download: a header and a segment list. load fills both
 * from a RecordSource after its isValid check passes. writeSegments serialises the header and then
 * each segment into a reused ByteBuffer and writes them from offset 0 of a RandomAccessFile that
 * stays open between calls. Because writeSegments sets header fields directly, a header must come
 * from createHeader or load before it runs.
 */
package app.segment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import app.core.Logger;

public class SegmentRecordFile {
  public RecordSource source;
  public String path;

  public SegmentFileHeader header;
  public List<Segment> segments;

  public RandomAccessFile file;
  public ByteBuffer buffer;

  /**
   * load calls isValid first, then readHeader and readSegments, in that order.
   */
  public interface RecordSource {
    boolean isValid() throws IOException;

    boolean hasPath();

    String getPath();

    SegmentFileHeader readHeader();

    List<Segment> readSegments();
  }

  public SegmentRecordFile(RecordSource source, String path) {
    this.source = source;
    this.path = path;
  }

  public SegmentFileHeader getHeader() {
    return this.header;
  }

  /**
   * Does nothing until createHeader or load has set a header.
   */
  public void setType(int segmentType) {
    if (header == null) return;
    header.segmentType = segmentType;
  }

  public void createHeader(int type, long contentLength, int strategyType) {
    header = new SegmentFileHeader();
    header.segmentType = type;
    header.contentLength = contentLength;
    header.strategyType = strategyType;
  }

  public void delete() {
    Logger.info("SegmentRecordFile delete:" + path);
    if (path != null) {
      try {
        File file = new File(path);
        file.delete();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * A null path or an empty list writes nothing. A new file is pre-sized to 3 KiB. Writes start at
   * offset 0 and the file is never truncated, so any bytes past the current write stay as they
   * were.
   */
  public void writeSegments(List<Segment> segments, long wroteLength) throws IOException {
    if (path == null || segments == null || segments.size() == 0) {
      return;
    }

    header.segmentCount = segments.size();
    header.wroteLength = wroteLength;
    int headerSize = SegmentFileHeader.getSize();
    int segmentSize = Segment.getRecordSize();

    boolean create = false;
    File recordFile = new File(path);
    if (!recordFile.exists()) {
      recordFile.getParentFile().mkdirs();
      recordFile.createNewFile();
      create = true;
    }

    if (file == null) {
      file = new RandomAccessFile(recordFile, "rw");
      if (create) {
        file.setLength(3 * 1024L);
      }
    }

    // header plus one record per segment; the buffer is allocated at twice that size
    int writeSize = headerSize + segments.size() * segmentSize;
    // The buffer is sized at double the need so small growth reuses it; if writeSize is 100, the
    // buffer holds 200 and is replaced only when a later write needs more than 200.
    if (buffer == null) {
      buffer = ByteBuffer.allocate(writeSize * 2);
    }
    if (buffer.capacity() < writeSize) {
      int bufferSize = writeSize * 2;
      Logger.warn("realloc ByteBuffer to :" + bufferSize);
      buffer = ByteBuffer.allocate(bufferSize);
    }

    // header
    header.writeTo(buffer);
    // segments
    for (Segment segment : segments) {
      segment.writeTo(buffer);
    }

    // write
    ((Buffer) buffer).flip();
    int pos = buffer.limit();
    byte[] data = buffer.array();
    file.write(data, 0, pos);
    ((Buffer) buffer).clear();

    // Rewinding puts the next write over the same bytes from the start.
    file.seek(0);
  }

  public List<Segment> getSegments() {
    return segments;
  }

  /**
   * Any exception from the source gives false.
   */
  public boolean load() {
    boolean valid = false;
    try {
      valid = source.isValid();
      if (!valid) return false;

      header = source.readHeader();
      segments = source.readSegments();
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }
}
