/*
 * Holds the views of activity_look_bookcase, found once by id: the title with its rename button,
 * the background and cover images, the novel list, the add and import actions, and an empty-state
 * layout that BookcaseTest expects to show while the list is gone.
 */
package f.a.d;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ckyn.ahuq.zvmn.R;

/**
 * Binding of layout activity_look_bookcase: its views, found by id.
 */
public class ActivityLookBookcaseBinding extends ViewDataBinding {
    public final View adContainer;
    public final View ivBack;
    /**
     * Typed as TextView because the bookcase name is shown here and BookcaseTest reads it back
     * after a rename.
     */
    public final TextView tvTitle;
    public final View ivModify;
    public final ImageView ivBackground;
    public final ImageView ivCover;
    public final RecyclerView recyclerView;
    public final View tvAdd;
    public final View layoutEmpty;
    public final View tvImport;

    public ActivityLookBookcaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        adContainer = root.findViewById(R.id.adContainer);
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivModify = root.findViewById(R.id.ivModify);
        ivBackground = root.findViewById(R.id.ivBackground);
        ivCover = root.findViewById(R.id.ivCover);
        recyclerView = root.findViewById(R.id.recyclerView);
        tvAdd = root.findViewById(R.id.tvAdd);
        layoutEmpty = root.findViewById(R.id.layoutEmpty);
        tvImport = root.findViewById(R.id.tvImport);
    }
}
