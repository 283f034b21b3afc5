/*
 * Holds a stage name together with a mutable integer list, empty by default.
 */
package com.ft.garnenia.module_data.dialog

data class BbDialogData(var stage: String, var child: MutableList<Int> = ArrayList<Int>()) {

}
