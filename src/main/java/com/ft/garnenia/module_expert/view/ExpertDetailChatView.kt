/*
 * Declares ExpertDetailChatView as a class with no members or supertype.
 */
package com.ft.garnenia.module_expert.view

class ExpertDetailChatView
