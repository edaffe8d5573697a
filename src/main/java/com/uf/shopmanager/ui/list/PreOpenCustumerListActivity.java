/*
 * Shows one store's header (logo, name, opening and closing times, state label and messages) with
 * two action buttons, above a tab strip of two record lists. loadData fetches the header for the
 * store id kept under store_id in clean_info and fills the views, keeping the returned entity in
 * shopData and its option list in optLists. When tapped, the buttons read those fields and open
 * either the open/close check screen or the delay request screen. The header reloads whenever true
 * is posted on the order_refresh event channel. The window's status bar view gets a custom
 * background that is reapplied on each layout change.
 */
package com.uf.shopmanager.ui.list;

import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.PreShopCustumerListEntity;
import com.uf.shopmanager.ui.DelayApplyActivity;
import com.uf.shopmanager.ui.OpenOrCloseCheckActivity;
import com.uf.shopmanager.viewmodule.ShopViewModule;

import app.layout.binding.PreCustomerActBinding;

import app.util.DrawableUtils;

import imageloader.GlideManager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shopmanager/PreOpenCustumerListActivity")
public class PreOpenCustumerListActivity extends BaseActivity<PreCustomerActBinding> {
    /**
     * Titles and fragments are matched by index, so both lists must stay the same length. The
     * pager's page count comes from the title list.
     */
    private List pageTitles = new ArrayList();
    private List pageFragments = new ArrayList();
    /**
     * Raw list of option entries from the last successful load, or null before one. The button
     * handlers cast its first two elements to OptListsEntity.
     */
    private List optLists;
    private String storesId = "";
    /**
     * Last successful header data. The delay options read their time bounds from it.
     */
    private PreShopCustumerListEntity.DataEntity shopData;

    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen is
            // resumed and the other is held at most at started.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return pageTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) pageFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) pageTitles.get(position);
        }
    }

    /**
     * Maps a state code to text and background colours for the state label. Codes 10 and 20 share
     * a style, as do 13 and 23, and 12 and 22. Code 21 sets only the background, so the text keeps
     * its previous colour, and unknown codes leave the label untouched. The code must be non-null,
     * because switching on a null String throws.
     */
    private void setStateStyle(String orderState, TextView tvState) {
        switch (orderState) {
            case "20":
            case "10":
                tvState.setTextColor(ContextCompat.getColor(PreOpenCustumerListActivity.this, R.color.color_1ed278));
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ebfff, R.color.color_ebfff, 10));
                break;
            case "21":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_9699A2, R.color.color_c6c9d1, 10));
                break;
            case "22":
                tvState.setTextColor(ContextCompat.getColor(PreOpenCustumerListActivity.this, R.color.color_ff9c17));
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_fff0dc, R.color.color_fff0dc, 10));
                break;
            case "23":
            case "13":
                tvState.setTextColor(ContextCompat.getColor(PreOpenCustumerListActivity.this, R.color.color_fc5820));
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ffece5, R.color.color_ffece5, 10));
                break;
            case "11":
                tvState.setTextColor(ContextCompat.getColor(PreOpenCustumerListActivity.this, R.color.color_0065ff));
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ddeaff, R.color.color_ddeaff, 10));
                break;
            case "12":
                tvState.setTextColor(ContextCompat.getColor(PreOpenCustumerListActivity.this, R.color.color_ff9c17));
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_fff0dc, R.color.color_fff0dc, 10));
                break;
            case "40":
                tvState.setTextColor(ContextCompat.getColor(PreOpenCustumerListActivity.this, R.color.order_gray));
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ededed, R.color.color_ededed, 10));
                break;
        }
    }

    /**
     * Cached status bar view. It stays null until a lookup finds it, so the lookup repeats on each
     * call until then.
     */
    private View statusBarView;

    // Applies the status bar background once idle and again after every layout change
    private void setupStatusBarAdjust() {
        // Returning false removes the idle handler after its first run, so the layout listener is
        // added only once.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                applyStatusBarBackground();
                getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        applyStatusBarBackground();
                    }
                });
                return false;
            }
        });
    }

    private void loadData() {
        ShopViewModule viewModule = getViewModel(ShopViewModule.class);
        viewModule.getCustumerListData().observe(this, new Observer<PreShopCustumerListEntity>() {
            @Override
            public void onChanged(PreShopCustumerListEntity entity) {

                // Return code 0 fills the header, 002 shows the empty callback, and any other code
                // shows the server message as a toast.
                if ("0".equals(entity.getReturncode())) {
                    shopData = entity.getData();
                    GlideManager.with(PreOpenCustumerListActivity.this).url(entity.getData().getLogo_url()).placeholder(R.mipmap.placeholder_img).into(mBinding.ivHead);
                    mBinding.tvName.setText(entity.getData().getStores_name());
                    mBinding.tvBeginTime.setText(entity.getData().getOpen_time());
                    mBinding.tvEndTime.setText(entity.getData().getClose_time());
                    mBinding.tvState.setText(entity.getData().getState_name());
                    optLists = entity.getData().getOpt_lists();
                    setStateStyle(entity.getData().getState(), mBinding.tvState);
                    // With no options, the bottom button bar is hidden and the divider line is set
                    // to 10dp high in its place.
                    if (ObjectUtils.isNotEmpty(entity.getData().getOpt_lists()) && entity.getData().getOpt_lists().size() > 0) {
                    } else {
                        mBinding.llBtnBottom.setVisibility(View.GONE);

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.line.getLayoutParams();
                        params.height = SizeUtils.dp2px(10);
                        mBinding.line.setLayoutParams(params);
                    }

                    // Message parts are joined with no separator, for example ["a","b"] becomes
                    // "ab". The content block is made visible only when there is at least one
                    // part.
                    if (ObjectUtils.isNotEmpty(entity.getData().getMsg_arr())) {
                        mBinding.llContent.setVisibility(View.VISIBLE);
                        StringBuilder geMsg = new StringBuilder();
                        for (int i = 0; i < entity.getData().getMsg_arr().size(); i++) {
                            geMsg.append(entity.getData().getMsg_arr().get(i));
                        }
                        mBinding.tvMsg.setText(geMsg.toString());
                    }
                    showOptButtons(entity.getData());
                } else if ("002".equals(entity.getReturncode())) {
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    ToastUtils2.show(PreOpenCustumerListActivity.this, entity.getReturnmsg());
                }
            }
        });
        // storesId is read in initView, so this needs initView to have run first.
        // mIsShowProgressBar is set back to true after the request is issued.
        viewModule.loadPreCustumerListData(getBaseLoadService(), storesId);
        mIsShowProgressBar = true;
    }

    @Override
    public void initData() {
        loadData();

    }

    /**
     * Expects at least two options whenever the list is non-empty, because entries 0 and 1 are
     * read without a size check. Each button shows its option's name, carries the option type as
     * its tag, and gets a grey background when the type is 0.
     */
    private void showOptButtons(PreShopCustumerListEntity.DataEntity data) {
        if (ObjectUtils.isNotEmpty(data.getOpt_lists())) {
            if (data.getOpt_lists().get(0).getType() == 0) {
                mBinding.btnLeft.setBackgroundColor(ContextCompat.getColor(this, R.color.order_gray));
            }
            if (data.getOpt_lists().get(1).getType() == 0) {
                mBinding.btnRight.setBackgroundColor(ContextCompat.getColor(this, R.color.order_gray));
            }
            mBinding.btnLeft.setText(data.getOpt_lists().get(0).getName());
            mBinding.btnLeft.setTag(data.getOpt_lists().get(0).getType());
            mBinding.btnRight.setText(data.getOpt_lists().get(1).getName());
            mBinding.btnRight.setTag(data.getOpt_lists().get(1).getType());
        }
    }

    @Override
    public void initListener() {
        // A true on order_refresh reloads the header, and false is ignored.
        LiveEventBus
                .get()
                .with("order_refresh", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean refresh) {
                        if (refresh) {
                            loadData();
                        }
                    }
                });
        mBinding.btnLeft.setOnClickListener(this::onLeftButtonClick);
        mBinding.btnRight.setOnClickListener(this::onRightButtonClick);
    }

    private void applyStatusBarBackground() {
        if (statusBarView == null) {
            // Looks up the platform's own statusBarBackground id in the android package. If the
            // window has no such view, nothing is coloured.
            int identifier = getResources().getIdentifier("statusBarBackground", "id", "android");
            statusBarView = getWindow().findViewById(identifier);
        }
        if (statusBarView != null) {
            statusBarView.setBackgroundResource(R.drawable.rob_order_top_bg);
        }
    }

    @Override
    public void initView() {
        setupStatusBarAdjust();
        mBinding.tvTitle.setText("店铺开闭店管理");
        // Must be read here, before initData's load sends it with the request.
        storesId = SPUtils.getInstance("clean_info").getString("store_id");
        // The pager needs its adapter before setupTabs links the tab layout to it, since the tabs
        // are built from the adapter's page titles.
        setupViewPager();
        setupTabs();
    }

    private void setupTabs() {
        // Mode 1 is TabLayout.MODE_FIXED, so the two tabs share the width instead of scrolling.
        mBinding.tlTab.setTabMode(1);
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(PreOpenCustumerListActivity.this, R.color.home_item_text1),
                ContextCompat.getColor(PreOpenCustumerListActivity.this, com.uf.commonlibrary.R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(PreOpenCustumerListActivity.this, R.color.tab_color_blue));
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }

    private void setupViewPager() {
        // With only two pages, a limit of 2 keeps both alive, so neither list is torn down when
        // switching tabs.
        mBinding.viewPager.setOffscreenPageLimit(2);
        pageTitles.add("开闭店记录");
        pageTitles.add("延期申请记录");
        pageFragments.add(PreOpenCustumerFragment1.newInstance());
        pageFragments.add(PreOpenCustumerFragment2.newInstance());
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(adapter);
    }

    @Override
    public PreCustomerActBinding getViewBinding() {
        return PreCustomerActBinding.inflate(getLayoutInflater());
    }

    private void onLeftButtonClick(View v) {
        // Clicks before the first successful load are ignored because optLists is still null.
        if (optLists == null) {
            return;
        }
        handleOptClick((PreShopCustumerListEntity.DataEntity.OptListsEntity) optLists.get(0));
    }

    private void onRightButtonClick(View v) {
        if (optLists == null) {
            return;
        }
        handleOptClick((PreShopCustumerListEntity.DataEntity.OptListsEntity) optLists.get(1));
    }

    private void handleOptClick(PreShopCustumerListEntity.DataEntity.OptListsEntity opt) {
        // Type 0 does nothing, matching its grey button. Types 1 and 2 open the open/close check
        // screen with oc_type 1 or 2 and the store id. Types 3 and 4 open the delay request with
        // oc_type 1 or 2 and time bounds from shopData. Any other type is ignored.
        if (opt.getType() == 0) {

        } else if (opt.getType() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("stores_id", storesId);
            bundle.putString("oc_type", "1");
            startActivity(OpenOrCloseCheckActivity.class, bundle);
        } else if (opt.getType() == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("stores_id", storesId);
            bundle.putString("oc_type", "2");
            startActivity(OpenOrCloseCheckActivity.class, bundle);
        } else if (opt.getType() == 3) {
            // Type 3 passes the end of the opening window and the start of the closing window.
            // Type 4 below passes the end of the closing window and the start of the opening
            // window.
            Bundle bundle = new Bundle();
            bundle.putString("oc_type", "1");
            bundle.putString("open_time_end", shopData.getOpen_time_end());
            bundle.putString("close_time_start", shopData.getClose_time_start());
            startActivity(DelayApplyActivity.class, bundle);
        } else if (opt.getType() == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("oc_type", "2");
            bundle.putString("close_time_end", shopData.getClose_time_end());
            bundle.putString("open_time_start", shopData.getOpen_time_start());
            startActivity(DelayApplyActivity.class, bundle);
        }
    }
}
