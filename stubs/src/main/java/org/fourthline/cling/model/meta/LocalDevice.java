// Stand-in for Cling's LocalDevice (org.fourthline.cling:cling-core, not served): a device this app
// itself offers.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.DeviceType;

public class LocalDevice extends Device {
    public LocalDevice(DeviceType type, DeviceDetails details) {
        super(type, details);
    }
}
