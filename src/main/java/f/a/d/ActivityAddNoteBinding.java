/*
 * Holds the views of activity_add_note, each looked up once by id in the constructor and kept in a
 * final field: the title and content inputs, a tool row whose text colour and text size buttons
 * pair with colour and size panels and their close buttons, the colour list and the size seek bar.
 */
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
    public final EditText etContent;
    public final EditText etTitle;
    public final View adContainer;
    public final View ivBack;
    public final View ivColorClose;
    public final View ivSizeClose;
    public final View ivSure;
    public final View ivTextColor;
    public final View ivTextSize;
    public final View llTool;
    public final View llColor;
    public final View llSize;
    public final RecyclerView rvColor;
    public final SeekBar sbSize;

    public ActivityAddNoteBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 is the count of observed local fields, so this binding tracks no
        // variables.
        super(bindingComponent, root, 0);
        // findViewById returns null for an id the layout lacks, and the final field then stays
        // null for good.
        etContent = root.findViewById(R.id.etContent);
        etTitle = root.findViewById(R.id.etTitle);
        adContainer = root.findViewById(R.id.adContainer);
        ivBack = root.findViewById(R.id.ivBack);
        ivColorClose = root.findViewById(R.id.ivColorClose);
        ivSizeClose = root.findViewById(R.id.ivSizeClose);
        ivSure = root.findViewById(R.id.ivSure);
        ivTextColor = root.findViewById(R.id.ivTextColor);
        ivTextSize = root.findViewById(R.id.ivTextSize);
        llTool = root.findViewById(R.id.llTool);
        llColor = root.findViewById(R.id.llColor);
        llSize = root.findViewById(R.id.llSize);
        rvColor = root.findViewById(R.id.rvColor);
        sbSize = root.findViewById(R.id.sbSize);
    }
}
