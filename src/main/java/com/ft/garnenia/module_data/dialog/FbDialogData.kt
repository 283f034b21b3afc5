/*
 * Pairs a stage name with a mutable integer list, empty by default.
 */
package com.ft.garnenia.module_data.dialog

data class FbDialogData(var stageName: String, var child: MutableList<Int> = ArrayList<Int>()) {

}
