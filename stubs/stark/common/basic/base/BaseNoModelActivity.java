// Stand-in for the maker's base activity (stark.common.basic, not served), written from its
// callers: binds the layout of onCreate(), then initView and initData; clicks go to
// onClickCallback, adapter item and child clicks to onItemClickCallback.
package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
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

    protected void onClickCallback(View v) {
    }

    protected void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void showDialog(String message) {
        mDialog = ProgressDialog.show(this, null, message);
    }

    public void hideDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
