package f.a.c;

import java.util.Date;

/**
 * A note: a title, b content, c text size in sp, d index into the editor's colour palette.
 */
public class NoteBean {
    public String a;
    public String b;
    public int c;
    public int d;
    public Date date;

    public NoteBean(String a, String b, int c, int d, Date date) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.date = date;
    }
}
