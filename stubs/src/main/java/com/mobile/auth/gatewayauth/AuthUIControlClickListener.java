// Stand-in for Aliyun one-key login (com.mobile.auth.gatewayauth, vendor SDK, not served): a sign-in host;
// the clicks on its sign-in page (code, context, JSON of the click).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
