// Stand-in for Cling's DeviceType (org.fourthline.cling:cling-core, not served): a UPnP device type,
// equal to another of the same namespace and type.
package org.fourthline.cling.model.types;

/**
 * A device type whose equals and hashCode use only namespace and type, ignoring the version,
 * unlike Cling, whose equals also compares versions.
 */
public class DeviceType {
    private final String namespace;
    private final String type;
    private final int version;

    public DeviceType(String namespace, String type, int version) {
        this.namespace = namespace;
        this.type = type;
        this.version = version;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DeviceType)) {
            return false;
        }
        DeviceType that = (DeviceType) other;
        return namespace.equals(that.namespace) && type.equals(that.type);
    }

    @Override
    public int hashCode() {
        return namespace.hashCode() * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return "urn:" + namespace + ":device:" + type + ":" + version;
    }
}
