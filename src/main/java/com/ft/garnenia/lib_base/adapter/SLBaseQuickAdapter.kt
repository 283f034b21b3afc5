/*
 * Quick adapter that inflates each row's ViewBinding by reflection instead of from a layout id,
 * which is why 0 is passed. getTargetClass walks up from the runtime class to the first generic
 * superclass whose second type argument is a concrete Class, so a subclass must fix VB to a real
 * binding type. The static inflate(LayoutInflater, ViewGroup, Boolean) of that class is then
 * called with attachToParent false.
 */
package com.ft.garnenia.lib_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.chad.library.adapter.base.module.LoadMoreModule

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class SLBaseQuickAdapter<T, VB : ViewBinding>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BinderVBHolder<VB>>(0, data), LoadMoreModule {

    @Suppress("UNCHECKED_CAST")
    private fun getTargetClass(clazz: Class<*>): Class<VB> {
        return (clazz.genericSuperclass as ParameterizedType)
            .actualTypeArguments.getOrNull(1)?.let { it as? Class<VB> } ?: getTargetClass(clazz.superclass)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BinderVBHolder<VB> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val inflate: Method = getTargetClass(javaClass).getDeclaredMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        @Suppress("UNCHECKED_CAST") val binding = inflate.invoke(null, layoutInflater, parent, false) as VB
        return BinderVBHolder(binding)
    }
}
