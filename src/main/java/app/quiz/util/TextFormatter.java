package app.quiz.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

/**
 * Small text and preference helpers shared by the screens and their listeners.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    // Shows the string resource resId in the view.
    public static void setLabel(Context context, int resId, TextView view) {
        view.setText(context.getResources().getString(resId));
    }

    // Stores one int under key; apply() writes in the background, but later reads see it at once.
    public static void saveInt(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    // Shows value followed by suffix, for example a hint count as plain text.
    public static void formatHints(StringBuilder builder, int value, String suffix, TextView view) {
        builder.append(value);
        builder.append(suffix);
        view.setText(builder.toString());
    }
}
