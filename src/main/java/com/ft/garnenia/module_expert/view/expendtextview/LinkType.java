/*
 * Kinds of clickable span that a PositionData can carry.
 */
package com.ft.garnenia.module_expert.view.expendtextview;

public enum LinkType {
    /**
     * 描述 点击链接类型
     */
    LINK_TYPE, MENTION_TYPE, SELF
}
