package f.a.c;

import java.io.File;
import java.util.Date;

/**
 * A novel file and when it was last opened.
 */
public class HistoryBean {
    public File file;
    public Date date;

    public HistoryBean(File file, Date date) {
        this.file = file;
        this.date = date;
    }
}
