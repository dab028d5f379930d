/*
 * RecyclerView adapter that inflates one item layout per row and binds the BookSourceBean at each
 * position through BookSourceViewHolder. One replaceable list field drives both the count and the
 * binding.
 */
package com.valtaza.novelreader.book.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.l.b.R;

import com.valtaza.novelreader.book.bean.BookSourceBean;
import com.valtaza.novelreader.book.view.adapter.viewholder.BookSourceViewHolder;

import java.util.List;

/**
 * 书籍源的适配器
 */

public class BookSourceAdapter extends RecyclerView.Adapter {

    public List<BookSourceBean> sourceBeanList;

    public BookSourceAdapter(List<BookSourceBean> sourceBeanList) {
        this.sourceBeanList = sourceBeanList;
    }

    @Override
    public int getItemCount() {
        return sourceBeanList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position at or past the current list size leaves the holder unbound instead of
        // throwing.
        if (sourceBeanList.size() > position) {
            // The cast holds because onCreateViewHolder builds a BookSourceViewHolder for every
            // viewType.
            BookSourceViewHolder bookSourceViewHolder = (BookSourceViewHolder) holder;
            bookSourceViewHolder.handleBookSourceView(sourceBeanList.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View bookShelfView = LayoutInflater.from(parent.getContext())
                .inflate(R.mp_book_source_item, parent, false);

        return new BookSourceViewHolder(bookShelfView);
    }

    public void setSourceBeanList(List<BookSourceBean> sourceBeanList) {
        // This only swaps the reference, so the rows change only after the caller triggers a
        // notify call.
        this.sourceBeanList = sourceBeanList;
    }
}
