package adsdk.util;

import java.io.File;

public class FileUtil {
    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    /** Renames the file within its folder; returns the renamed file, or the same one if that fails. */
    public static File rename(File file, String newName) {
        // A file with no parent folder gets the new name as a relative path.
        File target = new File(file.getParentFile(), newName);
        return file.renameTo(target) ? target : file;
    }
}
