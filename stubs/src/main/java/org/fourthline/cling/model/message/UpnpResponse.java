// Stand-in for Cling's UpnpResponse (org.fourthline.cling:cling-core, not served): the status a
// device answered an action with, as the control callbacks report a failure.
package org.fourthline.cling.model.message;

public class UpnpResponse {
    private final int statusCode;

    public UpnpResponse(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
