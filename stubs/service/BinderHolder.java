package service;

import client.BinderRequest;

/**
 * Stand-in for play-services-basement's BaseGmsClient.getService. Only a library code path inside
 * the app's classes names it; the app never reaches it.
 */
public class BinderHolder extends BinderRequest {
    public Object service;

    public Object getService() {
        return service;
    }
}
