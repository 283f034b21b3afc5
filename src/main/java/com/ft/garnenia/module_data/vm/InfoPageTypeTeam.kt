/*
 * Declares InfoPageTypeTeam as a single-instance case of the sealed InfoPageType.
 */
package com.ft.garnenia.module_data.vm

object InfoPageTypeTeam : InfoPageType()
