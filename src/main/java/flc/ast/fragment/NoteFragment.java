/*
 * Lists the notes kept in SPUtil storage and hands editing to AddNoteActivity through its static
 * mNoteBean: null for a new note, the tapped item otherwise. After the editor sets vv_isRefresh,
 * the next onResume reloads the list and updates the empty-state layout.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import ckyn.ahuq.zvmn.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import f.a.b.NoteAdapter;
import f.a.c.NoteBean;
import f.a.d.FragmentNoteBinding;

import flc.ast.activity.AddNoteActivity;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

/**
 * The stored notes. Adding opens AddNoteActivity with no note; a tap opens it on that note and
 * records its position in vv_selectIndex, where the edited note is saved back.
 */
public class NoteFragment extends BaseNoModelFragment<FragmentNoteBinding> {

    /**
     * Static, so AddNoteActivity can read it, and it keeps the last tapped position until the next
     * tap.
     */
    public static int vv_selectIndex;
    /**
     * AddNoteActivity sets this so the next onResume reloads from storage.
     */
    public static boolean vv_isRefresh = false;
    public NoteAdapter mNoteAdapter = new NoteAdapter();

    @Override
    public int onCreate() {
        return R.layout.fragment_note;
    }

    @Override
    public void initView() {
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(mNoteAdapter);
        // The fragment itself receives both the add button's clicks and the list's item clicks.
        mNoteAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<NoteBean> list = SPUtil.getObject(mContext, new TypeToken<List<NoteBean>>() {
        }.getType());
        // The empty-state layout shows only when the stored list has no notes.
        mDataBinding.layoutEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        mNoteAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View v) {
        // Clears any note left from an earlier tap, so the editor opens blank.
        AddNoteActivity.mNoteBean = null;
        startActivity(new Intent(mContext, AddNoteActivity.class));
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AddNoteActivity.mNoteBean = mNoteAdapter.getItem(position);
        // Position in the adapter's list, which matches the stored order because initData sets the
        // list as loaded.
        vv_selectIndex = position;
        startActivity(new Intent(mContext, AddNoteActivity.class));
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (vv_isRefresh) {
            // Cleared before reloading, so later resumes skip the reload until the editor sets the
            // flag again.
            vv_isRefresh = false;
            initData();
        }
    }
}
