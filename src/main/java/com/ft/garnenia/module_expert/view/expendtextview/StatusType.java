/*
 * The two states, expanded or collapsed, that ExpandableStatusFix stores and returns.
 */
package com.ft.garnenia.module_expert.view.expendtextview;

public enum StatusType {
    /**
     * 描述 点击展开/收起类型
     */
    STATUS_EXPAND, STATUS_CONTRACT
}
