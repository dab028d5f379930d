/*
 * Adds nothing beyond redeclaring getContext with an Android Context return type.
 */
package com.valtaza.novelreader.book.view;

import android.content.Context;

import c.l.b.i.IView;

public interface IDownloadBookView extends IView {
    @Override
    Context getContext();
}
