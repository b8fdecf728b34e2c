package k1;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for Google Mobile Ads' internal URL opener. Only a library branch that the shrunk build
 * merged into the app's classes names it (see DESIGN.md section 4); the app never reaches it.
 */
public class C_2 {
    public static void q(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
