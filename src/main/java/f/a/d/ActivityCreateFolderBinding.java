/*
 * Holds the views of activity_create_folder, each found once by id: the name input, the cover
 * image with its hint, the confirm and back buttons and the ad container.
 */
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
    public final EditText etName;
    public final View adContainer;
    public final View ivBack;
    public final ImageView ivImage;
    public final View ivSure;
    public final View tvHint;

    public ActivityCreateFolderBinding(DataBindingComponent bindingComponent, View root) {
        // Observes no local fields; views are fixed at construction, so a root without one of
        // these ids leaves that field null.
        super(bindingComponent, root, 0);
        etName = root.findViewById(R.id.etName);
        adContainer = root.findViewById(R.id.adContainer);
        ivBack = root.findViewById(R.id.ivBack);
        ivImage = root.findViewById(R.id.ivImage);
        ivSure = root.findViewById(R.id.ivSure);
        tvHint = root.findViewById(R.id.tvHint);
    }
}
