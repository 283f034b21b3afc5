/*
 * Serves a list of fragments and their tab titles to a pager through FragmentPagerAdapter, with
 * the page count taken from the title list.
 */
package com.ft.garnenia.module.info.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommentPagerAdapter extends FragmentPagerAdapter {
    public List<String> pageTitles;//标签列表
    public List<Fragment> fragments;//对应的Fragment集合


    /**
     * Leaves both lists null; they must be assigned through the public fields before the pager
     * queries the adapter.
     */
    public CommentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from pageTitles, so fragments needs at least as many entries for getItem
        // to succeed at every position.
        return pageTitles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles!=null?pageTitles.get(position):"xpopup";
    }

    public CommentPagerAdapter(@NonNull FragmentManager fm, List<String> pageTitles, List<Fragment> fragmentList) {
        super(fm);
        this.pageTitles = pageTitles;
        this.fragments = fragmentList;
    }
}
