package com.ft.garnenia.module_match.detail.bean

/**
 * String constants used as event keys in the match detail module; the annotation itself has no
 * members and uses default retention.
 */
annotation class MatchEvent {

    /**
     * The first key's value lacks the "event_" prefix that every other value here starts with, so
     * it must be matched by its exact text.
     */
    companion object {

        // 更新情报列表高亮状态的
        const val event_on_news_list_highlight_item_state = "on_news_list_highlight_item_state"

        // 比赛详情数据下载成功，刷新对应状态数据
        const val event_on_match_detail_success = "event_on_match_detail_success"

        // 事件界面的筛选选项-多选确认
        const val event_select_tag_confirm = "event_select_tag_confirm"

        // 弹出多选
        const val event_more_tag_click = "event_more_tag_click"

        const val event_filter_match_name = "event_filter_match_name"

        const val event_switch_sort = "event_switch_sort"

    }
}
