/*
 * Shows the saved bookcases in a three-column grid, loaded from the SPUtil list of BookcaseBean,
 * and lets the user add, open or delete them. Tapping a bookcase passes it to LookBookcaseActivity
 * through static fields, while the edit button toggles the adapter's edit flag and deletion goes
 * through the ivSelect child view. arrayList keeps the saved list's order, so grid positions match
 * saved indexes, which LookBookcaseActivity relies on when it writes a renamed bookcase back.
 * onResume reloads only after the static vv_isRefresh flag is raised.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import c.c.a.d.NovelFileFilter;

import ckyn.ahuq.zvmn.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import f.a.b.BookcaseAdapter;
import f.a.c.BookcaseBean;
import f.a.c.HistoryBean;
import f.a.d.FragmentBookcaseBinding;

import flc.ast.activity.CreateFolderActivity;
import flc.ast.activity.LookBookcaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class BookcaseFragment extends BaseNoModelFragment<FragmentBookcaseBinding> {

    /**
     * Position of the opened bookcase in the saved list; LookBookcaseActivity replaces the entry
     * at this index when the bookcase is renamed.
     */
    public static int vv_selectFileIndex;
    public ArrayList<BookcaseBean> arrayList = new ArrayList<>();
    public BookcaseAdapter mBookcaseAdapter = new BookcaseAdapter();
    /**
     * Raised by other screens, such as after a bookcase rename, to make the next onResume reload.
     */
    public static boolean vv_isRefresh = false;
    /**
     * Edit mode, mirrored into the adapter and the edit button's label by setAdapter.
     */
    public boolean vv_isEdit = false;

    @Override
    public int onCreate() {
        return R.layout.fragment_bookcase;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.adContainer);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.tvAdd.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.recyclerView.setAdapter(mBookcaseAdapter);
        mBookcaseAdapter.setOnItemClickListener(this);
        // Taps on the ivSelect child view reach onItemClickCallback with that view, which it uses
        // to tell deletion from opening.
        mBookcaseAdapter.addChildClickViewIds(R.id.ivSelect);
        mBookcaseAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // The in-memory list is rebuilt from storage, so it follows the saved order.
        arrayList.clear();
        List<BookcaseBean> bookcaseBeanList = SPUtil.getObject(mContext, new TypeToken<List<BookcaseBean>>() {
        }.getType());
        arrayList.addAll(bookcaseBeanList);
        setView();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAdd:
            case R.id.tvAdd:
                startActivity(new Intent(mContext, CreateFolderActivity.class));
                break;
            case R.id.tvEdit:
                setAdapter();
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Deleting a bookcase deletes every novel file in its folder, together with the first
        // history entry sharing each file's name. Both lists are then saved. The file and history
        // clean-up is skipped when the folder does not exist; the bookcase is removed either way.
        // The break after remove keeps the inner for-each from resuming over the changed list.
        if (view.getId() == R.id.ivSelect) {
            BookcaseBean bookcaseBean = mBookcaseAdapter.getItem(position);
            if (FileUtils.isDir(FileUtils.getFileByPath(PathUtils.getExternalAppFilesPath() + bookcaseBean.folderName))) {
                List<File> fileBeanList = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getExternalAppFilesPath() + bookcaseBean.folderName), new NovelFileFilter(), false);
                List<HistoryBean> objectList = SPUtil.getObject(mContext, new TypeToken<List<HistoryBean>>() {
                }.getType());
                for (File file : fileBeanList) {
                    FileUtils.delete(file.getPath());
                    for (HistoryBean bean : objectList) {
                        if (bean.file.getName().equals(file.getName())) {
                            objectList.remove(bean);
                            break;
                        }
                    }
                }
                SPUtil.putObject(mContext, objectList, new TypeToken<List<HistoryBean>>() {
                }.getType());
                HistoryFragment.vv_isRefresh = true;
            }
            // Removing by position keeps the saved list in step with the grid, since both follow
            // arrayList's order.
            arrayList.remove(position);
                SPUtil.putObject(mContext, arrayList, new TypeToken<List<BookcaseBean>>() {
                }.getType());
                mBookcaseAdapter.setList(arrayList);
                if (arrayList.size() == 0) {
                    // With no bookcases left, setAdapter flips edit mode and setView shows the
                    // empty layout.
                    setAdapter();
                    setView();
                }
        } else {
            // Both statics are set before the start, since LookBookcaseActivity reads the bean in
            // initView and the index when renaming.
            LookBookcaseActivity.mBookcaseBean = mBookcaseAdapter.getItem(position);
            vv_selectFileIndex = position;
            startActivity(new Intent(mContext, LookBookcaseActivity.class));
        }
    }

    private void setAdapter() {
        // Toggles edit mode; the label reads 取消 while editing and 管理 otherwise, and
        // notifyDataSetChanged redraws every cell with the new flag.
        vv_isEdit = !vv_isEdit;
        mBookcaseAdapter.isEdit = vv_isEdit;
        mBookcaseAdapter.notifyDataSetChanged();
        mDataBinding.tvEdit.setText(vv_isEdit ? "取消" : "管理");
    }

    /**
     * An empty list hides the add icon and the edit button and shows the empty layout; the adapter
     * gets the list either way.
     */
    private void setView() {
        if (arrayList.size() == 0) {
            mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
            mDataBinding.ivAdd.setVisibility(View.GONE);
            mDataBinding.tvEdit.setVisibility(View.GONE);
        } else {
            mDataBinding.layoutEmpty.setVisibility(View.GONE);
            mDataBinding.ivAdd.setVisibility(View.VISIBLE);
            mDataBinding.tvEdit.setVisibility(View.VISIBLE);
        }
        mBookcaseAdapter.setList(arrayList);
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag before initData means one raise gives one reload.
        if (vv_isRefresh) {
            vv_isRefresh = false;
            initData();
        }
    }
}
