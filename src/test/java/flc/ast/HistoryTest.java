/*
 * Checks the reading history end to end. Novels opened from a bookcase are kept newest first, with
 * one entry per file. The history tab lists them in that order, an entry reopens its novel unless
 * the file is gone, and delete empties the list after confirmation. Each novel's first line names
 * its own file, so the reader's page tip shows which one opened.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ckyn.ahuq.zvmn.R;

import com.valtaza.novelreader.read.ReadActivity;

import flc.ast.activity.LookBookcaseActivity;
import flc.ast.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class HistoryTest extends AppTest {
    @Test
    public void readingRecordsHistoryNewestFirstWhichOpensAndClears() throws Exception {
        bookcase("书");
        novel("书", "a.txt", "第一章 a.txt\n正文".getBytes());
        File b = novel("书", "b.txt", "第一章 b.txt\n正文".getBytes());
        MainActivity home = startApp();
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        rows(grid, R.id.tvName);
        click(grid.getChildAt(0));
        LookBookcaseActivity look = next(home);
        RecyclerView list = look.findViewById(R.id.recyclerView);
        List<String> names = rows(list, R.id.tvName);
        click(list.getChildAt(0));
        assertEquals("第一章 " + names.get(0) + "  1/1", opened(look));
        // Four opens of two files leave two entries: a reopened file moves to the front, so the
        // last click puts names.get(1) first.
        click(list.getChildAt(1));
        click(list.getChildAt(0));
        click(list.getChildAt(1));
        assertEquals(Arrays.asList(names.get(1), names.get(0)), Arrays.asList(history().get(0).file.getName(), history().get(1).file.getName()));

        // The three readers started above were never taken; clearing them keeps later checks from
        // seeing them.
        shadowOf(app).clearNextStartedActivities();
        look.finish();
        click(backToApp().findViewById(R.id.tvHistory));
        RecyclerView recent = main.get().findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList(names.get(1), names.get(0)), rows(recent, R.id.tvName));
        click(recent.getChildAt(1));
        assertEquals("第一章 " + names.get(0) + "  1/1", opened(main.get()));
        // Deletes the newest entry's file; b only supplies the bookcase folder, as the list may
        // not put b.txt first.
        new File(b.getParent(), names.get(1)).delete();
        click(recent.getChildAt(0));
        // A missing file starts no reader.
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        View delete = main.get().findViewById(R.id.ivDelete);
        click(delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivNCancel));
        assertEquals(2, rows(recent, R.id.tvName).size());
        click(delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivNConfirm));
        // Confirming clears the stored history too; the empty list then shows its empty layout and
        // hides the delete button.
        assertTrue(history().isEmpty());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.layoutEmpty).getVisibility());
        assertEquals(View.GONE, delete.getVisibility());
    }

    /** The page tip of the reader that `from` started, which stays open. */
    private String opened(Activity from) {
        ReadActivity reader = next(from);
        // A reader that finished itself on opening would fail here.
        assertFalse(reader.isFinishing());
        return ((TextView) reader.findViewById(R.id.read_tv_page_tip)).getText().toString();
    }
}
