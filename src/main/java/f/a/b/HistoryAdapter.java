/*
 * Binds each HistoryBean to an item_history row: the file's last path segment from File.getName,
 * and the date formatted by utilcode's TimeUtils default pattern.
 */
package f.a.b;

import ckyn.ahuq.zvmn.R;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import f.a.c.HistoryBean;

/**
 * History row: the file name and when it was opened.
 */
public class HistoryAdapter extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {
    public HistoryAdapter() {
        super(R.layout.item_history);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryBean item) {
        holder.setText(R.id.tvName, item.file.getName());
        holder.setText(R.id.tvDate, TimeUtils.date2String(item.date));
    }
}
