package f.a.c;

/**
 * One palette entry: a colour value, checked when it is the chosen one.
 */
public class ColorModel {
    public int color;
    public boolean checked;

    public ColorModel(int color, boolean checked) {
        this.color = color;
        this.checked = checked;
    }

    public void setCheck(boolean checked) {
        this.checked = checked;
    }
}
