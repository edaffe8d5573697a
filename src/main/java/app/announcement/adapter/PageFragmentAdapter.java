/*
 * Feeds a ViewPager with fragments and tab titles held in two parallel collections, where index i
 * of titles labels the fragment at index i of fragments.
 */
package app.announcement.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.uf.commonlibrary.BaseFragment;

import java.util.List;

public class PageFragmentAdapter extends FragmentStatePagerAdapter {

    private String[] titles;
    /**
     * Held as a raw List, so getItem casts each entry back to Fragment.
     */
    private List fragments;


    public PageFragmentAdapter(FragmentManager fm, String[] titles, List<BaseFragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count comes from titles alone, so fragments needs at least as many entries or
        // getItem throws for the extra positions.
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
