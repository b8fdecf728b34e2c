package app.quiz.scroll;

/**
 * Stand-in for androidx.core's AutoScrollHelper.ClampedScroller. Only a library code path inside
 * the app's classes names it; the app never reaches it.
 */
public class ScrollAnimator {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public float stopValue;
    public int rampDownDuration;
    public float deltaScale;

    public float getValueAt(long currentTime) {
        return stopValue;
    }
}
