/*
 * Holds one mutable, nullable InfoBean, the same shape as InfoBeanWrapper.
 */
package com.ft.garnenia.lib_base.bean

class LiveBeanWrapper(var data: InfoBean?)
