// Stand-in for the maker's file helper (stark.common.basic, not served), written from its callers.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    /** A new path, not yet taken, under the bookcase root + dir, ending in ext. */
    public static String generateFilePath(String dir, String ext) {
        String base = PathUtils.getExternalAppFilesPath() + dir + File.separator + System.currentTimeMillis();
        String path = base + ext;
        for (int i = 1; new File(path).exists(); i++) {
            path = base + "_" + i + ext;
        }
        return path;
    }
}
