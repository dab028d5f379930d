/*
 * Saving takes several steps. Tapping ivImage checks a stored permission flag, asks for storage
 * write access and opens the image picker with request code 100. The result sets imageUrl and
 * shows a preview. Tapping ivSure needs a cover and a name. It then decodes and writes the cover
 * in RxUtil's doBackground and passes the saved path, or an empty string, to accept, which updates
 * the stored list and closes the screen. imageUrl is the only state shared between the picker
 * result and the save.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import ckyn.ahuq.zvmn.R;

import com.blankj.utilcode.util.ToastUtils;

import f.a.c.BookcaseBean;
import f.a.d.ActivityCreateFolderBinding;

import flc.ast.fragment.BookcaseFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

/**
 * Creates a folder from a name and a cover image. The cover is written to a JPEG file, and a
 * BookcaseBean is appended to the stored list.
 */
public class CreateFolderActivity extends BaseAc<ActivityCreateFolderBinding> {

    /**
     * Stays null until a pick succeeds, and while it is null ivSure refuses to save.
     */
    public Uri imageUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_create_folder;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.adContainer);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivImage.setOnClickListener(this);
        mDataBinding.ivSure.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    private void selectImage() {
        // The flag defaults to true. Once the user denies the permission it is stored as false,
        // and later taps only show a toast without asking again.
        if (SPUtil.getBoolean(mContext, CreateFolderActivity.class.getSimpleName(), true)) {
            PermissionUtils k = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            k.callback(new PermissionUtils.SingleCallback() {
                @Override
                public void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                    if (isAllGranted) {
                        SPUtil.putBoolean(mContext, CreateFolderActivity.class.getSimpleName(), true);
                        IntentUtil.pickImage(CreateFolderActivity.this, 100);
                    } else {
                        SPUtil.putBoolean(mContext, CreateFolderActivity.class.getSimpleName(), false);
                        ToastUtils.showShort("没有该权限将无法选取图片");
                    }
                }
            });
            k.request();
        } else {
            ToastUtils.showShort(R.string.permission_no_granted);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code is ignored, so the earlier imageUrl and hint
        // stay as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            mDataBinding.tvHint.setVisibility(View.GONE);
            imageUrl = data.getData();
            // The picked image is shown in ivImage, the same view that is tapped to pick.
            Glide.with(mDataBinding.ivImage).load(imageUrl).into(mDataBinding.ivImage);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivImage:
                selectImage();
                break;
            case R.id.ivSure:
                if (imageUrl == null) {
                    Toast.makeText(this, "选择文件夹封面", Toast.LENGTH_SHORT).show();
                    return;
                }
                String name = mDataBinding.etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, "请输入文件夹名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                showDialog("保存中...");
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        String filePath = FileUtil.generateFilePath("/app/read", ".jpg");
                        Bitmap bitmap;
                        try {
                            // submit().get() blocks the calling thread until Glide has decoded the
                            // full image, which is one reason the work runs in doBackground.
                            bitmap = Glide.with(CreateFolderActivity.this).asBitmap().load(imageUrl).submit().get();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any load failure leaves bitmap null, which is logged below.
                            bitmap = null;
                        }
                        // Save the cover as JPEG (quality 60) and recycle the bitmap
                        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                        // The file is checked again after the branches. File.length() is 0 when
                        // nothing was written or the file does not exist, so every failure branch
                        // ends in an empty result.
                        File file = FileUtils.getFileByPath(filePath);
                        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                            Log.e("ImageUtils", "bitmap is empty.");
                        } else if (bitmap.isRecycled()) {
                            Log.e("ImageUtils", "bitmap is recycled.");
                        } else if (FileUtils.createFileByDeleteOldFile(file)) {
                            OutputStream stream = null;
                            try {
                                stream = new BufferedOutputStream(new FileOutputStream(file));
                                // Quality is on a 0–100 scale, so 60 trades some image detail for
                                // a smaller file.
                                bitmap.compress(format, 60, stream);
                                if (!bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                // The stream is closed here whether compress finished or an
                                // IOException was thrown.
                                if (stream != null) {
                                    try {
                                        stream.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                        }
                        // An empty path tells accept that no cover was written.
                        emitter.onNext(file.length() > 0 ? filePath : "");
                    }

                    @Override
                    public void accept(String s) {
                        hideDialog();
                        // On failure the screen stays open with its inputs, so the user can tap
                        // ivSure again.
                        if (s.isEmpty()) {
                            Toast.makeText(CreateFolderActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        List<BookcaseBean> list = SPUtil.getObject(mContext, new TypeToken<List<BookcaseBean>>() {
                        }.getType());
                        Date date = new Date();
                        // Besides the name and cover path, the bean gets the current time
                        // formatted as a slash followed by year, month, day, hour and minute
                        // digits, and the same Date object unformatted.
                        list.add(new BookcaseBean(name, s, TimeUtils.date2String(date, "/yyyyMMddHHmm"), date));
                        SPUtil.putObject(mContext, list, new TypeToken<List<BookcaseBean>>() {
                        }.getType());
                        // Raises the static refresh flag on BookcaseFragment after the list has
                        // been stored.
                        BookcaseFragment.vv_isRefresh = true;
                        Toast.makeText(CreateFolderActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
                break;
        }
    }
}
