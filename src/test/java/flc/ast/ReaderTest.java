/*
 * Exercises the novel reader on a three-chapter book saved as UTF-8 with a byte-order mark or as
 * GBK. It covers paging by tap and swipe, crossing chapters, the menus, the chapter drawer, night
 * mode, the settings dialog and six page-turn animations. The tests drive PageView with synthetic
 * touches and read its fields directly. Native graphics mode gives real text measurement and real
 * pixels.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import ckyn.ahuq.zvmn.R;

import com.valtaza.novelreader.read.ReadActivity;
import com.valtaza.novelreader.read.view.PageView;

import flc.ast.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.Charset;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderTest extends AppTest {
    /**
     * Each chapter is its title line plus a body of 300 repeats of a phrase led by the title's
     * second character: for "第一章 开端" that is "一正文。" 300 times, 1200 characters on one line,
     * different in each chapter.
     */
    private static final String BOOK = chapter("第一章 开端") + chapter("第二章 发展") + chapter("第三章 结局");

    private static String chapter(String title) {
        return title + "\n" + (title.charAt(1) + "正文。").repeat(300) + "\n";
    }

    private ReadActivity read(String charset) throws Exception {
        bookcase("书");
        // The UTF-8 file begins with a byte-order mark, as Windows editors save it.
        novel("书", "书.txt", (charset.equals("GBK") ? BOOK : "\uFEFF" + BOOK).getBytes(Charset.forName(charset)));
        MainActivity home = startApp();
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        rows(grid, R.id.tvName);
        click(grid.getChildAt(0));
        RecyclerView list = next(home).findViewById(R.id.recyclerView);
        rows(list, R.id.tvName);
        click(list.getChildAt(0));
        return next(home);
    }

    @Test
    public void pagesTurnAcrossChaptersAndTheMenusWork() throws Exception {
        ReadActivity reader = read("UTF-8");
        PageView page = reader.findViewById(R.id.read_pv_page);
        TextView tip = reader.findViewById(R.id.read_tv_page_tip);
        int pages = page.pages.size();
        // More than two pages, so the turns below stay inside the first chapter.
        assertTrue(pages > 2);
        assertEquals("第一章 开端", page.pages.get(0).get(0));
        assertEquals("第一章 开端  1/" + pages, tip.getText().toString());
        // The tip text must fit within the view's width less its padding, so it is not cut off.
        assertTrue(tip.getPaint().measureText(tip.getText().toString()) <= tip.getWidth() - tip.getTotalPaddingLeft() - tip.getTotalPaddingRight());
        // Taps turn by side and swipes by direction: a left tap on the first page stays put, a
        // right tap goes forward, a right-to-left swipe reaches page 2 and a left-to-right swipe
        // goes back to 1.
        touch(page, 0.1f, 0.1f);
        assertEquals(0, page.page);
        touch(page, 0.9f, 0.9f);
        touch(page, 0.8f, 0.2f);
        assertEquals(2, page.page);
        touch(page, 0.2f, 0.8f);
        assertEquals(1, page.page);
        // From page 1, pages - 2 taps reach the last page and the final tap crosses into the
        // second chapter.
        for (int i = 1; i < pages; i++) {
            touch(page, 0.9f, 0.9f);
        }
        assertEquals("第二章 发展", page.pages.get(0).get(0));
        // Turning back from a chapter's first page lands on the previous chapter's last page.
        touch(page, 0.1f, 0.1f);
        assertEquals("第一章 开端  " + pages + "/" + pages, tip.getText().toString());

        touch(page, 0.5f, 0.5f);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.read_ll_bottom_menu).getVisibility());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.read_abl_top_menu).getVisibility());
        click(reader.findViewById(R.id.read_tv_next_chapter));
        assertEquals(1, page.chapter);
        assertEquals(0, page.page);
        click(reader.findViewById(R.id.read_tv_pre_chapter));
        assertEquals(0, page.chapter);
        SeekBar progress = reader.findViewById(R.id.read_sb_chapter_progress);
        // Calls the listener with fromUser true, as a drag would; progress 2 is the third chapter.
        shadowOf(progress).getOnSeekBarChangeListener().onProgressChanged(progress, 2, true);
        assertEquals("第三章 结局", page.pages.get(0).get(0));
        click(reader.findViewById(R.id.read_tv_category));
        ListView titles = reader.findViewById(R.id.read_iv_category);
        assertEquals("第一章 开端", titles.getItemAtPosition(0));
        DrawerLayout drawer = (DrawerLayout) titles.getParent();
        // The drawer opens by animation, so up to 50 frames of 16 ms are run, with computeScroll
        // stepping the slide each frame.
        for (int i = 0; i < 50 && !drawer.isDrawerOpen(titles); i++) {
            shadowOf(reader.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(titles));
        titles.performItemClick(null, 1, 1);
        assertEquals(1, page.chapter);
        TextView night = reader.findViewById(R.id.read_tv_night_mode);
        click(night);
        assertTrue(page.night);
        assertEquals("日间", night.getText().toString());
        touch(page, 0.5f, 0.5f);
        assertEquals(View.GONE, reader.findViewById(R.id.read_ll_bottom_menu).getVisibility());
        click(reader.findViewById(R.id.iv_back));
        assertTrue(reader.isFinishing());
    }

    @Test
    public void gbkNovelAndSettingsDialog() throws Exception {
        ReadActivity reader = read("GBK");
        PageView page = reader.findViewById(R.id.read_pv_page);
        assertEquals("第一章 开端", page.pages.get(0).get(0));
        assertEquals(3, page.chapters.size());
        click(reader.findViewById(R.id.read_tv_setting));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();

        SeekBar brightness = dialog.findViewById(R.id.read_setting_sb_brightness);
        CheckBox auto = dialog.findViewById(R.id.read_setting_cb_brightness_auto);
        // 204 of 255 sets window brightness to 0.8, and choosing a level clears the auto box.
        brightness.setProgress(204);
        assertEquals(0.8f, reader.getWindow().getAttributes().screenBrightness, 0.001);
        assertFalse(auto.isChecked());
        // The minus button takes 25 off, from 204 to 179.
        click(dialog.findViewById(R.id.read_setting_iv_brightness_minus));
        assertEquals(179, brightness.getProgress());
        click(auto);
        // Auto brightness hands control back to the system by setting the override to none.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, reader.getWindow().getAttributes().screenBrightness, 0);

        int pages = page.pages.size();
        touch(page, 0.9f, 0.9f);
        // shown is measured from page 1, after one right tap.
        int shown = rest(page);
        click(dialog.findViewById(R.id.read_setting_tv_font_plus));
        assertEquals("19", ((TextView) dialog.findViewById(R.id.read_setting_tv_font)).getText().toString());
        // A bigger font needs more pages, yet the page shown still holds the text that was on
        // screen.
        assertTrue(page.pages.size() > pages);
        assertShows(page, shown);
        shown = rest(page);
        click(dialog.findViewById(R.id.read_setting_cb_font_default));
        assertEquals(PageView.TEXT_SIZE, page.textSize);
        assertShows(page, shown);
        assertEquals(pages, page.pages.size());
        ((RadioGroup) dialog.findViewById(R.id.read_setting_line_spacing)).check(R.id.reader_icon_line_spacing_big);
        assertTrue(page.pages.size() > pages);

        RecyclerView backgrounds = dialog.findViewById(R.id.read_setting_rv_bg);
        backgrounds.measure(0, 0);
        // Laid out by hand at 1000 by 100 pixels so the list builds its rows before one is
        // clicked.
        backgrounds.layout(0, 0, 1000, 100);
        click(backgrounds.getChildAt(2));
        assertEquals(0xFFDCEDD5, page.bgColor);

        // Each page-turn mode draws the same turn differently half way through.
        RadioGroup modes = dialog.findViewById(R.id.read_setting_rg_page_mode);
        Set<Integer> frames = new HashSet<>();
        for (int mode = 0; mode < 6; mode++) {
            modes.check(modes.getChildAt(mode).getId());
            assertEquals(mode, page.mode);
            // Each mode starts from the first page, and the right tap begins a forward turn whose
            // animator is held half way for drawing.
            page.openChapter(0);
            touch(page, 0.9f, 0.9f);
            page.animator.setCurrentFraction(0.5f);
            Bitmap frame = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
            page.draw(new Canvas(frame));
            frames.add(java.util.Arrays.hashCode(pixels(frame)));
            page.animator.end();
        }
        // Six distinct pixel hashes: no two modes drew the same half-way frame.
        assertEquals(6, frames.size());
    }

    /** The length of the chapter's text from the page shown on. */
    private static int rest(PageView page) {
        // Sums the line lengths from the current page to the chapter's end: with pages of 100, 100
        // and 40 characters and page 1 shown, this gives 140.
        return page.pages.subList(page.page, page.pages.size()).stream().flatMap(List::stream).mapToInt(String::length).sum();
    }

    /** The page shown holds the character that began the page shown before, `shown` from the chapter's end. */
    private static void assertShows(PageView page, int shown) {
        int rest = rest(page);
        // Passes when the current page spans that character: with shown 140, a page of 50
        // characters and rest 160 gives 160 >= 140 and 110 < 140.
        assertTrue(rest >= shown && rest - String.join("", page.pages.get(page.page)).length() < shown);
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    /** A finger down at fromX and up at toX, as fractions of the page's width. */
    private static void touch(View view, float fromX, float toX) {
        // All three events sit at mid-height with event time 0; equal fromX and toX make a tap.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX * view.getWidth(), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX * view.getWidth(), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX * view.getWidth(), y, 0));
    }
}
