/*
 * Shows the novel files directly inside one bookcase folder and lets the user open, rename or
 * delete them, rename the bookcase, or import more files. initData lists the folder into
 * mFileBeanList, and setView hands that same list to the adapter, so adapter positions index
 * mFileBeanList. A row tap records a history entry and opens ReadActivity. The edit icon stores
 * the row in vv_selectIndex and opens an options dialog; its rename choice leads to the name
 * dialog, which renames the bookcase when vv_selectIndex is -1 and the chosen file otherwise.
 * Bookcase and history lists are read from and written back to SPUtil, and static vv_isRefresh
 * flags tell other screens to reload.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.c.a.d.NovelFileFilter;
import c.l.b.m.LocalBookUtil;

import ckyn.ahuq.zvmn.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.novelreader.read.ReadActivity;
import com.valtaza.novelreader.read.bean.CollBookBean;

import f.a.b.LocalNovelAdapter;
import f.a.c.BookcaseBean;
import f.a.c.HistoryBean;
import f.a.d.ActivityLookBookcaseBinding;

import flc.ast.fragment.BookcaseFragment;
import flc.ast.fragment.HistoryFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

/**
 * Screen listing the novel files in one bookcase folder under PathUtils.getExternalAppFilesPath().
 * BookcaseFragment sets the static mBookcaseBean and its vv_selectFileIndex before starting this
 * screen. initView reads mBookcaseBean at once, so it must already be set.
 */
public class LookBookcaseActivity extends BaseAc<ActivityLookBookcaseBinding> {

    /**
     * Storage permissions requested by selectFile before the import screen opens.
     */
    public static final String[] PERMISSIONS = new String[]{
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Files of the current bookcase folder; setView passes this list to the adapter, so a row
     * position is also an index into it.
     */
    public List<File> mFileBeanList = new ArrayList<>();
    public LocalNovelAdapter mLocalNovelAdapter = new LocalNovelAdapter();
    /**
     * Row picked through its edit icon, or -1 for none. The name dialog's confirm branch renames
     * the bookcase at -1 and this file otherwise, so the cancel paths and setView reset it.
     */
    public int vv_selectIndex = -1;
    /**
     * Static reload flag checked in onResume. It starts true, so the first onResume in the process
     * runs initData; after that it stays false until some code sets it again.
     */
    public static boolean vv_isRefresh = true;
    /**
     * Bookcase being shown, set by BookcaseFragment before this screen starts; renaming the
     * bookcase changes its name in place on this object.
     */
    public static BookcaseBean mBookcaseBean;
    public Dialog mDialogSetName;
    public Dialog mDialogSetView;

    /**
     * Input of the most recent name dialog; each showNameDialog call replaces it, and the confirm
     * branch reads it.
     */
    public EditText et_set_name;

    @Override
    public int onCreate() {
        return R.layout.activity_look_bookcase;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.adContainer);
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.tvAdd.setOnClickListener(this);
        mDataBinding.ivModify.setOnClickListener(this);
        mDataBinding.tvImport.setOnClickListener(this);
        mDataBinding.tvTitle.setText(mBookcaseBean.name);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mDataBinding.recyclerView.setAdapter(mLocalNovelAdapter);
        mLocalNovelAdapter.setOnItemClickListener(this);
        // Both plain item taps and taps on the ivEdit child view go to this activity;
        // onItemClickCallback tells them apart by the view id.
        mLocalNovelAdapter.addChildClickViewIds(R.id.ivEdit);
        mLocalNovelAdapter.setOnItemChildClickListener(this);
        Glide.with(mDataBinding.ivCover).load(mBookcaseBean.coverUrl).into(mDataBinding.ivCover);
        Glide.with(mDataBinding.ivBackground).load(mBookcaseBean.coverUrl).into(mDataBinding.ivBackground);
    }

