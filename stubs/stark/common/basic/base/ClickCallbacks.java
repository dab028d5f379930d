// Part of the stand-in for the maker's base classes (stark.common.basic, not served): what the base
// activity and fragment share. Clicks go to onClickCallback, adapter item and child clicks to
// onItemClickCallback.
package stark.common.basic.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public interface ClickCallbacks extends View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    default void onClickCallback(View v) {
    }

    default void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    @Override
    default void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    default void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    default void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }
}
