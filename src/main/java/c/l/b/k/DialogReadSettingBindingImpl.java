/*
 * Concrete binding for the reading settings dialog that resolves views by id and evaluates no
 * expressions. The static table gives each control a slot. The public constructor has mapBindings
 * fill a 22-slot array from the inflated root, and the private constructor casts each slot to its
 * widget type for the base class. mDirtyFlags is read and written under the instance lock and
 * records whether a rebind is pending.
 */
package c.l.b.k;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.l.b.d_2;

public class DialogReadSettingBindingImpl extends DialogReadSettingBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Set to -1 right after the base constructor returns, then replaced by 1 a few steps later;
    * either nonzero value means a rebind is pending.
    */
   public long mDirtyFlags = -1L;

   static {
      // Ids take slots 1 to 21; slot 0 is not in the table and is cast to the root LinearLayout.
      sViewsWithIds.put(d_2.read_setting_iv_brightness_minus, 1);
      sViewsWithIds.put(d_2.read_setting_sb_brightness, 2);
      sViewsWithIds.put(d_2.read_setting_iv_brightness_plus, 3);
      sViewsWithIds.put(d_2.read_setting_cb_brightness_auto, 4);
      sViewsWithIds.put(d_2.read_setting_tv_font_minus, 5);
      sViewsWithIds.put(d_2.read_setting_tv_font, 6);
      sViewsWithIds.put(d_2.read_setting_tv_font_plus, 7);
      sViewsWithIds.put(d_2.read_setting_cb_font_default, 8);
      sViewsWithIds.put(d_2.read_setting_line_spacing, 9);
      sViewsWithIds.put(d_2.reader_icon_line_spacing_small, 10);
      sViewsWithIds.put(d_2.reader_icon_line_spacing_middle, 11);
      sViewsWithIds.put(d_2.reader_icon_line_spacing_big, 12);
      sViewsWithIds.put(d_2.read_setting_rg_page_mode, 13);
      sViewsWithIds.put(d_2.read_setting_rb_simulation, 14);
      sViewsWithIds.put(d_2.read_setting_rb_cover, 15);
      sViewsWithIds.put(d_2.read_setting_rb_slide, 16);
      sViewsWithIds.put(d_2.read_setting_rb_scroll, 17);
      sViewsWithIds.put(d_2.read_setting_rb_none, 18);
      sViewsWithIds.put(d_2.read_setting_rb_left, 19);
      sViewsWithIds.put(d_2.read_setting_rv_bg, 20);
      sViewsWithIds.put(d_2.read_setting_tv_more, 21);
   }

   public DialogReadSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 22 slots: the 21 id slots plus slot 0.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
   }

   // Views are mapped once and then handed to the base binding
   private DialogReadSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed in the base constructor's order, not slot order. For example, slot 4
      // becomes cbBrightnessAuto and slot 1 becomes ivBrightnessMinus, and the line-spacing
      // buttons go big, middle, small from slots 12, 11, 10.
      super(bindingComponent, root, 0, (CheckBox)bindings[4], (CheckBox)bindings[8], (ImageView)bindings[1], (ImageView)bindings[3], (RadioGroup)bindings[9], (LinearLayout)bindings[0], (RadioButton)bindings[15], (RadioButton)bindings[19], (RadioButton)bindings[18], (RadioButton)bindings[17], (RadioButton)bindings[14], (RadioButton)bindings[16], (RadioGroup)bindings[13], (RecyclerView)bindings[20], (SeekBar)bindings[2], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[21], (RadioButton)bindings[12], (RadioButton)bindings[11], (RadioButton)bindings[10]);
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      synchronized(this) {
         // Marking dirty and then calling requestRebind schedules one executeBindings pass.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         // Any nonzero flag value counts as pending.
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
      // Returns false for every field, so observable changes never mark the binding dirty.
      return false;
   }

   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
