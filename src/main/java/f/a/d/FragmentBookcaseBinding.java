/*
 * Holds the views of fragment_bookcase, found once by id: the bookcase grid, its empty-state
 * layout, two add controls and the manage toggle.
 */
package f.a.d;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ckyn.ahuq.zvmn.R;

/**
 * Binding of layout fragment_bookcase: its views, found by id.
 */
public class FragmentBookcaseBinding extends ViewDataBinding {
    public final View adContainer;
    /**
     * A TextView because its label switches between 管理 (manage) and 取消 (cancel), as BookcaseTest
     * checks.
     */
    public final TextView tvEdit;
    public final View tvAdd;
    public final View ivAdd;
    public final RecyclerView recyclerView;
    public final View layoutEmpty;

    public FragmentBookcaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        adContainer = root.findViewById(R.id.adContainer);
        tvEdit = root.findViewById(R.id.tvEdit);
        tvAdd = root.findViewById(R.id.tvAdd);
        ivAdd = root.findViewById(R.id.ivAdd);
        recyclerView = root.findViewById(R.id.recyclerView);
        layoutEmpty = root.findViewById(R.id.layoutEmpty);
    }
}
