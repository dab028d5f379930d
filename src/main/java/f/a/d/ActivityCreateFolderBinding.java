package f.a.d;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ckyn.ahuq.zvmn.R;

/**
 * Binding of layout activity_create_folder: its views, found by id.
 */
public class ActivityCreateFolderBinding extends ViewDataBinding {
    public final EditText a;
    public final View b;
    public final View c;
    public final ImageView d;
    public final View e;
    public final View f;

    public ActivityCreateFolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        a = root.findViewById(R.id.etName);
        b = root.findViewById(R.id.adContainer);
        c = root.findViewById(R.id.ivBack);
        d = root.findViewById(R.id.ivImage);
        e = root.findViewById(R.id.ivSure);
        f = root.findViewById(R.id.tvHint);
    }
}
