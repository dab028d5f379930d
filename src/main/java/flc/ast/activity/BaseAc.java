/*
 * Sets a translucent status bar before the base activity's own onCreate runs, for every activity
 * that extends this class.
 */
package flc.ast.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarTranslate(this);
        super.onCreate(savedInstanceState);
    }
}
