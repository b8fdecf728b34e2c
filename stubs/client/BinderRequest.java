package client;

/**
 * Stand-in for play-services-base's telemetry client. Only a library branch that the shrunk build
 * merged into the app's classes names it (see DESIGN.md section 4); the app never reaches it.
 */
public class BinderRequest {
}
