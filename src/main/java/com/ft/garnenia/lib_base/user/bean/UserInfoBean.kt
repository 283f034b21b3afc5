/*
 * Holds one user's profile as parsed from JSON, with each Gson SerializedName naming the JSON key
 * for its property. Equality and hashing are written out by hand over every constructor property.
 * The membership checks at the end read only the nested black-gold record.
 */
package com.ft.garnenia.lib_base.user.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The properties vip, coupons, followers and birthday have no SerializedName, so their JSON keys
 * are the property names themselves. Because equals and hashCode are declared in the body, the
 * data class uses these instead of generating its own, while copy, toString and componentN are
 * still generated.
 */
data class UserInfoBean(
    @SerializedName("account")
    val account: String,
    @SerializedName("area")
    val area: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("is_debut")
    val isDebut: Boolean,
    @SerializedName("k_coupon")
    val kCoupon: Int,
    @SerializedName("k_money")
    val kMoney: Long,
    @SerializedName("last_login_time")
    val lastLoginTime: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("platforms")
    val platforms: String,
    @SerializedName("reg_time")
    val regTime: String,
    @SerializedName("signature")
    val signature: String,
    @SerializedName("status")
    val status: Long,
    @SerializedName("sex")
    val sex: Int,
    @SerializedName("info_un_reads")
    val infoUnReads: Int?,
    @SerializedName("speak_auth")
    val speakAuth : Int?,
    val vip :TempVip?,
    val coupons : Int?,
    val followers: Int?,
    val birthday: Long?,
    @SerializedName("bind_info")
    val bindInfo: BindInfo?,
    @SerializedName("black_gold_vip")
    val blackGoldVip  : BlackGoldVip? ,
    @SerializedName("consults")
    var consults : List<ConsultBean>?,
    @SerializedName("has_consult")
    val hasConsult: Boolean?,
    @SerializedName("expert")
    val expert: Int?,
    @SerializedName("heat_remain_num")
    val heatRemainNum : Int? ,
    ){

    /**
     * ConsultBean is a plain class, not a data class, so it keeps identity equality: two consult
     * lists with the same avatars and ids compare unequal unless they hold the same instances.
     */
    companion object{

        // Both properties sit in the primary constructor, so they are written to the parcel
        @Parcelize
        class ConsultBean(
            var avatar: String? = "",
            var expert_id : Long? = 0L
        ) : Parcelable
    }

    /**
     * Checks every constructor property in declaration order and returns false at the first
     * difference; for nullable properties, null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is UserInfoBean)
            return false
        if (account != other.account)
            return false
        if (area != other.area)
            return false
        if (avatar != other.avatar)
            return false
        if (id != other.id)
            return false
        if (isDebut != other.isDebut)
            return false
        if (kCoupon != other.kCoupon)
            return false
        if (kMoney != other.kMoney)
            return false
        if (lastLoginTime != other.lastLoginTime)
            return false
        if (mobile != other.mobile)
            return false
        if (nickname != other.nickname)
            return false
        if (platforms != other.platforms)
            return false
        if (regTime != other.regTime)
            return false
        if (signature != other.signature)
            return false
        if (status != other.status)
            return false
        if (sex != other.sex)
            return false
        if (infoUnReads != other.infoUnReads)
            return false
        if (speakAuth != other.speakAuth)
            return false
        if (vip != other.vip)
            return false
        if (coupons != other.coupons)
            return false
        if (followers != other.followers)
            return false
        if (birthday != other.birthday)
            return false
        if (bindInfo != other.bindInfo)
            return false
        if (blackGoldVip != other.blackGoldVip)
            return false
        if (consults != other.consults)
            return false
        if (hasConsult != other.hasConsult)
            return false
        if (expert != other.expert)
            return false
        if (heatRemainNum != other.heatRemainNum)
            return false
        return true
    }

    /**
     * Folds each property into a running total multiplied by 31, in the same order that equals
     * checks them, so equal objects give equal hashes; any overflow wraps as Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = account.hashCode()
        result = 31 * result + area.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (if (isDebut) 1 else 0)
        result = 31 * result + kCoupon
        result = 31 * result + kMoney.hashCode()
        result = 31 * result + lastLoginTime.hashCode()
        result = 31 * result + mobile.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + platforms.hashCode()
        result = 31 * result + regTime.hashCode()
        result = 31 * result + signature.hashCode()
        result = 31 * result + status.hashCode()
        // Int fields add their raw value, so a running 10 followed by sex 2 becomes 31 * 10 + 2 =
        // 312.
        result = 31 * result + sex
        // A null field contributes 0, the same as a value whose hash is 0, such as infoUnReads of
        // 0; equals still tells them apart.
        result = 31 * result + (infoUnReads?.hashCode() ?: 0)
        result = 31 * result + (speakAuth?.hashCode() ?: 0)
        result = 31 * result + (vip?.hashCode() ?: 0)
        result = 31 * result + (coupons?.hashCode() ?: 0)
        result = 31 * result + (followers?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (bindInfo?.hashCode() ?: 0)
        result = 31 * result + (blackGoldVip?.hashCode() ?: 0)
        // consults is the only var, so reassigning it changes the hash of an existing instance; do
        // not reassign it while the instance is stored as a hash key.
        result = 31 * result + (consults?.hashCode() ?: 0)
        result = 31 * result + (hasConsult?.hashCode() ?: 0)
        result = 31 * result + (expert?.hashCode() ?: 0)
        result = 31 * result + (heatRemainNum?.hashCode() ?: 0)
        return result
    }

    //是否是 黑金vip
    fun isBlackGoldVip(): Boolean {
        // The safe call yields null when blackGoldVip is absent, and null matches neither 1 nor 2,
        // so the result is false; only statuses 1 and 2 count.
        return blackGoldVip?.status == 1 || blackGoldVip?.status == 2
    }

    /**
     * Delegates to isBlackGoldVip alone, so the vip property plays no part in the answer.
     */
    fun isVip() : Boolean{
        return isBlackGoldVip()
    }
}
