/*
 * Robolectric tests that drive the bookcase tab from the launcher: creating a bookcase with a
 * cover and name, a denied storage permission, deleting bookcases in manage mode, opening one, and
 * renaming or deleting bookcases and novels. Each test seeds bookcases, novel files and history
 * through AppTest's helpers, then clicks through the screens and checks toasts, shown rows, files
 * and SPUtil storage.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ckyn.ahuq.zvmn.R;

import f.a.c.BookcaseBean;
import f.a.c.HistoryBean;

import flc.ast.activity.CreateFolderActivity;
import flc.ast.activity.LookBookcaseActivity;
import flc.ast.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.SPUtil;

/**
 * Native graphics mode gives real Bitmap encoding, which the cover PNG written below needs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookcaseTest extends AppTest {
    @Test
    public void createBookcaseWithCoverAndName() throws Exception {
        MainActivity home = startApp();
        click(home.findViewById(R.id.tvAdd));
        CreateFolderActivity create = next(home);
        // Confirming before any cover is picked toasts 选择文件夹封面 (choose a folder cover): the cover
        // is checked before the name.
        click(create.findViewById(R.id.ivSure));
        assertEquals("选择文件夹封面", toast());

        // Granted beforehand, so tapping the image leads straight to the picker intent the test
        // reads next.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(create.findViewById(R.id.ivImage));
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File image = new File(app.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 40 by 60 PNG is written to the cache dir and returned as the picked image's file
            // Uri.
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertEquals(View.GONE, create.findViewById(R.id.tvHint).getVisibility());

        click(create.findViewById(R.id.ivSure));
        // With a cover but no name, the toast asks for the folder name.
        assertEquals("请输入文件夹名称", toast());
        ((EditText) create.findViewById(R.id.etName)).setText("武侠");
        click(create.findViewById(R.id.ivSure));
        // The activity finishes only later, so waitFor idles the looper for up to 500 rounds of 20
        // ms, about 10 seconds.
        waitFor(create::isFinishing);
        assertEquals("保存成功", toast());

        home = backToApp();
        assertEquals(Collections.singletonList("武侠"), rows(home.findViewById(R.id.recyclerView), R.id.tvName));
        BookcaseBean stored = SPUtil.<List<BookcaseBean>>getObject(app, BOOKCASES).get(0);
        assertTrue(new File(stored.coverUrl).length() > 0);
        // The stored folder is a slash and twelve digits, not the typed name, unlike
        // AppTest.bookcase, which uses a slash plus the name.
        assertTrue(stored.folderName.matches("/\\d{12}"));
    }

    @Test
    public void deniedPermissionIsRemembered() {
        MainActivity home = startApp();
        click(home.findViewById(R.id.tvAdd));
        CreateFolderActivity create = next(home);
        click(create.findViewById(R.id.ivImage));
        // The first tap without the permission starts utilcode's request, answered here as denied.
        denyPermission();
        assertEquals("没有该权限将无法选取图片", toast());
        click(create.findViewById(R.id.ivImage));
        // A second tap then toasts the permission_no_granted string.
        assertEquals(app.getString(R.string.permission_no_granted), toast());
    }

    @Test
    public void manageModeDeletesBookcasesWithTheirNovelsAndHistory() throws Exception {
        bookcase("有书");
        bookcase("空的");
        File novel = novel("有书", "a.txt", new byte[]{'a'});
        SPUtil.putObject(app, Collections.singletonList(new HistoryBean(novel, new Date())), HISTORY);
        MainActivity home = startApp();
        TextView edit = home.findViewById(R.id.tvEdit);
        click(edit);
        assertEquals("取消", edit.getText().toString());
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        rows(grid, R.id.tvName);
        // The bookcase that has no folder yet goes too.
        click(grid.getChildAt(1).findViewById(R.id.ivSelect));
        assertEquals(Collections.singletonList("有书"), rows(grid, R.id.tvName));
        // Deleting 有书 also removes its novel file and the history entry pointing at it.
        click(grid.getChildAt(0).findViewById(R.id.ivSelect));
        assertFalse(novel.exists());
        assertTrue(history().isEmpty());
        assertTrue(SPUtil.<List<?>>getObject(app, BOOKCASES).isEmpty());
        // With no bookcase left, the toggle returns to 管理 (manage) and the empty layout shows.
        assertEquals("管理", edit.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layoutEmpty).getVisibility());
    }

    @Test
    public void openBookcaseListsItsNovelsOrTheEmptyState() throws Exception {
        bookcase("书");
        bookcase("新");
        novel("书", "b.txt", new byte[]{'b'});
        // cover.jpg sits in the folder but is not listed; only b.txt appears.
        novel("书", "cover.jpg", new byte[]{'c'});
        LookBookcaseActivity look = open(startApp(), 0);
        assertEquals("书", ((TextView) look.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(Collections.singletonList("b.txt"), rows(look.findViewById(R.id.recyclerView), R.id.tvName));
        look.finish();
        // Bookcase 新 has no folder, so its screen shows the empty layout and hides the list.
        look = open(backToApp(), 1);
        assertEquals(View.VISIBLE, look.findViewById(R.id.layoutEmpty).getVisibility());
        assertEquals(View.GONE, look.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void renameBookcase() {
        bookcase("旧名");
        LookBookcaseActivity look = open(startApp(), 0);
        click(look.findViewById(R.id.ivModify));
        // An empty name toasts 请先输入文件名称 (enter the file name first); the next confirm works on the
        // latest dialog again.
        confirmName("");
        assertEquals("请先输入文件名称", toast());
        confirmName("新名");
        assertEquals("新名", ((TextView) look.findViewById(R.id.tvTitle)).getText().toString());
        look.finish();
        // The new name is stored, so the launcher grid shows it after resuming.
        assertEquals(Collections.singletonList("新名"), rows(backToApp().findViewById(R.id.recyclerView), R.id.tvName));
    }

    @Test
    public void renameNovelKeepsItsExtensionAndDropsItsHistory() throws Exception {
        bookcase("书");
        File novel = novel("书", "old.txt", new byte[]{'o'});
        SPUtil.putObject(app, Collections.singletonList(new HistoryBean(novel, new Date())), HISTORY);
        LookBookcaseActivity look = open(startApp(), 0);
        RecyclerView list = look.findViewById(R.id.recyclerView);
        rows(list, R.id.tvName);
        // ivEdit opens a dialog of actions; tapping tvName in it leads to the name dialog that
        // confirmName fills.
        click(list.getChildAt(0).findViewById(R.id.ivEdit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvName));
        confirmName("新章");
        assertFalse(novel.exists());
        // Only the base name is replaced: old.txt becomes 新章.txt in the same folder.
        assertTrue(new File(novel.getParent(), "新章.txt").exists());
        assertEquals(Collections.singletonList("新章.txt"), rows(list, R.id.tvName));
        // The history entry for the old path is removed.
        assertTrue(history().isEmpty());
    }

    @Test
    public void deleteNovel() throws Exception {
        bookcase("书");
        File novel = novel("书", "gone.txt", new byte[]{'g'});
        LookBookcaseActivity look = open(startApp(), 0);
        RecyclerView list = look.findViewById(R.id.recyclerView);
        rows(list, R.id.tvName);
        click(list.getChildAt(0).findViewById(R.id.ivEdit));
        // tvDelete in the same action dialog removes the file, and with no novel left the empty
        // layout shows.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete));
        assertFalse(novel.exists());
        assertEquals(View.VISIBLE, look.findViewById(R.id.layoutEmpty).getVisibility());
    }

    /**
     * Lays out the launcher grid so its cells exist, taps the cell at position and returns the
     * activity that tap started, built and shown.
     */
    private LookBookcaseActivity open(MainActivity home, int position) {
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        rows(grid, R.id.tvName);
        click(grid.getChildAt(position));
        return next(home);
    }

    /**
     * Fills etFolderName in the most recent dialog and taps ivNConfirm; both the bookcase rename
     * and the novel rename use it.
     */
    private static void confirmName(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etFolderName)).setText(name);
        click(dialog.findViewById(R.id.ivNConfirm));
    }
}
