/*
 * A question type whose mutable isSelected flag starts false.
 */
package com.ft.garnenia.module_user.bean

class QuestionTypeBean {
    var id = 0
    var type = ""
    var isSelected = false
}
