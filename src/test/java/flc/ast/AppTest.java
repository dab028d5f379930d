package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.google.gson.reflect.TypeToken;

import f.a.c.BookcaseBean;
import f.a.c.HistoryBean;

import flc.ast.activity.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.SPUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The host's part before each test, as a device does it at start, and steps through the app. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final Type BOOKCASES = new TypeToken<List<BookcaseBean>>() {
    }.getType();
    protected static final Type HISTORY = new TypeToken<List<HistoryBean>>() {
    }.getType();
    protected Application app;
    protected ActivityController<MainActivity> main;

    @Before
    public void host() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    protected MainActivity startApp() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    /** Back on the launcher after another screen closed: it resumes. */
    protected MainActivity backToApp() {
        main.pause().resume();
        idle();
        return main.get();
    }

    /** The activity that `from` started last, created and shown. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Answers the storage permission request that utilcode's PermissionUtils started: denied. */
    protected void denyPermission() {
        Intent request = shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(UtilsTransActivity.class, request).setup().get();
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        idle();
    }

    /** The latest toast's text, from Toast.makeText or from utilcode's own toast view. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** Stores a bookcase named `name` in folder "/name", as CreateFolderActivity does. */
    protected void bookcase(String name) {
        List<BookcaseBean> list = SPUtil.getObject(app, BOOKCASES);
        list.add(new BookcaseBean(name, "", "/" + name, new Date()));
        SPUtil.putObject(app, list, BOOKCASES);
    }

    /** Writes a novel file into the folder of bookcase `name`. */
    protected static File novel(String name, String file, byte[] content) throws IOException {
        File novel = new File(PathUtils.getExternalAppFilesPath() + "/" + name, file);
        novel.getParentFile().mkdirs();
        Files.write(novel.toPath(), content);
        return novel;
    }

    protected List<HistoryBean> history() {
        return SPUtil.getObject(app, HISTORY);
    }

    /** The text of view `id` in each row the list shows. */
    protected static List<String> rows(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
