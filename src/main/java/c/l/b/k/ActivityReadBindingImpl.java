/*
 * Data binding for the reading screen's layout that only looks up views by id and binds no
 * variables or expressions. A static table assigns each child view id a slot. The public
 * constructor fills a slot array from the inflated root, and the private one hands the typed views
 * to the base binding. mDirtyFlags is guarded by the instance lock and marks whether a rebind is
 * pending; executeBindings merely clears it.
 */
package c.l.b.k;

import android.util.SparseIntArray;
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

import c.l.b.d_2;

import com.google.android.material.appbar.AppBarLayout;
import com.valtaza.novelreader.read.view.PageView;

public class ActivityReadBindingImpl extends ActivityReadBinding {
   /**
    * Maps each view id to its slot in the array that mapBindings fills; ids take slots 1 to 15,
    * and slot 0 is not in the table.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(d_2.rlEv1Container, 1);
      sViewsWithIds.put(d_2.read_pv_page, 2);
      sViewsWithIds.put(d_2.read_tv_page_tip, 3);
      sViewsWithIds.put(d_2.read_abl_top_menu, 4);
      sViewsWithIds.put(d_2.toolbar, 5);
      sViewsWithIds.put(d_2.iv_back, 6);
      sViewsWithIds.put(d_2.read_book_cache_download, 7);
      sViewsWithIds.put(d_2.read_ll_bottom_menu, 8);
      sViewsWithIds.put(d_2.read_tv_pre_chapter, 9);
      sViewsWithIds.put(d_2.read_sb_chapter_progress, 10);
      sViewsWithIds.put(d_2.read_tv_next_chapter, 11);
      sViewsWithIds.put(d_2.read_tv_category, 12);
      sViewsWithIds.put(d_2.read_tv_night_mode, 13);
      sViewsWithIds.put(d_2.read_tv_setting, 14);
      sViewsWithIds.put(d_2.read_iv_category, 15);
   }

   public ActivityReadBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 16 is the slot count: the 15 id slots plus slot 0.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
   }

   // Views are mapped once and then handed to the base binding
   private ActivityReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[6], (AppBarLayout)bindings[4], (TextView)bindings[7], (DrawerLayout)bindings[0], (ListView)bindings[15], (LinearLayout)bindings[8], (PageView)bindings[2], (SeekBar)bindings[10], (TextView)bindings[12], (TextView)bindings[11], (TextView)bindings[13], (TextView)bindings[3], (TextView)bindings[9], (TextView)bindings[14], (RelativeLayout)bindings[1], (Toolbar)bindings[5]);
      this.drawerLayout.setTag(null);
      this.setRootTag(root);
      synchronized(this) {
         // Marking dirty before requestRebind makes hasPendingBindings report true until
         // executeBindings runs.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public void executeBindings() {
      synchronized(this) {
         // There are no expressions to evaluate, so a rebind only resets the flag.
         this.mDirtyFlags = 0L;
      }
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if (this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so no field change ever triggers a rebind.
      return false;
   }

   public boolean setVariable(int variableId, Object variable) {
      // Accepts every variable id without storing anything.
      return true;
   }
}
