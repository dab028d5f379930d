/*
 * Binds each NoteBean to an item_note row, with field a as the title, b as the content and the
 * date through TimeUtils; c and d are not shown here.
 */
package f.a.b;

import ckyn.ahuq.zvmn.R;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import f.a.c.NoteBean;

/**
 * Note row: title, content and date.
 */
public class NoteAdapter extends BaseQuickAdapter<NoteBean, BaseViewHolder> {
    public NoteAdapter() {
        super(R.layout.item_note);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoteBean item) {
        holder.setText(R.id.tvTitle, item.a);
        holder.setText(R.id.tvContent, item.b);
        holder.setText(R.id.tvDate, TimeUtils.date2String(item.date));
    }
}
