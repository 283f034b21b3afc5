package com.ft.garnenia.module_home

import com.ft.garnenia.lib_base.bean.ActivityFeedbackBean
import com.ft.garnenia.lib_base.dialog.NewPeoplePackageDialog
import com.ft.garnenia.lib_util.ContextHolder

/**
 * The dialog attaches to the current activity, which may not be this one, and is kept in
 * newPeopleDialog.
 */
internal suspend fun MainActivity.showFeedbackDialog(data: ActivityFeedbackBean) {
    val dialog = NewPeoplePackageDialog(ContextHolder.getCurActivity(), 2)
    dialog.bindFeedback(data)
    dialog.show()
    newPeopleDialog = dialog
}