    @Override
    public void initData() {
        // The list is cleared first, so a reload never duplicates files. If the folder is missing,
        // setView is not called and the views keep what they showed before.
        mFileBeanList.clear();
        // The folder path is the external app files path and folderName joined by plain
        // concatenation, with no separator added here.
        if (FileUtils.isDir(FileUtils.getFileByPath(PathUtils.getExternalAppFilesPath() + mBookcaseBean.folderName))) {
            // false means no recursion: only files directly in the folder that pass
            // NovelFileFilter are listed.
            List<File> fileBeanList = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getExternalAppFilesPath() + mBookcaseBean.folderName), new NovelFileFilter(), false);
            mFileBeanList.addAll(fileBeanList);
            setView();
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Handles the header buttons and the buttons of both dialogs, since showNameDialog and
        // showSetDialog register this activity as their click listener.
        switch (v.getId()) {
            case R.id.tvAdd:
            // Add and import both go through selectFile and its permission check.
            case R.id.tvImport:
                selectFile();
                break;
            case R.id.ivModify:
                // From the header, vv_selectIndex is -1 after setView or a cancel, so confirming
                // then renames the bookcase.
                showNameDialog();
                break;
            case R.id.tvCancel:
                // Cancelling clears the selection so a later header rename targets the bookcase.
                vv_selectIndex = -1;
                mDialogSetView.dismiss();
                break;
            case R.id.ivNCancel:
                vv_selectIndex = -1;
                mDialogSetName.dismiss();
                break;
            case R.id.ivNConfirm:
                // Only empty input is refused; a name made of spaces still passes
                // TextUtils.isEmpty.
                String name = et_set_name.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(mContext, "请先输入文件名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                // No file selected: rename the bookcase itself
                if (vv_selectIndex == -1) {
                    mBookcaseBean.name = name;
                    mDataBinding.tvTitle.setText(name);
                    // The saved bookcase list is reloaded and its entry at
                    // BookcaseFragment.vv_selectFileIndex replaced, which relies on that index
                    // still matching this bookcase's place in the saved list.
                    List<BookcaseBean> arrayList = SPUtil.getObject(mContext, new TypeToken<List<BookcaseBean>>() {
                    }.getType());
                    arrayList.set(BookcaseFragment.vv_selectFileIndex,mBookcaseBean);
                    SPUtil.putObject(mContext,arrayList,new TypeToken<List<BookcaseBean>>(){}.getType());
                    Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
                    // Makes BookcaseFragment reload its grid on its next onResume.
                    BookcaseFragment.vv_isRefresh = true;
                    mDialogSetName.dismiss();
                    return;
                }
                // Listed files are all .txt, so a name is taken when a file has it without its extension.
                boolean hasName = false;
                for (File fileBean : mFileBeanList) {
                    if (FileUtils.getFileNameNoExtension(fileBean).equals(name)) {
                        hasName = true;
                        break;
                    }
                }
                if (hasName) {
                    Toast.makeText(mContext, "已经有该文件了，请换一个名称", Toast.LENGTH_SHORT).show();
                    mDialogSetName.dismiss();
                    return;
                }
                // fileBean keeps the old path; after initData it is used again to drop the history
                // entry saved under the old name.
                File fileBean = mFileBeanList.get(vv_selectIndex);
                // The original extension is kept: renaming "a.txt" to "b" gives "b.txt". With no
                // dot, lastIndexOf gives -1 and the whole name becomes the suffix, so "notes"
                // would give "b.notes".
                String suffix = fileBean.getName().substring(fileBean.getName().lastIndexOf(".") + 1);
                String newName = name + "." + suffix;
                File file = FileUtils.getFileByPath(mFileBeanList.get(vv_selectIndex).getPath());
                // The rename is skipped when the source is gone, when the name is unchanged, or
                // when the target already exists, so no existing file is overwritten. A skipped or
                // failed rename keeps the file and its history entry.
                boolean renamed = false;
                if (file != null && file.exists() && !StringUtils.isEmpty(newName) && !newName.equals(file.getName())) {
                    File newFile = new File(file.getParent() + File.separator + newName);
                    if (!newFile.exists()) {
                        renamed = file.renameTo(newFile);
                    }
                }
                if (!renamed) {
                    Toast.makeText(mContext, "重命名失败", Toast.LENGTH_SHORT).show();
                    mDialogSetName.dismiss();
                    return;
                }
                Toast.makeText(mContext, "重命名成功", Toast.LENGTH_SHORT).show();
                // initData re-lists the folder so the new name shows, and its setView call resets
                // vv_selectIndex to -1.
                initData();
                // History entries match by file name, so the entry under the old name is removed
                // rather than renamed.
                deleteHistory(fileBean);
                mDialogSetName.dismiss();
                break;
            case R.id.tvName:
                mDialogSetView.dismiss();
                // vv_selectIndex still holds the row here, so confirming the name dialog renames
                // that file.
                showNameDialog();
                break;
            case R.id.tvDelete:
                // The file is read before its list entry is removed, since removal shifts later
                // positions.
                File deleteBean = mFileBeanList.get(vv_selectIndex);
                FileUtils.delete(deleteBean.getPath());
                mDialogSetView.dismiss();
                Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                mFileBeanList.remove(vv_selectIndex);
                deleteHistory(deleteBean);
                // setView re-binds the shortened list and resets the selection; an empty list
                // switches to the empty layout.
                setView();
                break;
        }
    }

    /**
     * Removes the first saved history entry whose file name equals this file's name, comparing
     * names only and not folders, then saves the list and flags HistoryFragment to reload. The
     * break right after remove stops the for-each before it resumes over the changed list.
     */
    private void deleteHistory(File file) {
        List<HistoryBean> arrayList = SPUtil.getObject(mContext, new TypeToken<List<HistoryBean>>() {
        }.getType());
        for (HistoryBean bean : arrayList) {
            if (bean.file.getName().equals(file.getName())) {
                arrayList.remove(bean);
                SPUtil.putObject(mContext, arrayList, new TypeToken<List<HistoryBean>>() {
                }.getType());
                HistoryFragment.vv_isRefresh = true;
                break;
            }
        }
    }

