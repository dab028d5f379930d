/*
 * Maps a layout id to a new binding over an already inflated view with one switch over ten
 * layouts. The reader and reading-settings layouts get their Impl classes; the other layouts get
 * the binding classes themselves.
 */
package androidx.databinding;

import android.view.View;

import c.l.b.k.ActivityReadBindingImpl;
import c.l.b.k.DialogReadSettingBindingImpl;

import ckyn.ahuq.zvmn.R;

import f.a.d.ActivityAddNoteBinding;
import f.a.d.ActivityCreateFolderBinding;
import f.a.d.ActivityLocalNovelBinding;
import f.a.d.ActivityLookBookcaseBinding;
import f.a.d.ActivityMainBinding;
import f.a.d.FragmentBookcaseBinding;
import f.a.d.FragmentHistoryBinding;
import f.a.d.FragmentNoteBinding;

/**
 * Layout id to binding, as the data-binding compiler generates it.
 */
public class DataBinderMapperImpl {
    /**
     * Each call builds a fresh binding for the given view and component, and nothing is cached, so
     * two calls for one view give two separate bindings.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main:
                return new ActivityMainBinding(component, view);
            case R.layout.fragment_bookcase:
                return new FragmentBookcaseBinding(component, view);
            case R.layout.fragment_note:
                return new FragmentNoteBinding(component, view);
            case R.layout.fragment_history:
                return new FragmentHistoryBinding(component, view);
            case R.layout.activity_look_bookcase:
                return new ActivityLookBookcaseBinding(component, view);
            case R.layout.activity_local_novel:
                return new ActivityLocalNovelBinding(component, view);
            case R.layout.activity_create_folder:
                return new ActivityCreateFolderBinding(component, view);
            case R.layout.activity_add_note:
                return new ActivityAddNoteBinding(component, view);
            case R.layout.activity_read:
                return new ActivityReadBindingImpl(component, view);
            case R.layout.dialog_read_setting:
                return new DialogReadSettingBindingImpl(component, view);
        }
        // Any layout id the switch does not list yields null, so callers must handle a null
        // binding.
        return null;
    }
}
