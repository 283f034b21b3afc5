// Stand-in for Cling's RemoteDevice (org.fourthline.cling:cling-core, not served): a device found on
// the network. The network is a host: only devices a test adds to the Registry are found.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.DeviceType;

public class RemoteDevice extends Device {
    public RemoteDevice(DeviceType type, DeviceDetails details) {
        super(type, details);
    }
}
