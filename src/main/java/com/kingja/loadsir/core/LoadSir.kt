/*
 * Returns the first target equal to the given object; throws IllegalArgumentException otherwise.
 */
package com.kingja.loadsir.core

import com.kingja.loadsir.target.ITarget

fun findTargetContext(target: Any, targetContextList: List<ITarget>): ITarget {
    return targetContextList.firstOrNull { it == target }
        ?: throw IllegalArgumentException("No TargetContext fit it")
}
