package f.a.c;

import java.util.Date;

/**
 * One bookcase: its name, the cover image's path and its folder under the bookcase root.
 */
public class BookcaseBean {
    public String name;
    public String coverUrl;
    public String folderName;
    public Date date;

    public BookcaseBean(String name, String coverUrl, String folderName, Date date) {
        this.name = name;
        this.coverUrl = coverUrl;
        this.folderName = folderName;
        this.date = date;
    }
}
