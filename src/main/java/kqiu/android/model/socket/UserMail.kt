package kqiu.android.model.socket

// 个人消息
data class UserMail(val id: String = "",
                    val title: String = "",
                    val content: String = "",
                    val url: String = "",
                    var isRead: Int = 0,
                    val creatDate: String = "") {
}
