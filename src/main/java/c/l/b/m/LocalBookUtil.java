package c.l.b.m;

import com.valtaza.novelreader.read.bean.CollBookBean;

import java.io.File;

public class LocalBookUtil {
    /**
     * The book of a local file, titled with its name less the extension; null when the file is gone.
     */
    public static CollBookBean toCollBook(File file) {
        if (!file.exists()) {
            return null;
        }
        CollBookBean book = new CollBookBean();
        book.path = file.getPath();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        book.title = dot > 0 ? name.substring(0, dot) : name;
        return book;
    }
}
