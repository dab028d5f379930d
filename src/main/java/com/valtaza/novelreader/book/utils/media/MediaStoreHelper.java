/*
 * Starts a LoaderManager load of all book files for an activity. When the cursor arrives, the
 * loader itself turns it into a list of files and passes that list to the caller's callback. The
 * id given to initLoader makes LoaderCreator build a LocalFileLoader, which is why onLoadFinished
 * casts back to that type.
 */
package com.valtaza.novelreader.book.utils.media;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class MediaStoreHelper {

    public static void getAllBookFile(final FragmentActivity activity, final MediaResultCallback callback) {
        LoaderManager.getInstance(activity).initLoader(LoaderCreator.ALL_BOOK_FILE, null, new MediaLoaderCallbacks(activity, callback));
    }

    public static class MediaLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor>{

        public WeakReference<Context> mContext;
        public MediaResultCallback mResultCallback;

        public MediaLoaderCallbacks(Context context, MediaResultCallback callback){
            // The context is held weakly so these callbacks do not keep the activity alive, which
            // means get() can return null once it is collected.
            this.mContext = new WeakReference<>(context);
            this.mResultCallback = callback;
        }

        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            return LoaderCreator.create(mContext.get(),id,args);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // The cast holds because ALL_BOOK_FILE is the only id LoaderCreator accepts.
            LocalFileLoader fileLoader = (LocalFileLoader) loader;
            fileLoader.parseData(data,mResultCallback);
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {

        }
    }

    public interface MediaResultCallback{
        void onResultCallback(List<File> bookFiles);
    }

}
