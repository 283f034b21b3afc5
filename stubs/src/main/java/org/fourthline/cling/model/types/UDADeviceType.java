// Stand-in for Cling's UDADeviceType (org.fourthline.cling:cling-core, not served): a device type of
// the UPnP forum's namespace, such as MediaRenderer.
package org.fourthline.cling.model.types;

public class UDADeviceType extends DeviceType {
    public static final String DEFAULT_NAMESPACE = "schemas-upnp-org";

    public UDADeviceType(String type) {
        super(DEFAULT_NAMESPACE, type, 1);
    }
}
