package f.a.b;

import ckyn.ahuq.zvmn.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import f.a.c.ColorModel;

/**
 * Palette cell in its colour, with a check mark on the chosen one.
 */
public class ColorAdapter extends BaseQuickAdapter<ColorModel, BaseViewHolder> {
    public ColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(BaseViewHolder holder, ColorModel item) {
        holder.setBackgroundColor(R.id.tvColor, item.color);
        holder.setText(R.id.tvColor, item.checked ? "✓" : "");
    }
}
