/*
 * Backs a fragment pager: each page's fragment comes from fragments at the same index, and the
 * page count and titles come from titles, so the two lists must line up.
 */
package com.ft.garnenia.module_match.live.dialog.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class GiftAndRankDialogPagerAdapter extends FragmentPagerAdapter {

    public List<String> titles;

    public List<Fragment> fragments;

    /**
     * Leaves both lists null; getCount needs titles to be set before the pager uses the adapter.
     */
    public GiftAndRankDialogPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public GiftAndRankDialogPagerAdapter(@NonNull FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // fragments must hold at least this many entries, or getItem fails for the last pages.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The "xpopup" fallback applies only while titles is null.
        return titles != null ? titles.get(position) : "xpopup";
    }
}
