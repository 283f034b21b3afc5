/*
 * Tab divider that never draws after-dividers and draws a before-divider on every tab except the
 * first, the selected one and the one just after it.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.view;

import com.angcyo.tablayout.DslTabDivider;
import com.angcyo.tablayout.DslTabLayout;

class CustomDslTabDivider extends DslTabDivider {
    public CustomDslTabDivider() {}

    @Override
    public boolean haveAfterDivider(int position, int currentItemIndex) {
        return false;
    }

    @Override
    public boolean haveBeforeDivider(int position, int currentItemIndex) {
        DslTabLayout dslTabLayout = A0();
        // 先頭、選択中、選択中の次の位置では区切り線を表示しない
        if(position == 0) {
            return false;
        }
        // Example: with selected index 2, positions 2 and 3 get no divider, while positions 1, 4
        // and beyond do.
        return dslTabLayout.getCurrentItemIndex() + 1 != position &&
                dslTabLayout.getCurrentItemIndex() != position;
    }
}
