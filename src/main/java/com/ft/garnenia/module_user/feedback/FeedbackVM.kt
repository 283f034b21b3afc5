/*
 * Loads the list of feedback question types and submits a user's feedback through UserService,
 * then publishes each result to LiveData that the screen observes. Both calls build a Service
 * chain on viewModelScope. They set success, failure and toast handlers, then start it with the
 * final request().
 */
package com.ft.garnenia.module_user.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_user.bean.QuestionTypeBean
import com.ft.garnenia.module_user.bean.SubmitUserFeedbackBean
import com.ft.garnenia.module_user.service.UserService

class FeedbackVM : BaseViewModel() {
    var questionTypes = MutableLiveData<List<QuestionTypeBean>>()
    var submitSuccess = MutableLiveData<Boolean>()

    fun fetchQuestionTypeList()  {
        Service(UserService::class.java, viewModelScope)
            .request { it.fetchQuestionTypes() }
            .setSuccessAction {
                // A response with null data leaves questionTypes unchanged, so observers receive
                // no update.
                it.data?.apply {
                    questionTypes.value = this
                }
            }
            .setFailAction {  }
            .setToastAction { true }
            .request()
    }

    fun submitFeedback(selectQuestionType: Int,questionDetail:String, phone:String, weChat:String, img_list:List<String>) {
        // Phone and WeChat are grouped into one Contact object inside the request body.
        val submitUserFeedbackBean = SubmitUserFeedbackBean(
            selectQuestionType,
            questionDetail,
            SubmitUserFeedbackBean.Companion.Contact(phone, weChat),
            img_list
        )
        Service(UserService::class.java, viewModelScope)
            .request {
                it.submitFeedback(submitUserFeedbackBean)
            }
            .setSuccessAction {
                // submitSuccess is only ever set to true, and only when the response carries
                // non-null data; a failure sets nothing.
                it.data?.run {  submitSuccess.value = true }
            }
            .setFailAction {  }
            .setToastAction { true }
            .request()
    }
}
