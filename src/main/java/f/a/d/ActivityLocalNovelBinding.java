/*
 * Holds the three views of activity_local_novel, found once by id when the binding is built: the
 * ad container, the back button and the list.
 */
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
    public final View adContainer;
    public final View ivBack;
    public final RecyclerView recyclerView;

    public ActivityLocalNovelBinding(DataBindingComponent bindingComponent, View root) {
        // Observes no local fields; each field is final and set only here.
        super(bindingComponent, root, 0);
        adContainer = root.findViewById(R.id.adContainer);
        ivBack = root.findViewById(R.id.ivBack);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
