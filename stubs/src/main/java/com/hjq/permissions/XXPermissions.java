// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served). Permissions are a
// matter of the device: request() reads what the device has granted (checkSelfPermission, and
// canRequestPackageInstalls for REQUEST_INSTALL_PACKAGES) and answers through the callback on the
// main thread: onGranted with the granted ones, onDenied with the others. startPermissionActivity
// opens the app's system settings page.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireContext());
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * Unlike XXPermissions, which asks the user for each permission not yet granted, this never
     * prompts: it only reads the current grants and reports them.
     */
    public void request(OnPermissionCallback callback) {
        final List<String> all = new ArrayList<>(permissions);
        final List<String> granted = new ArrayList<>();
        final List<String> denied = new ArrayList<>();
        for (String permission : all) {
            (isGranted(context, permission) ? granted : denied).add(permission);
        }
        final IPermissionInterceptor hook = interceptor != null ? interceptor : new IPermissionInterceptor() { };
        final Activity activity = findActivity(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!granted.isEmpty()) {
                hook.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
            }
            if (!denied.isEmpty()) {
                // doNotAskAgain is always false here, while the library works it out from the
                // system's answer.
                hook.deniedPermissionRequest(activity, all, denied, false, callback);
            }
        });
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                    || context.getPackageManager().canRequestPackageInstalls();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The permission list is ignored and the app details page always opens, where the library
     * picks a settings page suited to the permissions given.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = settingsIntent(context);
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startPermissionActivity(Fragment fragment, List<String> permissions) {
        fragment.startActivity(settingsIntent(fragment.requireContext()));
    }

    private static Intent settingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
