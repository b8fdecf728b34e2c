package app.quiz.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for play-services-appset's AppSetIdClient internals. Only a library code path inside the
 * app's classes names it; the app never reaches it.
 */
public class AppSetIdStore {
    public Context context;

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }
}
