package app.quiz.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for play-services-appset's AppSetIdClient internals (the shrunk build gave it this
 * name). Only a library branch that the shrunk build merged into the app's classes names it (see
 * DESIGN.md section 4); the app never reaches it.
 */
public class BillingFlowParamsBuilder {
    public Object context;

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }
}
