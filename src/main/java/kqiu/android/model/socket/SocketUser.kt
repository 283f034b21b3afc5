package kqiu.android.model.socket

// socket模型-用户信息
data class SocketUser(val sessionId: String?,
                      val clientId: String?,
                      val isOpenJPush: String?,
                      val registration_id: String?,
                      val memberId: String?,
                      val nickname: String?,
                      val isInBlacklist: String?,
                      val endExcuseTime: String?,
                      val avatar: String?,
                      val creatTime: String?) {
}
