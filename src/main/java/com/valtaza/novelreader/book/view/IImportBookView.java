/*
 * Callbacks for the import flow: search completion, success or failure of each add, and a list of
 * Files to show.
 */
package com.valtaza.novelreader.book.view;

import android.content.Context;

import c.l.b.i.IView;

import java.io.File;
import java.util.List;

public interface IImportBookView extends IView {

    /**
     * 刷新到所有进度
     */
    void searchFinish();

    /**
     * 添加了一个item
     */
    void addSuccess();

    /**
     * 添加失败
     */
    void addError();

    void setSystemBooks(List<File> bookFiles);

    @Override
    Context getContext();
}
