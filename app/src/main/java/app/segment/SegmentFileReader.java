/*
 * Loads a saved segment record file in one read. isValid pulls the whole file into memory, parses
 * a SegmentFileHeader followed by header.segmentCount Segment records, and caches both. readHeader
 * and readSegments only return those cached objects, so isValid must run first; until then they
 * return null.
 */
package app.segment;

import android.text.TextUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core.Logger;

/**
 * Reads a segment record file: a header followed by the segment records.
 */
public class SegmentFileReader implements SegmentRecordFile.RecordSource {

    public SegmentFileHeader header;
    public List<Segment> segments;
    public String filePath;

    public SegmentFileReader(String path) {
        filePath = path;
    }

    @Override
    public boolean isValid() throws IOException {
        // An empty or null path is rejected without opening a file.
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        // The list is reused between calls, so earlier results are cleared.
        if (segments == null) {
            segments = new ArrayList<>();
        } else {
            segments.clear();
        }
        RandomAccessFile raf = new RandomAccessFile(filePath, "r");
        int len = (int) raf.length();
        // Files over 5,242,880 bytes (5 MiB) are refused before anything is allocated.
        if (len > 5242880) {
            raf.close();
            Logger.error("DefaultSegmentRecordReader file size too big:" + len);
            return false;
        }
        byte[] bytes = new byte[len];
        raf.readFully(bytes);
        raf.close();
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        header = new SegmentFileHeader();
        header.readFrom(buffer);
        // A file shorter than the header claims makes ByteBuffer throw BufferUnderflowException
        // out of isValid instead of returning false.
        for (int i = 0; i < header.segmentCount; ++ i) {
            Segment segment = new Segment();
            segment.readFrom(buffer);
            segments.add(segment);
        }
        // Valid only with at least one record and every promised record read.
        return header.segmentCount > 0 && header.segmentCount == segments.size();
    }

    @Override
    public boolean hasPath() {
        return true;
    }

    @Override
    public String getPath() {
        return filePath;
    }

    @Override
    public List<Segment> readSegments() {
        return segments;
    }

    @Override
    public SegmentFileHeader readHeader() {
        return header;
    }

}
