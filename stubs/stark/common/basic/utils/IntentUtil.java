// Stand-in for the maker's intent helper (stark.common.basic, not served), written from its callers.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Intent;

public class IntentUtil {
    /** Opens the system image picker; the image's Uri comes back in onActivityResult. */
    public static void pickImage(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), requestCode);
    }
}
