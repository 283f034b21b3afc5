// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): an XPopupCallback whose
// members all do nothing, for callers that override only some.
package com.lxj.xpopup.interfaces;

public class SimpleCallback implements XPopupCallback {
}
