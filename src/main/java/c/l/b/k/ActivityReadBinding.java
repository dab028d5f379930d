/*
 * Holds final references to the reader screen's views, so ReadActivity reaches them as fields
 * instead of looking each one up. A subclass supplies the views, with the root and the count of
 * observed local fields, to the single constructor. DataBinderMapperImpl builds that subclass for
 * the reader layout.
 */
package c.l.b.k;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.valtaza.novelreader.read.view.PageView;

/**
 * Base binding of the reader screen (activity_read): its views, named after their ids; the root is
 * the drawer.
 */
public abstract class ActivityReadBinding extends ViewDataBinding {
   /**
    * ReadActivity finishes when this is clicked.
    */
   public final ImageView ivBack;
   /**
    * The top menu. A tap on the page's middle toggles it, and the bottom menu takes the same
    * visibility.
    */
   public final AppBarLayout readAblTopMenu;
   public final TextView readBookCacheDownload;
   public final DrawerLayout drawerLayout;
   /**
    * A ListView of chapter titles; ReadActivity opens the tapped chapter and then closes the
    * drawer.
    */
   public final ListView readIvCategory;
   public final LinearLayout readLlBottomMenu;
   /**
    * The view that lays out and draws the pages; ReadActivity gives it the chapters and listens
    * for its page changes.
    */
   public final PageView readPvPage;
   /**
    * Its progress is the current chapter index, from 0 to one less than the chapter count.
    */
   public final SeekBar readSbChapterProgress;
   public final TextView readTvCategory;
   public final TextView readTvNextChapter;
   public final TextView readTvNightMode;
   /**
    * Shows the chapter title and the page as number over count, refreshed on each page change.
    */
   public final TextView readTvPageTip;
   public final TextView readTvPreChapter;
   public final TextView readTvSetting;
   public final RelativeLayout rlEv1Container;
   public final Toolbar toolbar;

   /**
    * The views follow the field order after the three ViewDataBinding values. Since the fields are
    * final, the views are fixed for the binding's life.
    */
   public ActivityReadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivBack, AppBarLayout readAblTopMenu, TextView readBookCacheDownload, DrawerLayout drawerLayout, ListView readIvCategory, LinearLayout readLlBottomMenu, PageView readPvPage, SeekBar readSbChapterProgress, TextView readTvCategory, TextView readTvNextChapter, TextView readTvNightMode, TextView readTvPageTip, TextView readTvPreChapter, TextView readTvSetting, RelativeLayout rlEv1Container, Toolbar toolbar) {
      super(bindingComponent, root, localFieldCount);
      this.ivBack = ivBack;
      this.readAblTopMenu = readAblTopMenu;
      this.readBookCacheDownload = readBookCacheDownload;
      this.drawerLayout = drawerLayout;
      this.readIvCategory = readIvCategory;
      this.readLlBottomMenu = readLlBottomMenu;
      this.readPvPage = readPvPage;
      this.readSbChapterProgress = readSbChapterProgress;
      this.readTvCategory = readTvCategory;
      this.readTvNextChapter = readTvNextChapter;
      this.readTvNightMode = readTvNightMode;
      this.readTvPageTip = readTvPageTip;
      this.readTvPreChapter = readTvPreChapter;
      this.readTvSetting = readTvSetting;
      this.rlEv1Container = rlEv1Container;
      this.toolbar = toolbar;
   }
}
