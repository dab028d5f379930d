package f.a.b;

import ckyn.ahuq.zvmn.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

/**
 * Novel file row: the file name, and ivEdit while isEditMode is set.
 */
public class LocalNovelAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    public static boolean isEditMode;

    public LocalNovelAdapter() {
        super(R.layout.item_novel);
    }

    @Override
    protected void convert(BaseViewHolder holder, File item) {
        holder.setText(R.id.tvName, item.getName());
        holder.setGone(R.id.ivEdit, !isEditMode);
    }
}
