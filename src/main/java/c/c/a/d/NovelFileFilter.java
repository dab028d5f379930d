package c.c.a.d;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the novel files the reader opens: .txt files.
 */
public class NovelFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().toLowerCase().endsWith(".txt");
    }
}
