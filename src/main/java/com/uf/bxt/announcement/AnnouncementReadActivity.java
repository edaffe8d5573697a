/*
 * Shows an announcement's readers in two tabs. initView takes the announcement id from the intent,
 * builds the unread and read fragments for that id, puts them in a pager adapter with their titles
 * and links the tab bar to the pager. The back button is the only listener, and initData does
 * nothing.
 */
package com.uf.bxt.announcement;

import com.uf.bxt.R;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.announcement.adapter.PageFragmentAdapter;
import app.ui.binding2.TabPagerBinding;

/**
 * 阅读情况: who has not read an announcement and who has, one tab each. Extra: "id".
 */
public class AnnouncementReadActivity extends BaseActivity<TabPagerBinding> {

    @Override
    public TabPagerBinding getViewBinding() {
        return TabPagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // This is null when the intent has no "id" extra, and it is passed to both fragments
        // unchanged.
        String id = getIntent().getStringExtra("id");
        mBinding.titleBar.tvTitle.setText(R.string.announcement_readers);
        String[] titles = {getString(R.string.announcement_unread), getString(R.string.announcement_read)};
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(NoReadFragment.newInstance(id));
        // Fragments are added in the same order as the titles: unread first, then read.
        fragments.add(AlreadReadFragment.newInstance(id));
        mBinding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), titles, fragments));
        // This is called after setAdapter so the tab bar builds its tabs from the pages the
        // adapter already holds.
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    public void initListener() {
        mBinding.titleBar.rlBack.setOnClickListener(this::goBack);
    }

    @Override
    public void initData() {
    }
}
