package client;

/**
 * Stand-in for play-services-base's telemetry client. Only a library code path inside the app's
 * classes names it; the app never reaches it.
 */
public class BinderRequest {
}
