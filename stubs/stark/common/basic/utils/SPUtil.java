// Stand-in for the maker's preference helper (stark.common.basic, not served), written from its
// callers: SharedPreferences; objects are stored as Gson JSON keyed by their Type.
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class SPUtil {
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("sp_util", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /** An empty list when nothing is stored under this type. */
    public static <T> T getObject(Context context, Type type) {
        return GSON.fromJson(sp(context).getString(type.toString(), "[]"), type);
    }

    public static void putObject(Context context, Object object, Type type) {
        sp(context).edit().putString(type.toString(), GSON.toJson(object, type)).apply();
    }
}
