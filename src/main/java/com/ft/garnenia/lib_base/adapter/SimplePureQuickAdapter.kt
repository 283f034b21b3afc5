/*
 * Standalone adapter whose rows are view bindings. It passes layout id 0 and replaces default
 * holder creation. Each new holder gets a binding from the VB class found through the generic
 * superclasses, inflated by reflection. Binding data to rows is left to subclasses.
 */
package com.ft.garnenia.lib_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import java.lang.reflect.ParameterizedType

/**
 * SimplePureQuickAdapter 轻量级 Adapter
 */
abstract class SimplePureQuickAdapter<T, VB : ViewBinding>(data: List<T>? = null) :
    BaseQuickAdapter<T, BinderVBHolder<VB>>(0, data as MutableList<T>?) {

    /**
     * 递归获取父类class
     * 上级class不断地向上寻找指定父类的泛型
     */
    fun getTargetClass(clazz: Class<*>): Class<VB> {
        // The VB class sits at index 1 of the superclass type arguments. A non-parameterized
        // superclass makes the cast throw.
        val t = (clazz.genericSuperclass as ParameterizedType).actualTypeArguments.getOrNull(1)
        // When the argument is still a type variable, the search recurses upward until a concrete
        // binding class is found.
        return t as? Class<VB> ?: getTargetClass(clazz.superclass)
    }

    /**
     * This runs in place of layout-id inflation, which is why the constructor can pass 0.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BinderVBHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        // Reflection runs again for every new holder. Only the Class lookup is repeated, not any
        // cached state.
        val clazz = getTargetClass(this.javaClass)
        val method = clazz.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )

        // false keeps the inflated root detached, because RecyclerView attaches holders itself.
        val invoke = method.invoke(null, inflater, parent, false) as ViewBinding
        return BinderVBHolder(invoke as VB)
    }

}
