/*
 * Creates a new note or edits an existing one, and saves it into a note list kept with SPUtil. The
 * static mNoteBean picks the mode: when it is non-null its fields fill the screen and saving
 * replaces the entry at NoteFragment.vv_selectIndex; when it is null saving appends a new entry.
 * The toolbar llTool opens a size panel, which holds a seek bar, or a color panel, which holds an
 * eight-color grid. Both change etContent as the user picks, and the chosen size and color index
 * are stored with the note.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import ckyn.ahuq.zvmn.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;

import f.a.b.ColorAdapter;
import f.a.c.ColorModel;
import f.a.c.NoteBean;
import f.a.d.ActivityAddNoteBinding;

import flc.ast.fragment.NoteFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class AddNoteActivity extends BaseAc<ActivityAddNoteBinding> {

    /**
     * Filled with eight colors in initData; a position in the color grid is an index into this
     * order.
     */
    public ArrayList<ColorModel> mColorModel = new ArrayList<>();
    public ColorAdapter mColorAdapter = new ColorAdapter();
    /**
     * Index of the checked color. It starts at 0 to match the first color, which is created
     * already checked, and it is saved as an index, not as a color value.
     */
    public int mColorPosition = 0;

    /**
     * Serves both as the seek bar progress and as the content text size in sp; a new note starts
     * at 16.
     */
    public int mTextSize = 16;

    /**
     * Static and set from outside before this screen starts; a non-null value means the screen is
     * editing that note.
     */
    public static NoteBean mNoteBean;

    @Override
    public int onCreate() {
        return R.layout.activity_add_note;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.adContainer);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivColorClose.setOnClickListener(this);
        mDataBinding.ivSizeClose.setOnClickListener(this);
        mDataBinding.ivSure.setOnClickListener(this);
        mDataBinding.ivTextColor.setOnClickListener(this);
        mDataBinding.ivTextSize.setOnClickListener(this);
        mDataBinding.llTool.setVisibility(View.VISIBLE);
        mDataBinding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // TextView.setTextSize(float) reads the value as sp, so progress 20 gives 20sp
                // text.
                mTextSize = seekBar.getProgress();
                mDataBinding.etContent.setTextSize(mTextSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 8));
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                setColorIndex(position);
            }
        });
    }

    /**
     * Unchecking the old item before checking the new one means that picking the same index again
     * leaves it checked. getItem reads adapter data, so this only works after setNewInstance.
     */
    private void setColorIndex(int position) {
        mColorAdapter.getItem(mColorPosition).setCheck(false);
        mColorAdapter.getItem(position).setCheck(true);
        mColorAdapter.notifyDataSetChanged();
        mColorPosition = position;
        mDataBinding.etContent.setTextColor(mColorAdapter.getItem(position).color);
    }

    @Override
    public void initData() {
        mColorModel.add(new ColorModel(Color.parseColor("#333333"), true));
        mColorModel.add(new ColorModel(Color.parseColor("#FAA5A5"), false));
        mColorModel.add(new ColorModel(Color.parseColor("#F8C55F"), false));
        mColorModel.add(new ColorModel(Color.parseColor("#BCDF53"), false));
        mColorModel.add(new ColorModel(Color.parseColor("#52C47C"), false));
        mColorModel.add(new ColorModel(Color.parseColor("#64AAE9"), false));
        mColorModel.add(new ColorModel(Color.parseColor("#9A5FE6"), false));
        mColorModel.add(new ColorModel(Color.parseColor("#FF3D3D"), false));
        mColorAdapter.setNewInstance(mColorModel);

        if (mNoteBean != null) {
            // Editing restores the size from c and the color index from d. setColorIndex is safe
            // here because the colors were loaded just above.
            mTextSize = mNoteBean.c;
            setColorIndex(mNoteBean.d);
            mDataBinding.etTitle.setText(mNoteBean.a);
            mDataBinding.etContent.setText(mNoteBean.b);

        }
        // If the bar already holds this value, setProgress fires no change event, so the next line
        // sets the text size anyway.
        mDataBinding.sbSize.setProgress(mTextSize);
        mDataBinding.etContent.setTextSize(mTextSize);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSure:
                String title = mDataBinding.etTitle.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                String content = mDataBinding.etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The whole list is read, changed in memory and written back as one object.
                List<NoteBean> list = SPUtil.getObject(mContext, new TypeToken<List<NoteBean>>() {
                }.getType());
                NoteBean noteBean = new NoteBean(title, content, mTextSize, mColorPosition, new Date());
                if (mNoteBean != null) {
                    // Replaces the note at its old position and gives it the current time. A new
                    // note goes to the end of the list.
                    list.set(NoteFragment.vv_selectIndex, noteBean);
                } else {
                    list.add(noteBean);
                }
                SPUtil.putObject(mContext, list, new TypeToken<List<NoteBean>>() {
                }.getType());
                NoteFragment.vv_isRefresh = true;
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            // Opening a panel (llSize or llColor) hides llTool; its close button shows llTool again.
            case R.id.ivTextSize:
                mDataBinding.llSize.setVisibility(View.VISIBLE);
                mDataBinding.llTool.setVisibility(View.GONE);
                break;
            case R.id.ivTextColor:
                mDataBinding.llColor.setVisibility(View.VISIBLE);
                mDataBinding.llTool.setVisibility(View.GONE);
                break;
            case R.id.ivSizeClose:
                mDataBinding.llSize.setVisibility(View.GONE);
                mDataBinding.llTool.setVisibility(View.VISIBLE);
                break;
            case R.id.ivColorClose:
                mDataBinding.llColor.setVisibility(View.GONE);
                mDataBinding.llTool.setVisibility(View.VISIBLE);
                break;
        }
    }
}
