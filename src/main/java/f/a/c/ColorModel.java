package f.a.c;

/**
 * One palette entry: a is the colour value.
 */
public class ColorModel {
    public int a;
    public boolean checked;

    public ColorModel(int a, boolean checked) {
        this.a = a;
        this.checked = checked;
    }

    public void setCheck(boolean checked) {
        this.checked = checked;
    }
}
