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
 * Base binding of the reader screen (activity_read). Fields follow the constructor's order: a back,
 * b top menu, c cache download, d drawer (the root), e chapter list, f bottom menu, g page view,
 * h chapter seek bar, i category, j next chapter, k night mode, l page tip, m previous chapter,
 * n setting, o content container, p tool bar.
 */
public abstract class a extends ViewDataBinding {
   public final ImageView a;
   public final AppBarLayout b;
   public final TextView c;
   public final DrawerLayout d;
   public final ListView e;
   public final LinearLayout f;
   public final PageView g;
   public final SeekBar h;
   public final TextView i;
   public final TextView j;
   public final TextView k;
   public final TextView l;
   public final TextView m;
   public final TextView n;
   public final RelativeLayout o;
   public final Toolbar p;

   public a(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView a, AppBarLayout b, TextView c, DrawerLayout d, ListView e, LinearLayout f, PageView g, SeekBar h, TextView i, TextView j, TextView k, TextView l, TextView m, TextView n, RelativeLayout o, Toolbar p) {
      super(bindingComponent, root, localFieldCount);
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
      this.e = e;
      this.f = f;
      this.g = g;
      this.h = h;
      this.i = i;
      this.j = j;
      this.k = k;
      this.l = l;
      this.m = m;
      this.n = n;
      this.o = o;
      this.p = p;
   }
}
