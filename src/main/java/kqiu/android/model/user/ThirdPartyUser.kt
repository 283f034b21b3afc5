/*
 * Holds a nickname and avatar, both defaulting to empty strings.
 */
package kqiu.android.model.user

data class ThirdPartyUser(
    val nickname: String = "",
    val avatar: String = ""
)
