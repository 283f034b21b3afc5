// Stand-in for Aliyun one-key login (com.mobile.auth.gatewayauth, vendor SDK, not served): a sign-in host;
// the click on a view the app adds to its sign-in page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
