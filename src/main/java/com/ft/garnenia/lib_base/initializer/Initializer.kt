/*
 * Resolves a page's ViewModel and ViewBinding classes from the type arguments it passes to its
 * base class, then creates them. The ViewModel comes from ViewModelProvider; the binding comes
 * from its static inflate method, called by reflection. Both create methods share
 * findTypeArgument, which walks the class hierarchy again on every call with no caching.
 */
package com.ft.garnenia.lib_base.initializer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_base.vm.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * 根据页面声明的泛型参数 <VM, VB> 创建 ViewModel 和 ViewBinding。
 * The page class (or the nearest superclass that names them) must give both as concrete classes.
 */
class Initializer<VM : BaseViewModel, VB : ViewBinding> private constructor(private val owner: Any) {

    constructor(activity: BaseActivity<VM, VB>) : this(activity as Any)

    constructor(fragment: BaseFragment<VM, VB>) : this(fragment as Any)

    /** 从页面类向上查找第一个满足 [bound] 的泛型实参 */
    private fun <T> findTypeArgument(bound: Class<T>): Class<out T> {
        // The walk starts from the runtime class, so subclasses of a concrete page still resolve
        // through their parents' declarations.
        var clazz: Class<*>? = owner.javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                // Arguments are checked in declaration order and the first match wins. Example:
                // for a superclass BaseActivity<MainViewModel, ActivityMainBinding>, the
                // ViewBinding search skips MainViewModel and returns ActivityMainBinding. Type
                // variables map to null and are skipped, so a generic intermediate class passes
                // the search further up the chain.
                type.actualTypeArguments.forEach { argument ->
                    val raw = when (argument) {
                        is Class<*> -> argument
                        is ParameterizedType -> argument.rawType as? Class<*>
                        else -> null
                    }
                    if (raw != null && bound.isAssignableFrom(raw)) {
                        @Suppress("UNCHECKED_CAST")
                        return raw as Class<out T>
                    }
                }
            }
            clazz = clazz.superclass
        }
        // Reached when no level names a fitting concrete class, for example when every level
        // passes VM or VB on as a type variable.
        throw IllegalStateException("${owner.javaClass.name} declares no ${bound.simpleName} type argument")
    }

    /**
     * ViewModelProvider returns the instance already held in storeOwner's store for this class, so
     * repeated calls with the same owner give the same ViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    fun createViewModel(storeOwner: ViewModelStoreOwner): VM =
        ViewModelProvider(storeOwner).get(findTypeArgument(BaseViewModel::class.java)) as VM

    @Suppress("UNCHECKED_CAST")
    fun createBinding(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): VB {
        val bindingClass = findTypeArgument(ViewBinding::class.java)
        return try {
            // inflate is static, hence the null receiver. Exceptions thrown inside it arrive
            // wrapped in InvocationTargetException. The fallback drops attachToParent and leaves
            // what happens with the parent to that two-argument inflate.
            bindingClass.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            ).invoke(null, inflater, parent, attachToParent) as VB
        } catch (e: NoSuchMethodException) {
            // <merge> 根布局的 binding 只有 inflate(LayoutInflater, ViewGroup)
            bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                .invoke(null, inflater, parent) as VB
        }
    }
}
