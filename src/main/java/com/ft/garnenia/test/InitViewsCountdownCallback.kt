/*
 * A countdown callback with no overrides, so it keeps all inherited behaviour.
 */
package com.ft.garnenia.test

import com.ft.garnenia.lib_widget.countdown.CountdownView

class InitViewsCountdownCallback : CountdownView.CountdownCallback()
