/*
 * Queries external MediaStore files whose path matches the pattern %.txt, newest change first,
 * reading only the path column. parseData turns the loaded rows into File objects for a
 * MediaStoreHelper callback.
 */
package com.valtaza.novelreader.book.utils.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the paths of the device's TXT files from MediaStore.
 */
public class LocalFileLoader extends CursorLoader {
    public static final String DATA = MediaStore.Files.FileColumns.DATA;

    public LocalFileLoader(Context context) {
        super(context, MediaStore.Files.getContentUri("external"), new String[]{DATA},
                DATA + " LIKE ?", new String[]{"%.txt"}, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
    }

    /**
     * Hands on the files of the loaded rows.
     */
    public void parseData(Cursor cursor, MediaStoreHelper.MediaResultCallback callback) {
        List<File> files = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Column 0 is the path, the projection's only column.
                files.add(new File(cursor.getString(0)));
            } while (cursor.moveToNext());
        }
        // The callback always runs; it gets an empty list when the cursor is null or has no rows.
        callback.onResultCallback(files);
    }
}
