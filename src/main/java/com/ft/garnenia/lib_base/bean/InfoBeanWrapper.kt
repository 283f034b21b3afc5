/*
 * Holds one mutable, nullable InfoBean under the field name data.
 */
package com.ft.garnenia.lib_base.bean

class InfoBeanWrapper(var data: InfoBean?)
