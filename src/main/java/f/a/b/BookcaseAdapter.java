/*
 * Binds each BookcaseBean to an item_bookcase cell: Glide loads the cover from coverUrl, the name
 * goes in tvName, and the public isEdit flag decides at each bind whether ivSelect shows.
 */
package f.a.b;

import android.widget.ImageView;

import ckyn.ahuq.zvmn.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import f.a.c.BookcaseBean;

/**
 * Bookcase grid cell: cover and name; in manage mode (isEdit) the ivSelect delete mark shows.
 */
public class BookcaseAdapter extends BaseQuickAdapter<BookcaseBean, BaseViewHolder> {
    public boolean isEdit;

    public BookcaseAdapter() {
        super(R.layout.item_bookcase);
    }

    @Override
    protected void convert(BaseViewHolder holder, BookcaseBean item) {
        Glide.with(getContext()).load(item.coverUrl).into((ImageView) holder.getView(R.id.ivCover));
        holder.setText(R.id.tvName, item.name);
        // isEdit is read only here, at bind time, so after it changes the cells must be rebound to
        // show or hide the mark.
        holder.setGone(R.id.ivSelect, !isEdit);
    }
}
