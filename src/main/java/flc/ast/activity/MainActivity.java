/*
 * Launcher screen that swaps one of three fragments into R.id.container as its tab labels are
 * tapped, and marks only the tapped label selected; initData opens the bookcase tab first by
 * calling the same click handler.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import ckyn.ahuq.zvmn.R;

import f.a.d.ActivityMainBinding;

import flc.ast.fragment.BookcaseFragment;
import flc.ast.fragment.HistoryFragment;
import flc.ast.fragment.NoteFragment;

/**
 * The launcher: three tabs, 书架 (bookcases), 笔记 (notes) and 历史 (history), each one fragment.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mDataBinding.tvBookcase.setOnClickListener(this);
        mDataBinding.tvNote.setOnClickListener(this);
        mDataBinding.tvHistory.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Runs the tab switch as if tvBookcase were tapped, so the bookcase fragment and its label
        // selection are set up together.
        onClickCallback(mDataBinding.tvBookcase);
    }

    @Override
    public void onClickCallback(View v) {
        Fragment fragment;
        if (v == mDataBinding.tvNote) {
            fragment = new NoteFragment();
        } else if (v == mDataBinding.tvHistory) {
            fragment = new HistoryFragment();
        } else {
            // Any view other than the note and history labels lands here.
            fragment = new BookcaseFragment();
        }
        mDataBinding.tvBookcase.setSelected(v == mDataBinding.tvBookcase);
        mDataBinding.tvNote.setSelected(v == mDataBinding.tvNote);
        mDataBinding.tvHistory.setSelected(v == mDataBinding.tvHistory);
        // A fresh fragment is built on every tap, even for the tab already shown, and replaces
        // whatever the container holds.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
