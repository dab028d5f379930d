/*
 * Opens the book passed in the intent, reads the whole file into a string, splits it at
 * chapter-title lines and hands the chapters to the PageView. mTitles runs parallel to the
 * chapters, index for index, and feeds the category list, the chapter seek bar and the page tip.
 * The activity listens to the PageView for page changes and middle taps. The settings dialog is
 * built on first use and writes text size, spacing, mode and background straight into the view,
 * and brightness into the window.
 */
package com.valtaza.novelreader.read;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import c.l.b.R;
import c.l.b.k.DialogReadSettingBinding;
import c.l.b.k.ActivityReadBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.novelreader.read.bean.CollBookBean;
import com.valtaza.novelreader.read.view.PageView;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a local TXT book: its chapters start at title lines (第…章, 节, 回 or 卷) and are shown
 * page by page in the PageView. A tap on the page's middle shows the menus.
 */
public class ReadActivity extends AppCompatActivity implements PageView.Listener {
    public static final String EXTRA_BOOK = "extra_book";
    /**
     * With MULTILINE, ^ matches at each line start, and .* stops at the line's end. Because \s can
     * span line breaks, a match may begin at blank lines before the title; the trim in split
     * removes them from the title.
     */
    public static final Pattern CHAPTER_TITLE = Pattern.compile("^\\s*第[0-9零〇一二两三四五六七八九十百千万]+[章节回卷].*$", Pattern.MULTILINE);

    public ActivityReadBinding mBinding;
    public CollBookBean mBook;
    public List<String> mTitles = new ArrayList<>();
    public Dialog mSettingDialog;
    /**
     * Set together with mSettingDialog on the first showSetting; setTextSize reads it to show the
     * new size.
     */
    public DialogReadSettingBinding mSetting;

