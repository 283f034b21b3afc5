/*
 * Extension on DraggableModule that wraps the given adapter in a new BaseDraggableModule on every
 * call.
 */
package adapter.module

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule

fun DraggableModule.createDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
    return BaseDraggableModule(baseQuickAdapter)
}
