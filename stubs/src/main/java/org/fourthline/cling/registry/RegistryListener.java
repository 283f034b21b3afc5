// Stand-in for Cling's RegistryListener (org.fourthline.cling:cling-core, not served), with the
// shrunk names the project implements: a = remote discovery started, b = remote updated,
// d = local added, e = local removed, f = remote removed, h = remote added.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;

public interface RegistryListener {
    void a(Registry registry, RemoteDevice device);

    void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice device, Exception ex);

    void h(Registry registry, RemoteDevice device);

    void b(Registry registry, RemoteDevice device);

    void f(Registry registry, RemoteDevice device);

    void d(Registry registry, LocalDevice device);

    void e(Registry registry, LocalDevice device);

    void beforeShutdown(Registry registry);

    void afterShutdown();
}
