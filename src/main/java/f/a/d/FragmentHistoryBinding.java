/*
 * Holds the views of fragment_history, found once by id when built: the ad container, a delete
 * button, the history list and its empty-state layout.
 */
package f.a.d;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ckyn.ahuq.zvmn.R;

/**
 * Binding of layout fragment_history: its views, found by id.
 */
public class FragmentHistoryBinding extends ViewDataBinding {
    public final View adContainer;
    public final View ivDelete;
    public final RecyclerView recyclerView;
    public final View layoutEmpty;

    public FragmentHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells ViewDataBinding there are no observed fields to track.
        super(bindingComponent, root, 0);
        adContainer = root.findViewById(R.id.adContainer);
        ivDelete = root.findViewById(R.id.ivDelete);
        recyclerView = root.findViewById(R.id.recyclerView);
        layoutEmpty = root.findViewById(R.id.layoutEmpty);
    }
}
