/*
 * Walks the note screens: an empty list, the missing-title and missing-content toasts, saving a
 * plain note and one with a chosen text size and colour, then editing the second. The saved list
 * is read back through SPUtil in notes() and compared with what the list shows.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import ckyn.ahuq.zvmn.R;

import com.google.gson.reflect.TypeToken;

import f.a.c.NoteBean;

import flc.ast.activity.AddNoteActivity;
import flc.ast.activity.MainActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class NoteTest extends AppTest {
    @Test
    public void addNotesWithSizeAndColourThenEditOne() {
        MainActivity home = startApp();
        click(home.findViewById(R.id.tvNote));
        assertEquals(View.VISIBLE, home.findViewById(R.id.layoutEmpty).getVisibility());
        AddNoteActivity add = add(home);
        click(add.findViewById(R.id.ivSure));
        assertEquals("请输入标题", toast());
        // A title with empty content gets past the title check to the content check.
        write(add, "一", "");
        click(add.findViewById(R.id.ivSure));
        assertEquals("请输入内容", toast());
        save(add, "一", "内容一");

        add = add(backToApp());
        click(add.findViewById(R.id.ivTextSize));
        // Opening the size panel hides the tool bar.
        assertEquals(View.GONE, add.findViewById(R.id.llTool).getVisibility());
        ((SeekBar) add.findViewById(R.id.sbSize)).setProgress(24);
        click(add.findViewById(R.id.ivSizeClose));
        click(add.findViewById(R.id.ivTextColor));
        RecyclerView colors = add.findViewById(R.id.rvColor);
        rows(colors, R.id.tvColor);
        click(colors.getChildAt(2));
        // Only the tapped third colour shows the tick.
        assertEquals(Arrays.asList("", "", "✓"), rows(colors, R.id.tvColor).subList(0, 3));
        EditText content = add.findViewById(R.id.etContent);
        assertEquals(0xFFF8C55F, content.getCurrentTextColor());
        click(add.findViewById(R.id.ivColorClose));
        save(add, "二", "内容二");
        // Notes are listed in the order they were saved.
        RecyclerView list = backToApp().findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("一", "二"), rows(list, R.id.tvTitle));
        NoteBean second = notes().get(1);
        assertEquals(24, second.c);
        assertEquals(2, second.d);

        // Editing reopens AddNoteActivity filled with the saved content, size and colour.
        click(list.getChildAt(1));
        AddNoteActivity edit = next(main.get());
        assertEquals("内容二", edit.<EditText>findViewById(R.id.etContent).getText().toString());
        assertEquals(24, edit.<SeekBar>findViewById(R.id.sbSize).getProgress());
        assertEquals(0xFFF8C55F, edit.<EditText>findViewById(R.id.etContent).getCurrentTextColor());
        save(edit, "二改", "内容二");
        // Saving the edit renames the second note in place instead of adding a third.
        assertEquals(Arrays.asList("一", "二改"), rows(backToApp().findViewById(R.id.recyclerView), R.id.tvTitle));
        assertEquals(2, notes().get(1).d);
    }

    private AddNoteActivity add(MainActivity home) {
        click(home.findViewById(R.id.ivAdd));
        return next(home);
    }

    private static void write(AddNoteActivity add, String title, String content) {
        add.<EditText>findViewById(R.id.etTitle).setText(title);
        add.<EditText>findViewById(R.id.etContent).setText(content);
    }

    private static void save(AddNoteActivity add, String title, String content) {
        write(add, title, content);
        click(add.findViewById(R.id.ivSure));
        // Any other toast, such as a validation message, fails the helper.
        assertEquals("保存成功", toast());
    }

    private List<NoteBean> notes() {
        // The anonymous TypeToken subclass keeps the generic List<NoteBean> type that erasure
        // would drop from a class literal.
        return SPUtil.getObject(app, new TypeToken<List<NoteBean>>() {
        }.getType());
    }
}
