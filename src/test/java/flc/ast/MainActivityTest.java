/*
 * Checks that the home screen opens on the bookcase tab and that each tab click puts its own
 * fragment, with page types 1 to 3, into the container.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import ckyn.ahuq.zvmn.R;

import flc.ast.activity.MainActivity;
import flc.ast.fragment.BookcaseFragment;
import flc.ast.fragment.HistoryFragment;
import flc.ast.fragment.NoteFragment;

import org.junit.Test;

public class MainActivityTest extends AppTest {
    @Test
    public void startsOnBookcasesAndEachTabShowsItsFragment() {
        MainActivity main = startApp();
        assertTrue(shown(main) instanceof BookcaseFragment);
        assertTrue(main.findViewById(R.id.tvBookcase).isSelected());
        click(main.findViewById(R.id.tvNote));
        assertEquals(2, ((NoteFragment) shown(main)).getPageType());
        click(main.findViewById(R.id.tvHistory));
        assertEquals(3, ((HistoryFragment) shown(main)).getPageType());
        assertTrue(main.findViewById(R.id.tvHistory).isSelected());
        click(main.findViewById(R.id.tvBookcase));
        assertEquals(1, ((BookcaseFragment) shown(main)).getPageType());
    }

    private static Fragment shown(MainActivity main) {
        // Finds the fragment now in the container view; a tab that swapped in the wrong one fails
        // the cast.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
