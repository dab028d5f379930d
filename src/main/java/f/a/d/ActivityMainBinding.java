/*
 * Holds the three tab labels of activity_main, found once by id; MainActivity listens on each and
 * marks the current one selected.
 */
package f.a.d;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ckyn.ahuq.zvmn.R;

/**
 * Binding of layout activity_main: its views, found by id.
 */
public class ActivityMainBinding extends ViewDataBinding {
    public final TextView tvBookcase;
    public final TextView tvNote;
    public final TextView tvHistory;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        tvBookcase = root.findViewById(R.id.tvBookcase);
        tvNote = root.findViewById(R.id.tvNote);
        tvHistory = root.findViewById(R.id.tvHistory);
    }
}
