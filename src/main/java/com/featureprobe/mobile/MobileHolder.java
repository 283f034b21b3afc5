/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.featureprobe.mobile;

public final class MobileHolder {
}
