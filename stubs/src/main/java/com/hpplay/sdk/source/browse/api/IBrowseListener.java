// Stand-in for the Lebo (HPplay) cast SDK's IBrowseListener (vendor AAR, not served): the receivers
// a browse found.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    int BROWSE_SUCCESS = 1;

    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
