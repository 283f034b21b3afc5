package com.ft.garnenia.lib_network.n_config

/**
 * Logger levels in increasing order of severity.
 */
enum class LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
