/*
 * Declares an empty final class with no fields or methods.
 */
package com.jalrevik.lib_multilanguage.time;

public final class TimeHolder {
}
