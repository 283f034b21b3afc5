/*
 * Lets a view's expanded or collapsed state, as a StatusType, be stored and read back.
 */
package com.ft.garnenia.module_expert.view.expendtextview;

/**
 * 读写展开/收起状态
 */
public interface ExpandableStatusFix {
    void setStatus(StatusType expandStatus);
    StatusType getStatus();
}
