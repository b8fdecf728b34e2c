package k1;

/**
 * Stand-in for Google Mobile Ads' debug-menu helper. Only a library branch that the shrunk build
 * merged into the app's classes names it (see DESIGN.md section 4); the app never reaches it.
 */
public class e_2 {
    public void b() {
    }
}
