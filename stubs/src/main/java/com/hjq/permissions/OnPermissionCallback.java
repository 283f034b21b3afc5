// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served): the answer to a
// permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The permissions that are granted; allGranted when that is every one asked for. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The permissions that are not granted. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
