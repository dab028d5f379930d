/*
 * Narrows IView to a getContext method returning an Android Context.
 */
package com.valtaza.novelreader.book.view;

import android.content.Context;

import c.l.b.i.IView;

/**
 * 修改书籍源的View接口
 */
public interface IBookSourceView extends IView {

    @Override
    Context getContext();
}
