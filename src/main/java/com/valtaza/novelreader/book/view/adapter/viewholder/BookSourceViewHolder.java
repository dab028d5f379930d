/*
 * Holds a book-source row's name and address text views, found once by the ids in d_2 when the
 * holder is built. Each bind writes a BookSourceBean into them, so a reused row shows only its new
 * source.
 */
package com.valtaza.novelreader.book.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.l.b.d_2;

import com.valtaza.novelreader.book.bean.BookSourceBean;

/**
 * Row of layout mp_book_source_item: a source's name and address.
 */
public class BookSourceViewHolder extends RecyclerView.ViewHolder {
    public TextView tvName;
    public TextView tvUrl;

    public BookSourceViewHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(d_2.tv_source_name);
        tvUrl = itemView.findViewById(d_2.tv_source_url);
    }

    public void handleBookSourceView(BookSourceBean bean) {
        tvName.setText(bean.name);
        tvUrl.setText(bean.url);
    }
}
