/*
 * A Callback whose layout resource is supplied by the constructor.
 */
package com.kingja.loadsir.callback

class SimpleCallback(layoutRes: Int) : Callback() {
    override val layoutRes: Int = layoutRes
}