    public static void start(Context context, CollBookBean book, boolean isCollected) {
        context.startActivity(new Intent(context, ReadActivity.class).putExtra(EXTRA_BOOK, book));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.activity_read);
        mBook = (CollBookBean) getIntent().getSerializableExtra(EXTRA_BOOK);
        PageView pageView = mBinding.readPvPage;
        // Set before the first openChapter, so every later page change reaches onPageChange.
        pageView.listener = this;
        mBinding.ivBack.setOnClickListener(v -> finish());
        // openChapter ignores indexes outside the book, so these buttons do nothing on the first
        // or last chapter.
        mBinding.readTvPreChapter.setOnClickListener(v -> pageView.openChapter(pageView.chapter - 1));
        mBinding.readTvNextChapter.setOnClickListener(v -> pageView.openChapter(pageView.chapter + 1));
        mBinding.readTvCategory.setOnClickListener(v -> mBinding.drawerLayout.openDrawer(GravityCompat.START));
        mBinding.readTvNightMode.setOnClickListener(v -> {
            pageView.night = !pageView.night;
            mBinding.readTvNightMode.setText(pageView.night ? "日间" : "夜间");
            pageView.invalidate();
        });
        mBinding.readTvSetting.setOnClickListener(v -> showSetting());
        mBinding.readSbChapterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags open a chapter. onPageChange's setProgress also fires this
                // listener, and reopening would send the reader back to the chapter's first page.
                if (fromUser) {
                    pageView.openChapter(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mBinding.readIvCategory.setOnItemClickListener((parent, view, position, id) -> {
            pageView.openChapter(position);
            mBinding.drawerLayout.closeDrawers();
        });
        String text;
        try {
            text = decode(Files.readAllBytes(Paths.get(mBook.path)));
        } catch (IOException e) {
            finish();
            return;
        }
        pageView.chapters = split(text);
        mBinding.readIvCategory.setAdapter(new ArrayAdapter<>(this, R.item_category, mTitles));
        // Progress counts chapters from 0. split always yields at least one chapter, so the
        // maximum is never negative.
        mBinding.readSbChapterProgress.setMax(mTitles.size() - 1);
        // In onCreate the view has not been measured yet, so relayout returns early; the first
        // layout happens when onSizeChanged calls relayout.
        pageView.openChapter(0);
    }

    /** UTF-8 less a leading byte-order mark, or GBK when the bytes are not valid UTF-8. */
    public static String decode(byte[] bytes) {
        try {
            // newDecoder reports malformed input instead of replacing it, which is what sends
            // invalid UTF-8 to the GBK branch.
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString().replaceFirst("^\uFEFF", "");
        } catch (CharacterCodingException e) {
            // new String replaces unmappable bytes rather than throwing, so this branch always
            // returns a string.
            return new String(bytes, Charset.forName("GBK"));
        }
    }

    /** The chapters' texts, each from its title line; their titles go to mTitles. */
    private List<String> split(String text) {
        List<Integer> starts = new ArrayList<>();
        Matcher matcher = CHAPTER_TITLE.matcher(text);
        while (matcher.find()) {
            // The title line stays inside its chapter's text; only its start offset is kept.
            starts.add(matcher.start());
            mTitles.add(matcher.group().trim());
        }
        // Text before the first title, or a book without titles, is a chapter under the book's title.
        if (starts.isEmpty() || !text.substring(0, starts.get(0)).trim().isEmpty()) {
            // Example: for "序\n第一章 起…" the only start is 2. The text before it is not blank, so
            // starts becomes [0, 2], with the book title first in mTitles.
            starts.add(0, 0);
            mTitles.add(0, mBook.title);
        }
        List<String> chapters = new ArrayList<>();
        for (int i = 0; i < starts.size(); i++) {
            // Each chapter runs from its start to the next start, and the last one to the end of
            // the text. For starts [0, 2] and a length of 50, that gives [0, 2) and [2, 50).
            chapters.add(text.substring(starts.get(i), i + 1 < starts.size() ? starts.get(i + 1) : text.length()));
        }
        return chapters;
    }

    @Override
    public void onPageChange(int chapter, int page, int pageCount) {
        // page is 0-based, so page 0 of 12 reads 1/12.
        mBinding.readTvPageTip.setText(mTitles.get(chapter) + "  " + (page + 1) + "/" + pageCount);
        mBinding.readSbChapterProgress.setProgress(chapter);
    }

    @Override
    public void onCenterClick() {
        // The top menu's state decides for both menus, so they show and hide together.
        int visibility = mBinding.readAblTopMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        mBinding.readAblTopMenu.setVisibility(visibility);
        mBinding.readLlBottomMenu.setVisibility(visibility);
    }

    private void showSetting() {
        // Built only once; later calls show the same dialog with the listeners and state it
        // already holds.
        if (mSettingDialog == null) {
            mSetting = DialogReadSettingBinding.inflate(getLayoutInflater());
            initSetting(mSetting, mBinding.readPvPage);
            mSettingDialog = new Dialog(this);
            mSettingDialog.setContentView(mSetting.getRoot());
            mSettingDialog.getWindow().setGravity(Gravity.BOTTOM);
            mSettingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mSettingDialog.show();
    }

    private void initSetting(DialogReadSettingBinding setting, PageView pageView) {
        setting.sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Any move of the bar, by the user or through the plus and minus buttons, turns
                // automatic brightness off.
                setting.cbBrightnessAuto.setChecked(false);
                // Window brightness runs from 0 to 1, so progress 255 gives full brightness and
                // 128 about 0.5.
                setBrightness(progress / 255f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Steps of 25. SeekBar bounds the new progress to its range, and the change goes through
        // onProgressChanged above.
        setting.ivBrightnessMinus.setOnClickListener(v -> setting.sbBrightness.setProgress(setting.sbBrightness.getProgress() - 25));
        setting.ivBrightnessPlus.setOnClickListener(v -> setting.sbBrightness.setProgress(setting.sbBrightness.getProgress() + 25));
        // Checked hands brightness back to the system; unchecked applies the bar's value again.
        setting.cbBrightnessAuto.setOnCheckedChangeListener((button, checked) -> setBrightness(checked
                ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : setting.sbBrightness.getProgress() / 255f));

        setting.tvFont.setText(String.valueOf(pageView.textSize));
        setting.tvFontMinus.setOnClickListener(v -> {
            setting.cbFontDefault.setChecked(false);
            setTextSize(pageView.textSize - 1);
        });
        setting.tvFontPlus.setOnClickListener(v -> {
            setting.cbFontDefault.setChecked(false);
            setTextSize(pageView.textSize + 1);
        });
        setting.cbFontDefault.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                setTextSize(PageView.TEXT_SIZE);
            }
        });

        // The radios stand in each group in the order of the spacings and of PageView's modes.
        setting.rgLineSpacing.setOnCheckedChangeListener((group, checkedId) -> {
            // Indexes 0, 1 and 2 give 1.2, 1.5 and 1.8 times the text size per line. relayout
            // keeps the reader on the page that holds the same first character.
            pageView.lineSpacing = 1.2f + 0.3f * indexOf(group, checkedId);
            pageView.relayout();
        });
        // No relayout is needed, since the pages do not depend on the mode; the next turn is drawn
        // with it.
        setting.rgPageMode.setOnCheckedChangeListener((group, checkedId) -> pageView.mode = indexOf(group, checkedId));

        BaseQuickAdapter<Integer, BaseViewHolder> bgAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.item_read_bg,
                new ArrayList<>(Arrays.asList(0xFFF5EBD7, 0xFFFFFFFF, 0xFFDCEDD5, 0xFFD6E4F0, 0xFFE8D8C8))) {
            @Override
            protected void convert(BaseViewHolder holder, Integer color) {
                holder.itemView.setBackgroundColor(color);
            }
        };
        bgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // While night mode is on, PageView draws its night background instead, so the chosen
            // color shows only once night mode is off.
            pageView.bgColor = bgAdapter.getItem(position);
            pageView.invalidate();
        });
        setting.rvBg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        setting.rvBg.setAdapter(bgAdapter);
    }

    private static int indexOf(RadioGroup group, int checkedId) {
        // Gives -1 when the id belongs to none of the group's children.
        return group.indexOfChild(group.findViewById(checkedId));
    }

    private void setBrightness(float brightness) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        getWindow().setAttributes(attributes);
    }

    /** Between 10 and 40 sp; the pages are laid out again in the same chapter. */
    private void setTextSize(int size) {
        // Sizes outside 10 to 40 are dropped silently, so minus at 10 leaves 10 shown.
        if (size >= 10 && size <= 40) {
            mBinding.readPvPage.textSize = size;
            mBinding.readPvPage.relayout();
            mSetting.tvFont.setText(String.valueOf(size));
        }
    }
}
