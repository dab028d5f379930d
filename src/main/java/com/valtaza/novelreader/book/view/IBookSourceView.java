package com.valtaza.novelreader.book.view;

import android.content.Context;

import c.l.b.i.c_2;

/**
 * 修改书籍源的View接口
 */
public interface IBookSourceView extends c_2 {

    /**
     * Narrows the inherited getContext to an Android Context.
     */
    @Override
    Context getContext();
}
