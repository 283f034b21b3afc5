// Stand-in for StickyHeaders (com.github.qiujayen:sticky-layoutmanager, not served): an adapter
// that says which of its items are headers.
package com.jay.widget;

public interface StickyHeaders {
    boolean isStickyHeader(int position);
}
