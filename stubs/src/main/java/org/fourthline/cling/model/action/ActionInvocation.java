// Stand-in for Cling's ActionInvocation (org.fourthline.cling:cling-core, not served): one call of a
// UPnP action on a device's service (here the device itself), with its input arguments, as the
// control callbacks report it.
package org.fourthline.cling.model.action;

import java.util.LinkedHashMap;
import java.util.Map;

public class ActionInvocation<S> {
    private final S service;
    private final String actionName;
    private final Map<String, Object> input = new LinkedHashMap<>();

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

    public void setInput(String argumentName, Object value) {
        input.put(argumentName, value);
    }

    public Object getInput(String argumentName) {
        return input.get(argumentName);
    }
}
