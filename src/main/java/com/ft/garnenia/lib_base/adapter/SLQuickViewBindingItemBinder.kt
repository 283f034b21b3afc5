/*
 * Creates each item's view binding by finding the concrete VB class among the subclass's generic
 * superclasses, then calling that class's static inflate(LayoutInflater, ViewGroup, Boolean) by
 * reflection.
 */
package com.ft.garnenia.lib_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import java.lang.reflect.ParameterizedType

abstract class SLQuickViewBindingItemBinder<T, VB : ViewBinding> : QuickViewBindingItemBinder<T, VB>() {

    /**
     * 递归获取父类class
     * 上级class不断地向上寻找指定父类的泛型
     */
    private fun getTargetClass(clazz: Class<*>): Class<VB> {
        // Takes the second type argument of the direct generic superclass. getOrNull gives null if
        // there are fewer than two, and the cast throws if that superclass has no type arguments.
        val t = (clazz.genericSuperclass as ParameterizedType).actualTypeArguments.getOrNull(1)
        // A type variable is not a Class, so the search moves up one level. VB must therefore be
        // bound to a real binding class somewhere in the chain.
        return t as? Class<VB> ?: getTargetClass(clazz.superclass)
    }

    // 通过反射调用 ViewBinding 的静态 inflate 方法
    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): VB {
        val clazz = getTargetClass(this.javaClass)
        val method = clazz.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        // The receiver is null because inflate is static, and false leaves attaching the view to
        // the RecyclerView.
        return method.invoke(null, layoutInflater, parent, false) as VB
    }
}
