// Stand-in for Toaster (com.github.getActivity:Toaster, not served): what one toast shows.
package com.hjq.toast;

import android.widget.Toast;

import com.hjq.toast.style.CustomToastStyle;

public class ToastParams {

    public CharSequence text;

    public int duration = Toast.LENGTH_SHORT;

    public long delayMillis;

    public CustomToastStyle style;
}
