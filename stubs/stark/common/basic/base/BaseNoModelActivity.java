// Stand-in for the maker's base activity (stark.common.basic, not served), written from its
// callers: binds the layout of onCreate(), then initView and initData; clicks reach the
// callbacks of ClickCallbacks.
package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity implements ClickCallbacks {
    protected Context mContext;
    protected DB mDataBinding;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    public void showDialog(String message) {
        mDialog = ProgressDialog.show(this, null, message);
    }

    public void hideDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
