/*
 * Holds a login response's token, refresh token, ticket and new-user flags; the fields are vars,
 * so callers can overwrite them after Gson parses the response.
 */
package com.ft.garnenia.lib_base.user.bean

import com.google.gson.annotations.SerializedName

class LoginInfoBean(
     @SerializedName("refresh_token")
     var refreshToken: String,
     @SerializedName("token")
     var token: String,
     @SerializedName("new_user")
     var newUser: Boolean,
     @SerializedName("ticket")
     var ticket: String,
     @SerializedName("new_device_user")
     var newDeviceUser: Boolean
){

}
