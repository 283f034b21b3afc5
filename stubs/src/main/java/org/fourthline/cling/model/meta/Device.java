// Stand-in for Cling's Device (org.fourthline.cling:cling-core, not served): a UPnP device.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.DeviceType;

import java.util.UUID;

public abstract class Device {
    private final String identity = "uuid:" + UUID.randomUUID();
    private final DeviceType type;
    private final DeviceDetails details;

    protected Device(DeviceType type, DeviceDetails details) {
        this.type = type;
        this.details = details;
    }

    public String getIdentity() {
        return identity;
    }

    public DeviceType getType() {
        return type;
    }

    /** This device when it is of the given type, else null (stand-in devices embed no others). */
    public Device[] findDevices(DeviceType deviceType) {
        return type.equals(deviceType) ? new Device[]{this} : null;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public String getDisplayString() {
        return type.getType() + " " + identity;
    }
}
