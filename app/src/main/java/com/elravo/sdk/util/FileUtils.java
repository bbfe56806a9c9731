package com.elravo.sdk.util;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes a file or a directory with its contents; true when nothing is left. */
    public static boolean deleteFile(File file) {
        // listFiles is null for a plain file, so only directories recurse.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // A file that is already gone counts as deleted.
        return file.delete() || !file.exists();
    }
}
