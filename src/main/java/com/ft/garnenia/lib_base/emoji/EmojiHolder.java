/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.ft.garnenia.lib_base.emoji;

public final class EmojiHolder {
}
