package com.valtaza.novelreader.book.utils.media;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import e.q.a.a;
import e.q.a.b;
import e.q.b.c_2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Modifier;
import java.util.List;

public class MediaStoreHelper {

    /**
     * Starts or reattaches to the ALL_BOOK_FILE loader; must run on the main thread. Results reach
     * the callback through parseData.
     */
    public static void getAllBookFile(final FragmentActivity activity, final MediaResultCallback callback) {
        final a loaderManager = a.b(activity);
        MediaLoaderCallbacks callbacks = new MediaLoaderCallbacks(activity, callback);
        b loaderManagerImpl = (b) loaderManager;
        // The flag checked here is raised only while a loader is being created below, so calling
        // this from inside onCreateLoader fails.
        if (loaderManagerImpl.b_3.b) {
            throw new IllegalStateException("Called while creating a loader");
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("initLoader must be called on the main thread");
        }
        // Reuse an existing loader for this id, otherwise create and register a new one
        b.a info = loaderManagerImpl.b_3.a.f(LoaderCreator.ALL_BOOK_FILE, null);
        if (info == null) {
            b.a newInfo;
            try {
                loaderManagerImpl.b_3.b = true;
                c_2<Cursor> loader = callbacks.onCreateLoader(LoaderCreator.ALL_BOOK_FILE, null);
                if (loader == null) {
                    throw new IllegalArgumentException("Object returned from onCreateLoader must not be null");
                }
                if (loader.getClass().isMemberClass() && !Modifier.isStatic(loader.getClass().getModifiers())) {
                    throw new IllegalArgumentException("Object returned from onCreateLoader must not be a non-static inner member class: "
                            + loader);
                }
                newInfo = new b.a<>(LoaderCreator.ALL_BOOK_FILE, null, loader, null);
                loaderManagerImpl.b_3.a.h(LoaderCreator.ALL_BOOK_FILE, newInfo);
            } finally {
                loaderManagerImpl.b_3.b = false;
            }
            // Callbacks are attached only after the flag is cleared, for a new and a reused loader
            // alike.
            newInfo.d(loaderManagerImpl.a_4, callbacks);
        } else {
            info.d(loaderManagerImpl.a_4, callbacks);
        }
    }

    public static class MediaLoaderCallbacks implements a.a_2<Cursor>{

        /**
         * Held weakly so the callbacks do not keep the activity alive; get() may return null once
         * it is collected.
         */
        public WeakReference<Context> mContext;
        public MediaResultCallback mResultCallback;

        public MediaLoaderCallbacks(Context context, MediaResultCallback callback){
            this.mContext = new WeakReference<>(context);
            this.mResultCallback = callback;
        }

        public c_2<Cursor> onCreateLoader(int id, Bundle args) {
            return LoaderCreator.create(mContext.get(),id,args);
        }

        @Override
        public void onLoadFinished(c_2<Cursor> loader, Cursor data) {
            // This cast holds because onCreateLoader only ever produces a LocalFileLoader.
            LocalFileLoader fileLoader = (LocalFileLoader) loader;
            fileLoader.parseData(data,mResultCallback);
        }

        @Override
        public void onLoaderReset(c_2<Cursor> loader) {

        }
    }

    public interface MediaResultCallback{
        void onResultCallback(List<File> bookFiles);
    }

}
