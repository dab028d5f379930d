/*
 * Checks importing a novel from device storage into a bookcase, and that a refused storage
 * permission is remembered. MediaStoreHost answers media queries from a fixed file list. The
 * import test waits for that list, taps a novel and checks that the bookcase then holds a
 * byte-for-byte copy.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import ckyn.ahuq.zvmn.R;

import flc.ast.activity.LocalNovelActivity;
import flc.ast.activity.LookBookcaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class ImportTest extends AppTest {
    /** The device's MediaStore, as the host serves it: rows for the files it holds whose path matches. */
    public static class MediaStoreHost extends ContentProvider {
        /**
         * Set by the test before registration; every query reads it.
         */
        static List<File> files;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Each row carries a single value, the path, so the projection must name exactly one
            // column or MatrixCursor rejects the row.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File file : files) {
                // The first character of the first selection argument is dropped and the rest is
                // used as a path suffix: for "%.txt", ".txt" matches one.txt and two.txt but not
                // pic.png.
                if (file.getPath().endsWith(args[0].substring(1))) {
                    cursor.addRow(new Object[]{file.getPath()});
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void importCopiesTheTappedNovelIntoTheBookcase() throws Exception {
        File one = novel("下载", "one.txt", "第一本".getBytes());
        File two = novel("下载", "two.txt", "第二本".getBytes());
        MediaStoreHost.files = Arrays.asList(one, two, novel("下载", "pic.png", new byte[1]));
        // Registered under the "media" authority, so MediaStore queries from the app reach
        // MediaStoreHost.
        Robolectric.setupContentProvider(MediaStoreHost.class, "media");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        bookcase("书");
        ActivityController<LookBookcaseActivity> look = openBookcase();
        click(look.get().findViewById(R.id.tvImport));
        LocalNovelActivity local = next(look.get());
        RecyclerView list = local.findViewById(R.id.recyclerView);
        // The list may fill in later, so the test polls until only the two .txt files appear, in
        // that order.
        waitFor(() -> rows(list, R.id.tvName).equals(Arrays.asList("one.txt", "two.txt")));
        click(list.getChildAt(1));
        assertEquals(true, local.isFinishing());

        // Pausing and resuming the bookcase makes it reload, so the copied file shows as its one
        // row.
        look.pause().resume();
        RecyclerView books = look.get().findViewById(R.id.recyclerView);
        assertEquals(1, rows(books, R.id.tvName).size());
        // The bookcase folder sits beside the download folder, under the same parent.
        File copy = new File(two.getParentFile().getParent() + "/书", rows(books, R.id.tvName).get(0));
        assertArrayEquals("第二本".getBytes(), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void deniedPermissionIsRemembered() {
        bookcase("书");
        LookBookcaseActivity look = openBookcase().get();
        click(look.findViewById(R.id.tvImport));
        denyPermission();
        assertEquals(app.getString(R.string.permission_no_granted), toast());
        // After the refusal, a second tap on import starts nothing, from either the application or
        // the bookcase screen.
        shadowOf(app).clearNextStartedActivities();
        click(look.findViewById(R.id.tvImport));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(look).getNextStartedActivity());
    }

    private ActivityController<LookBookcaseActivity> openBookcase() {
        RecyclerView grid = startApp().findViewById(R.id.recyclerView);
        rows(grid, R.id.tvName);
        click(grid.getChildAt(0));
        // Built from the intent MainActivity started, through a controller, which the import test
        // needs for pause and resume.
        return Robolectric.buildActivity(LookBookcaseActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
    }
}
