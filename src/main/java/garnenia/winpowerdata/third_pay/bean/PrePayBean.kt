/*
 * Prepay data parsed by Gson; SerializedName maps keys such as mch_id, nonce_str and prepay_id
 * onto the fields PayUtil copies into a PayReq.
 */
package garnenia.winpowerdata.third_pay.bean

import com.google.gson.annotations.SerializedName

data class PrePayBean(
    var appid: String? = null,
    @SerializedName("mch_id")
    var partnerid: String? = null,
    var timestamp: String? = null,
    @SerializedName("nonce_str")
    var noncestr: String? = null,
    @SerializedName("prepay_id")
    var prepayid: String? = null,
    var sign: String? = null,
    @SerializedName("package")
    var packageValue: String? = null
)
