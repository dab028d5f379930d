// Stand-in for the maker's status bar helper (stark.common.basic, not served), written from its
// callers.
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;

public class StatusBarUtils {
    public static void setStatusBarTranslate(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
