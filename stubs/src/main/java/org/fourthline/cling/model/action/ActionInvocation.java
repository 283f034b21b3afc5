// Stand-in for Cling's ActionInvocation (org.fourthline.cling:cling-core, not served): one call of a
// UPnP action on a device's service, as the control callbacks report it.
package org.fourthline.cling.model.action;

public class ActionInvocation<S> {
    private final S service;
    private final String actionName;

    public ActionInvocation(S service, String actionName) {
        this.service = service;
        this.actionName = actionName;
    }

    public S getService() {
        return service;
    }

    public String getActionName() {
        return actionName;
    }
}
