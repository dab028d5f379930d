package f.a.d;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ckyn.ahuq.zvmn.R;

/**
 * Binding of layout activity_add_note: its views, found by id.
 */
public class ActivityAddNoteBinding extends ViewDataBinding {
    public final EditText a;
    public final EditText b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final View l;
    public final RecyclerView m;
    public final SeekBar n;

    public ActivityAddNoteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        a = root.findViewById(R.id.etContent);
        b = root.findViewById(R.id.etTitle);
        c = root.findViewById(R.id.adContainer);
        d = root.findViewById(R.id.ivBack);
        e = root.findViewById(R.id.ivColorClose);
        f = root.findViewById(R.id.ivSizeClose);
        g = root.findViewById(R.id.ivSure);
        h = root.findViewById(R.id.ivTextColor);
        i = root.findViewById(R.id.ivTextSize);
        j = root.findViewById(R.id.llTool);
        k = root.findViewById(R.id.llColor);
        l = root.findViewById(R.id.llSize);
        m = root.findViewById(R.id.rvColor);
        n = root.findViewById(R.id.sbSize);
    }
}
