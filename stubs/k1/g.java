package k1;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' debug-menu dialog holder. Only a library branch that the shrunk
 * build merged into the app's classes names it (see DESIGN.md section 4); the app never reaches
 * it.
 */
public class g {
    public Context a;
}
