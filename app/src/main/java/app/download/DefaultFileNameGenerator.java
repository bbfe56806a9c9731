package app.download;

import app.segment.SegmentManager;

import java.io.File;

/**
 * Names a new file beside an existing one: "name(1).ext", "name(2).ext", ... the first that is
 * free along with its record file.
 */
public class DefaultFileNameGenerator implements StringResolver {
    @Override
    public String resolve(String directory, String fileName) {
        int dot = fileName.lastIndexOf('.');
        // A dot at index 0 is not treated as an extension, so ".cfg" becomes ".cfg(1)". A name
        // without a dot gets no extension.
        String base = dot > 0 ? fileName.substring(0, dot) : fileName;
        String ext = dot > 0 ? fileName.substring(dot) : "";
        for (int i = 1; ; i++) {
            String name = base + "(" + i + ")" + ext;
            if (!new File(directory, name).exists()
                    && !new File(SegmentManager.getConfigPath(directory, name)).exists()) {
                return name;
            }
        }
    }
}
