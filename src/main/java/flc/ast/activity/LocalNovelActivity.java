/*
 * Lists book files that MediaStoreHelper finds on the device, once storage read and write access
 * has been granted. A stored flag suppresses the request after a denial. Tapping a file copies it
 * into the folder of LookBookcaseActivity.mBookcaseBean under a generated name that keeps the
 * original extension. The screen then raises LookBookcaseActivity.vv_isRefresh and finishes.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ckyn.ahuq.zvmn.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.novelreader.book.utils.media.MediaStoreHelper;

import f.a.b.LocalNovelAdapter;
import f.a.d.ActivityLocalNovelBinding;

import java.io.File;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.SPUtil;

public class LocalNovelActivity extends BaseAc<ActivityLocalNovelBinding> {
    public static final String[] PERMISSIONS =
            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public LocalNovelAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_local_novel;
    }

    @Override
    public void initData() {
        // Same flag scheme as the cover picker: the default is true, and a denial stores false so
        // that later visits only show a toast.
        if (SPUtil.getBoolean(mContext, LocalNovelActivity.class.getSimpleName(), true)) {
            PermissionUtils k = PermissionUtils.permission(PERMISSIONS);
            k.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    SPUtil.putBoolean(mContext, LocalNovelActivity.class.getSimpleName(), true);
                    MediaStoreHelper.getAllBookFile(LocalNovelActivity.this, files -> {
                        // The permission callback fills mAdapter, which initView creates.
                        mAdapter.setNewInstance(files);
                    });
                }

                @Override
                public void onDenied() {
                    SPUtil.putBoolean(mContext, LocalNovelActivity.class.getSimpleName(), false);
                    ToastUtils.showShort(R.string.permission_no_granted);
                }
            });
            k.request();
        } else {
            ToastUtils.showShort(R.string.permission_no_granted);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.adContainer);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new LocalNovelAdapter();
        // The flag is static and shared by every LocalNovelAdapter, so this screen sets it to
        // false itself.
        LocalNovelAdapter.isEditMode = false;
        mAdapter.setOnItemClickListener(this);
        mDataBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        File file = mAdapter.getItem(position);

        // For "novel.txt", lastIndexOf gives 5 and substring(6) gives "txt", so the copy ends in
        // ".txt". A name with no dot gives -1, so the whole name becomes the extension.
        int lastInt = file.getName().lastIndexOf(".");
        String name = file.getName().substring(lastInt + 1);
        // LookBookcaseActivity.mBookcaseBean must be set before this screen is used, because its
        // folderName is the directory argument here.
        String filePath = FileUtil.generateFilePath(LookBookcaseActivity.mBookcaseBean.folderName, "." + name);
        File srcFile = FileUtils.getFileByPath(file.getPath());
        File destFile = FileUtils.getFileByPath(filePath);
        // When srcFile is null nothing is copied, but the refresh flag is still raised and the
        // screen still closes.
        if (srcFile != null) {
            FileUtils.copy(srcFile, destFile);
        }
        LookBookcaseActivity.vv_isRefresh = true;
        finish();
    }

}
