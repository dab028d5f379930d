/*
 * Holds the views of fragment_note, found once by id: the add button, the note list and the
 * empty-state layout that NoteFragment toggles.
 */
package f.a.d;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ckyn.ahuq.zvmn.R;

/**
 * Binding of layout fragment_note: its views, found by id.
 */
public class FragmentNoteBinding extends ViewDataBinding {
    public final View ivAdd;
    public final RecyclerView recyclerView;
    public final View layoutEmpty;

    public FragmentNoteBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields; a missing id would leave its field null.
        super(bindingComponent, root, 0);
        ivAdd = root.findViewById(R.id.ivAdd);
        recyclerView = root.findViewById(R.id.recyclerView);
        layoutEmpty = root.findViewById(R.id.layoutEmpty);
    }
}
