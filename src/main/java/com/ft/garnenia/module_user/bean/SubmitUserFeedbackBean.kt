/*
 * Holds one user feedback submission: a numeric type, text content, phone and WeChat contact, and
 * image strings.
 */
package com.ft.garnenia.module_user.bean

data class SubmitUserFeedbackBean(

    val feedback_type:Int,
    val content : String,
    val contact: Contact,
    val img_list :List<String>
){
    companion object {
        data class Contact(
            val phone :String,
            val wechat :String,
        )
    }
}
