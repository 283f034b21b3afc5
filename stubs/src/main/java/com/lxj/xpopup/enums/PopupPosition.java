// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): the side a drawer popup opens on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left,
    Right,
    Top,
    Bottom
}
