package app.quiz.scroll;

import android.view.View;
import android.widget.ListView;

/**
 * Stand-in for androidx.core's ListViewAutoScrollHelper. Only a library code path inside the app's
 * classes names it; the app never reaches it.
 */
public class ListAutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public ScrollAnimator animator = new ScrollAnimator();
    public View targetView;
    public ListView listView;

    public boolean shouldAnimate() {
        return false;
    }
}
