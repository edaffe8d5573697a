/*
 * Main contacts screen: a search field, one or two tabbed pages of people, and an icon that opens
 * the org chart. Two ContactViewModel requests start together: login data (ContactEntity) is only
 * kept in contactData for the icon, while search results (NewContactEntity) are split into project
 * and headquarters user lists that feed PeopleListFragment pages. Holding permission code "540101"
 * in the "shop_permission" preference adds the headquarters tab and routes the icon through
 * ContactHomeActivity; without it only the project page exists and the icon goes straight to
 * ContactActivity. A search reruns the query with the trimmed keyword and rebuilds the pages.
 */
package com.uf.bxt.contacts;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.contacts.viewmodel.ContactViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.ContactEntity;
import com.uf.commonlibrary.ui.entity.NewContactEntity;

import app.common.PermissionCodes;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.SearchTabBinding;

public class NewContactActivity extends BaseActivity<SearchTabBinding> {
    /**
     * Event keys shared with ContactHomeActivity and ContactActivity; the data-carrying ones are
     * observed stickily, so values posted just after startActivity still arrive.
     */
    public static final String HOME_CONTACT_DATA = "home_contact_data";
    public static final String REFRESH_CONTACT_DATA = "refresh_contact_data";
    public static final String STICKY_CONTACT_DATA = "sticky_contact_data";
    private ContactPagerAdapter pagerAdapter;
    /**
     * pageTitles and pageFragments are parallel: setupPages appends to both in step, and
     * ContactPagerAdapter takes its count from one and its items from the other.
     */
    private List pageTitles = new ArrayList();
    private List pageFragments = new ArrayList();
    private int currentPage;
    private String searchKeyword = "";
    private ArrayList projectList;
    private ArrayList headquartersList;
    private ContactEntity contactData;

    public NewContactActivity() {

    }

    @Override
    public void initData() {
        // The org-chart icon does nothing until the login data has arrived in contactData.
        loadLoginData();
        loadSearchResults(false);
    }

    @Override
    public void initListener() {
        initSearchIcon();
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }
        });

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Returning false leaves the editor's default action handling in place.
                return onSearchEditorAction(view, actionId, event);
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(2131822420);
        mBinding.titleBar.ivSearch.setImageResource(R.mipmap.icon_jiagou);
    }

    @Override
    public void onBackPressed() {
        // A fragment tagged "close", when present, is removed instead of leaving the screen; back
        // only exits once none is shown.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops the saved fragment and view state, so a recreated screen does
        // not restore its old pages.
        outState.clear();
    }

    @Override
    public SearchTabBinding getViewBinding() {
        return SearchTabBinding.inflate(getLayoutInflater());
    }

    private void setupPages() {
        // With the permission both pages are created, project first then headquarters, and the tab
        // strip is shown; without it there is a single project page and no tabs.
        if (PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"),
                "540101")) {
            mBinding.tlTab.setVisibility(View.VISIBLE);
            pageTitles.add("项目人员");
            pageTitles.add("总部人员");
            pageFragments.add(PeopleListFragment.newInstance(projectList));
            pageFragments.add(PeopleListFragment.newInstance(headquartersList));
        } else {
            mBinding.tlTab.setVisibility(View.GONE);
            pageTitles.add("项目人员");
            pageFragments.add(PeopleListFragment.newInstance(projectList));
        }
        // A limit of 2 keeps both pages alive when switching between tabs.
        mBinding.vpContent.setOffscreenPageLimit(2);
        // A new adapter is set on every call, so a refresh replaces the old pages with fragments
        // built on the new lists.
        pagerAdapter = new ContactPagerAdapter(getSupportFragmentManager());
        mBinding.vpContent.setAdapter(pagerAdapter);
    }

    private void initSearchIcon() {
        mBinding.titleBar.ivSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onSearchIconClick(v);
            }
        });
    }

    private void setupTabs() {
        // Mode 1 is TabLayout.MODE_FIXED; linking to the pager makes tab titles come from
        // ContactPagerAdapter.getPageTitle.
        mBinding.tlTab.setTabMode(1);
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.home_item_text1), ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setupWithViewPager(mBinding.vpContent);
    }

    private boolean onSearchEditorAction(TextView view, int i, KeyEvent keyEvent) {
        // Action code 3 is EditorInfo.IME_ACTION_SEARCH; other editor actions are ignored.
        if (i == 3) {
            searchKeyword = mBinding.etSearch.getText().toString().trim();
            loadSearchResults(true);
            KeyboardUtils.hideSoftInput(this);
        }
        return false;
    }

    private void onSearchIconClick(View view) {
        if (contactData == null) {
            return;
        }
        if (!PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"),
                "540101")) {
            startActivity(ContactActivity.class);
            // Index 1 is the group ContactHomeActivity labels as project staff; the login data
            // needs at least two groups here or get throws.
            ContactEntity.DataEntity entity = contactData.getData().get(1);
            LiveEventBus.get().with(STICKY_CONTACT_DATA).post(entity.getData());
        } else {
            startActivity(ContactHomeActivity.class);
            LiveEventBus.get().with(HOME_CONTACT_DATA).post(contactData.getData());
        }
    }

    private void onDataLoaded(boolean refresh, NewContactEntity contactEntity) {
        NewContactEntity.DataEntity data = contactEntity.getData();
        // Fresh lists each time, so fragments built on an earlier result keep their own lists.
        projectList = new ArrayList();
        headquartersList = new ArrayList();
        if (ObjectUtils.isNotEmpty(data.getProject_lists())) {
            projectList.addAll(data.getProject_lists());
        }
        if (ObjectUtils.isNotEmpty(data.getHeadquarters_lists())) {
            headquartersList.addAll(data.getHeadquarters_lists());
        }
        // On a refresh the old titles and fragments are cleared before setupPages appends again;
        // with the permission a search goes 2 pages, then 0, then 2, instead of piling up to 4.
        // Tabs are set up only on the first load, since they are already linked to the pager.
        if (refresh) {
            pageTitles.clear();
            pageFragments.clear();
        } else {
            setupTabs();
        }

        setupPages();
    }

    private void loadLoginData() {
        ContactViewModel contactViewModel = getViewModel(ContactViewModel.class);
        contactViewModel.getLoginData().observe(this, new Observer<ContactEntity>() {
            @Override
            public void onChanged(ContactEntity contactEntity) {
                contactData = contactEntity;
            }
        });
        // The observer is attached before loadData so the result reaches contactData.
        contactViewModel.loadData(loadService);
    }

    private void loadSearchResults(boolean refresh) {
        // Each call attaches a new observer to the LiveData returned for the current keyword;
        // refresh is captured per call, false for the initial load and true after a search.
        getViewModel(ContactViewModel.class).getNewData(loadService, searchKeyword).observe(this, new Observer<NewContactEntity>() {
            @Override
            public void onChanged(NewContactEntity contactEntity) {
                onDataLoaded(refresh, contactEntity);
            }
        });
    }

    /**
     * Serves pages straight from the activity's two lists; behaviour 1 is
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is resumed.
     */
    class ContactPagerAdapter extends FragmentStatePagerAdapter {
        public ContactPagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }

        public int getCount() {
            return pageTitles.size();
        }

        public Fragment getItem(int position) {
            return (Fragment) pageFragments.get(position);
        }

        public CharSequence getPageTitle(int position) {
            return (CharSequence) pageTitles.get(position);
        }
    }
}
