package com.ft.garnenia.module_scheme.adapter

import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.scheme.binder.SchemeItemBinder

/**
 * 创建一个 SLBaseBinderAdapter 实例（方案项适配器）。
 *
 * 该函数返回一个配置好的适配器，内部注册了 `SchemeItemWarrper` 到 `SchemeItemBinder` 的映射。
 *
 * @param observableList 可观察的适配器列表，用于管理数据源；必须非空。
 * @param pageName 页面名称，作为 `SchemeItemBinder` 的参数传入；必须非空。
 * @return 配置好方案 Binder 的 [SLBaseBinderAdapter] 实例。
 */
fun LotterySchemAdapter(observableList: ObservableAdapterList<Any>, pageName: String): SLBaseBinderAdapter {
    // pageName is handed once to the single SchemeItemBinder, so every SchemeItemWarrper row
    // shares it. The load-more view is replaced before the binder is registered.
    return SLBaseBinderAdapter(observableList).apply {
        // 设置默认的加载更多视图 为多语言的加载更多视图
        loadMoreModule.loadMoreView = MultiLangLoadMoreView()

        // 注册 SchemeItemWarrper 与 SchemeItemBinder 的映射
        addItemBinder(
            SchemeItemWarrper::class.java,
            SchemeItemBinder(pageName),
            null
        )
    }
}
