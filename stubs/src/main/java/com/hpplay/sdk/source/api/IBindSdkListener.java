// Stand-in for the Lebo (HPplay) cast SDK's IBindSdkListener (vendor AAR, not served): whether the SDK
// is bound.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
