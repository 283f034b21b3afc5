// Stand-in for Cling's AndroidUpnpService (org.fourthline.cling:cling-android, not served): what the
// bound AndroidUpnpServiceImpl gives, the registry of devices and the control point that searches.
package org.fourthline.cling.android;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public interface AndroidUpnpService {
    Registry getRegistry();

    ControlPoint getControlPoint();
}
