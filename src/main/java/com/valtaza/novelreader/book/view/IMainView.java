/*
 * Callbacks for the main shelf screen: an error message, the progress maximum and per-item
 * increments, the full list of collected books, and completion.
 */
package com.valtaza.novelreader.book.view;

import android.content.Context;

import c.l.b.i.IView;

import com.valtaza.novelreader.read.bean.CollBookBean;

import java.util.List;

public interface IMainView extends IView {

    void refreshError(String msg);

    void refreshRecyclerViewItemAdd();

    void setRecyclerMaxProgress(int max);

    void refreshBookShelf(List<CollBookBean> bookShelfList);

    void refreshFinish();

    void activityRefreshView();

    @Override
    Context getContext();
}
