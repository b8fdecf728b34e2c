package g1;

/**
 * Stand-in for Google Mobile Ads' internal singleton that holds its utilities. Only a library
 * branch that the shrunk build merged into the app's classes names it (see DESIGN.md section 4);
 * the app never reaches it.
 */
public class j_2 {
    public static final j_2 A = new j_2();
    public final k1.C_2 c = new k1.C_2();
}
