/*
 * Constants holding view ids, each repeating the id of the same name. Through this one class, code
 * in other packages can name the reader screen's views, the reading-settings dialog's controls and
 * a book-source row's text views.
 */
package c.l.b;

import ckyn.ahuq.zvmn.R;

/**
 * Ids of the reader's views, as aapt numbers them in R.id.
 */
public final class d_2 {
    /**
     * The fifteen ids from here to read_iv_category name views of the reader screen. Each matches
     * a field of ActivityReadBinding that carries the same name in camel case.
     */
    public static final int rlEv1Container = R.id.rlEv1Container;
    public static final int read_pv_page = R.id.read_pv_page;
    public static final int read_tv_page_tip = R.id.read_tv_page_tip;
    public static final int read_abl_top_menu = R.id.read_abl_top_menu;
    public static final int toolbar = R.id.toolbar;
    public static final int iv_back = R.id.iv_back;
    public static final int read_book_cache_download = R.id.read_book_cache_download;
    public static final int read_ll_bottom_menu = R.id.read_ll_bottom_menu;
    public static final int read_tv_pre_chapter = R.id.read_tv_pre_chapter;
    public static final int read_sb_chapter_progress = R.id.read_sb_chapter_progress;
    public static final int read_tv_next_chapter = R.id.read_tv_next_chapter;
    public static final int read_tv_category = R.id.read_tv_category;
    public static final int read_tv_night_mode = R.id.read_tv_night_mode;
    public static final int read_tv_setting = R.id.read_tv_setting;
    public static final int read_iv_category = R.id.read_iv_category;
    /**
     * From here to the more button the ids belong to the reading-settings dialog, starting with
     * brightness minus, bar, plus and the automatic box.
     */
    public static final int read_setting_iv_brightness_minus = R.id.read_setting_iv_brightness_minus;
    public static final int read_setting_sb_brightness = R.id.read_setting_sb_brightness;
    public static final int read_setting_iv_brightness_plus = R.id.read_setting_iv_brightness_plus;
    public static final int read_setting_cb_brightness_auto = R.id.read_setting_cb_brightness_auto;
    /**
     * Font-size controls: minus, the shown size, plus, and the box for the default size.
     */
    public static final int read_setting_tv_font_minus = R.id.read_setting_tv_font_minus;
    public static final int read_setting_tv_font = R.id.read_setting_tv_font;
    public static final int read_setting_tv_font_plus = R.id.read_setting_tv_font_plus;
    public static final int read_setting_cb_font_default = R.id.read_setting_cb_font_default;
    /**
     * A group and its three radios for line spacing, listed small, middle, big.
     */
    public static final int read_setting_line_spacing = R.id.read_setting_line_spacing;
    public static final int reader_icon_line_spacing_small = R.id.reader_icon_line_spacing_small;
    public static final int reader_icon_line_spacing_middle = R.id.reader_icon_line_spacing_middle;
    public static final int reader_icon_line_spacing_big = R.id.reader_icon_line_spacing_big;
    /**
     * Page-mode group; its six radios below are declared in the same order as PageView's MODE_
     * constants 0 to 5, from simulation to left.
     */
    public static final int read_setting_rg_page_mode = R.id.read_setting_rg_page_mode;
    public static final int read_setting_rb_simulation = R.id.read_setting_rb_simulation;
    public static final int read_setting_rb_cover = R.id.read_setting_rb_cover;
    public static final int read_setting_rb_slide = R.id.read_setting_rb_slide;
    public static final int read_setting_rb_scroll = R.id.read_setting_rb_scroll;
    public static final int read_setting_rb_none = R.id.read_setting_rb_none;
    public static final int read_setting_rb_left = R.id.read_setting_rb_left;
    /**
     * The list of background swatches, then the button for more settings.
     */
    public static final int read_setting_rv_bg = R.id.read_setting_rv_bg;
    public static final int read_setting_tv_more = R.id.read_setting_tv_more;
    /**
     * Text views of a book-source row, looked up by BookSourceViewHolder when it is built.
     */
    public static final int tv_source_name = R.id.tv_source_name;
    public static final int tv_source_url = R.id.tv_source_url;
}
