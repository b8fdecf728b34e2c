package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for a string-concatenation helper of Play Billing's internals. Only a library branch
 * that the shrunk build merged into the app's classes names it (see DESIGN.md section 4); the app
 * never reaches it.
 */
public class u1_2 {
    public static String m(String first, String second) {
        return first + second;
    }

    public static String n(String first, String second, String third) {
        return first + second + third;
    }
}
