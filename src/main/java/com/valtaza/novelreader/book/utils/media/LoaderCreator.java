/*
 * Maps a loader id to a new CursorLoader. Only ALL_BOOK_FILE is handled, and it yields a
 * LocalFileLoader.
 */
package com.valtaza.novelreader.book.utils.media;

import android.content.Context;
import android.os.Bundle;

import androidx.loader.content.CursorLoader;

public class LoaderCreator {

  // 获取全部的文件
  public static final int ALL_BOOK_FILE = 1;

  public static CursorLoader create(Context context, int id, Bundle args) {
    CursorLoader loader;
    switch (id) {
      case ALL_BOOK_FILE:
        loader = new LocalFileLoader(context);
        break;
      default:
        loader = null;
        break;
    }
    // Any other id leaves loader null and is rejected here. The args bundle is never read.
    if (loader == null) {
      throw new IllegalArgumentException("The id of Loader is invalid!");
    }
    return loader;
  }
}
