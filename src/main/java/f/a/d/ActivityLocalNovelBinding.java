package f.a.d;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ckyn.ahuq.zvmn.R;

/**
 * Binding of layout activity_local_novel: its views, found by id.
 */
public class ActivityLocalNovelBinding extends ViewDataBinding {
    public final View a;
    public final View b;
    public final RecyclerView c;

    public ActivityLocalNovelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        a = root.findViewById(R.id.adContainer);
        b = root.findViewById(R.id.ivBack);
        c = root.findViewById(R.id.recyclerView);
    }
}
