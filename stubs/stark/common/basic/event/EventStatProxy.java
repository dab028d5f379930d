// Stand-in for the maker's ad and statistics proxy (stark.common.basic, not served): it shows no
// ad and records nothing.
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

public class EventStatProxy {
    private static final EventStatProxy sInstance = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    public void statEvent1(Activity activity, View adContainer) {
    }
}