    /**
     * The saved flag under the key "LookBookcaseActivity" starts true. A denial stores false, and
     * from then on taps only show the not-granted toast without asking again; a grant stores true
     * and opens LocalNovelActivity.
     */
    private void selectFile() {
        if (SPUtil.getBoolean(mContext, "LookBookcaseActivity", true)) {
            PermissionUtils permissionHelper = PermissionUtils.permission(PERMISSIONS);
            permissionHelper.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    SPUtil.putBoolean(mContext, "LookBookcaseActivity", true);
                    startActivity(new Intent(mContext, LocalNovelActivity.class));
                }

                @Override
                public void onDenied() {
                    SPUtil.putBoolean(mContext, "LookBookcaseActivity", false);
                    ToastUtils.showShort(R.string.permission_no_granted);
                }
            });
            permissionHelper.request();
        } else {
            ToastUtils.showShort(R.string.permission_no_granted);
        }
    }

    /**
     * Moves the file's history entry to the front with the current time: history [A, B, C] with B
     * opened becomes [B(now), A, C], and a file not yet listed is inserted at the front. Entries
     * match by file name only.
     */
    private void getFileHistory(File file) {
        List<HistoryBean> arrayList = SPUtil.getObject(mContext, new TypeToken<List<HistoryBean>>() {
        }.getType());
        for (HistoryBean bean : arrayList) {
            if (bean.file.getName().equals(file.getName())) {
                arrayList.remove(bean);
                break;
            }
        }
        arrayList.add(0, new HistoryBean(file, new Date()));
        SPUtil.putObject(mContext, arrayList, new TypeToken<List<HistoryBean>>() {
        }.getType());
        HistoryFragment.vv_isRefresh = true;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == mLocalNovelAdapter) {
            // A tap on the edit icon selects the row for the options dialog; any other tap opens
            // the file.
            if (view.getId() == R.id.ivEdit) {
                vv_selectIndex = position;
                showSetDialog();
            } else {
                File file = mFileBeanList.get(position);
                // History is recorded before conversion, so it is saved even when toCollBook
                // returns null and no reader opens.
                getFileHistory(file);
                CollBookBean collBook = LocalBookUtil.toCollBook(file);
                if (collBook != null) {
                    ReadActivity.start(this, collBook, true);
                }
            }
        }
    }

    /**
     * Resets the selection, then shows either the empty layout or the list. In the empty case the
     * adapter is not given the list, but the list view is hidden.
     */
    private void setView() {
        vv_selectIndex = -1;
        if (mFileBeanList.size() == 0) {
            mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
            mDataBinding.tvAdd.setVisibility(View.GONE);
            mDataBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mDataBinding.layoutEmpty.setVisibility(View.GONE);
            mDataBinding.tvAdd.setVisibility(View.VISIBLE);
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            LocalNovelAdapter.isEditMode = true;
            mLocalNovelAdapter.setList(mFileBeanList);
        }
    }

    /**
     * Builds a new dialog on each call and points et_set_name at its input; the dialog spans the
     * display's width and height, anchored at the bottom.
     */
    private void showNameDialog() {
        mDialogSetName = new Dialog(mContext, R.style.DialogRemoveStyle);
        LayoutInflater from = LayoutInflater.from(mContext);
        View inflate = from.inflate(R.layout.dialog_set_name, null);
        TextView ivNCancel = inflate.findViewById(R.id.ivNCancel);
        et_set_name = inflate.findViewById(R.id.etFolderName);
        TextView ivNConfirm = inflate.findViewById(R.id.ivNConfirm);
        ivNCancel.setOnClickListener(this);
        ivNConfirm.setOnClickListener(this);
        mDialogSetName.setContentView(inflate);
        Window window = mDialogSetName.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = getWindowManager().getDefaultDisplay().getWidth();
        attributes.height = getWindowManager().getDefaultDisplay().getHeight();
        window.setAttributes(attributes);
        mDialogSetName.show();
    }

    /**
     * Options dialog for the selected row, with rename, delete and cancel all routed to
     * onClickCallback; it is 100 pixels shorter than the display and anchored at the bottom.
     */
    private void showSetDialog() {
        mDialogSetView = new Dialog(mContext, R.style.DialogRemoveStyle);
        LayoutInflater from = LayoutInflater.from(mContext);
        View inflate = from.inflate(R.layout.dialog_set_view, null);
        TextView tvName = inflate.findViewById(R.id.tvName);
        TextView tvDelete = inflate.findViewById(R.id.tvDelete);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        tvName.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        mDialogSetView.setContentView(inflate);
        Window window = mDialogSetView.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = getWindowManager().getDefaultDisplay().getWidth();
        attributes.height = getWindowManager().getDefaultDisplay().getHeight() - 100;
        window.setAttributes(attributes);
        mDialogSetView.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one raise causes one reload.
        if (vv_isRefresh) {
            vv_isRefresh = false;
            initData();
        }
    }
}
