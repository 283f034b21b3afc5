package kqiu.android.model.entry

import kqiu.android.model.match.Match

/**
 * 组件模型
 */
data class Component(
        val componentType: String?,//推荐组件类型
        val componentCode: String?,//编号
        val componentName: String?,//组件名称
        val componentId: String?,//组件ID
        val componentSort: String?,//排序
        val recomPriority: String?,//组件优先级
        val carouse: List<ComponentCarousel>?,//轮播图
        val recomLive: ComponentLivings?,
        val recomBet: EntryReco?,
        val collections: List<ComponentCollection>?,
        val collectionMenu: List<ComponentCollectionOptions>?,
        val program: List<ComponentTopics>?,
        val programSet: List<ComponentTopics>?,
        val match: List<Match>?,
        val bet: List<RecoBet>?,
        val pageH5: ComponentHtmlPageUrl?,
        val h5Source: ComponentHtmlRedirectUrl?,
        val rankingList: ComponentExpertRanks?,
        var expert: List<ComponentExpertRank> = emptyList(),//大神
        var recommendation: List<RecoBet> = arrayListOf(),
        val recomMatchAndProgram: ComponentLivings?,
        var conAndInfo: List<ComponentSpy> = emptyList(),
        var basketBallRecommendation: List<RecoBet> = arrayListOf(),//篮球推荐
        var basketBallExpert: List<ComponentExpertRank> = emptyList(),//篮球大神
        var recomExpert: List<ComponentExpertRank> = emptyList()
)
