/*
 * Abstract data binding for the reading settings dialog, exposing its brightness, font size, line
 * spacing, page mode and background controls as final fields. A concrete subclass supplies the
 * views through the constructor. inflate creates the layout through the data binding library,
 * which returns that subclass's instance.
 */
package c.l.b.k;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.l.b.R;


public abstract class DialogReadSettingBinding extends ViewDataBinding {
   /**
    * Each field is assigned once from the constructor and stays the same view for the binding's
    * lifetime.
    */
   public final CheckBox cbBrightnessAuto;
   public final CheckBox cbFontDefault;
   public final ImageView ivBrightnessMinus;
   public final ImageView ivBrightnessPlus;
   public final RadioGroup rgLineSpacing;
   /**
    * Root of the dialog layout; the implementation clears its tag before setting the root tag.
    */
   public final LinearLayout rootLayout;
   public final RadioButton rbCover;
   public final RadioButton rbLeft;
   public final RadioButton rbNone;
   public final RadioButton rbScroll;
   public final RadioButton rbSimulation;
   public final RadioButton rbSlide;
   public final RadioGroup rgPageMode;
   /**
    * List of background choices; this binding sets no adapter on it, so the caller must.
    */
   public final RecyclerView rvBg;
   public final SeekBar sbBrightness;
   public final TextView tvFont;
   public final TextView tvFontMinus;
   public final TextView tvFontPlus;
   public final TextView tvMore;

   public DialogReadSettingBinding(Object bindingComponent, View root, int localFieldCount, CheckBox cbBrightnessAuto, CheckBox cbFontDefault, ImageView ivBrightnessMinus, ImageView ivBrightnessPlus, RadioGroup rgLineSpacing, LinearLayout rootLayout, RadioButton rbCover, RadioButton rbLeft, RadioButton rbNone, RadioButton rbScroll, RadioButton rbSimulation, RadioButton rbSlide, RadioGroup rgPageMode, RecyclerView rvBg, SeekBar sbBrightness, TextView tvFont, TextView tvFontMinus, TextView tvFontPlus, TextView tvMore, RadioButton lineSpacingBig, RadioButton lineSpacingMiddle, RadioButton lineSpacingSmall) {
      // localFieldCount is how many observable fields the base binding tracks; the implementation
      // passes 0.
      super(bindingComponent, root, localFieldCount);
      this.cbBrightnessAuto = cbBrightnessAuto;
      this.cbFontDefault = cbFontDefault;
      this.ivBrightnessMinus = ivBrightnessMinus;
      this.ivBrightnessPlus = ivBrightnessPlus;
      this.rgLineSpacing = rgLineSpacing;
      this.rootLayout = rootLayout;
      this.rbCover = rbCover;
      this.rbLeft = rbLeft;
      this.rbNone = rbNone;
      this.rbScroll = rbScroll;
      this.rbSimulation = rbSimulation;
      this.rbSlide = rbSlide;
      this.rgPageMode = rgPageMode;
      this.rvBg = rvBg;
      this.sbBrightness = sbBrightness;
      this.tvFont = tvFont;
      this.tvFontMinus = tvFontMinus;
      this.tvFontPlus = tvFontPlus;
      this.tvMore = tvMore;
   }

   /**
    * Inflates without a parent and without attaching, so the caller must place getRoot() into the
    * dialog itself.
    */
   public static DialogReadSettingBinding inflate(LayoutInflater inflater) {
      // Uses whatever component was set globally through DataBindingUtil, or null if none was set.
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      return (DialogReadSettingBinding)ViewDataBinding.inflateInternal(inflater, R.dialog_read_setting, null, false, component);
   }
}
