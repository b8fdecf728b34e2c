package binder;

/**
 * Stand-in for a class-initialisation constant of play-services-base's internals. Only a library
 * branch that the shrunk build merged into the app's classes names it (see DESIGN.md section 4);
 * the app never reaches it.
 */
public class BinderConstants {
    public static int initValue;
}
