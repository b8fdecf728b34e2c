package service;

import client.BinderRequest;

/**
 * Stand-in for play-services-basement's BaseGmsClient.getService. Only a library branch that the
 * shrunk build merged into the app's classes names it (see DESIGN.md section 4); the app never
 * reaches it.
 */
public class BinderHolder extends BinderRequest {
    public Object service;

    public Object getService() {
        return service;
    }
}
