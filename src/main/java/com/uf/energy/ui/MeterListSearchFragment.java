/*
 * Search bar fragment that talks to its host only through LiveEventBus. On start it reads the
 * sticky "stick_search" event to restore the search type and prefill the text, then focuses the
 * field and toggles the soft keyboard. The keyboard's search action posts "close" and a
 * "search_result" OrderSearch with the stored type and the typed text, while the back button posts
 * only "close".
 */
package com.uf.energy.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.OrderSearch;

import app.ui.binding.SearchFrgBinding;

public class MeterListSearchFragment extends BaseFragment<SearchFrgBinding> {
    private String searchName;
    /**
     * Stays 0 when no sticky event arrives before a search.
     */
    private int searchType;

    public static MeterListSearchFragment newInstance() {
        MeterListSearchFragment fragment = new MeterListSearchFragment();
        Bundle args = new Bundle();
        // The arguments bundle is empty, so all input comes from the sticky event.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListener() {
        mBinding.rlBack.setOnClickListener(this::onBackClick);
        mBinding.etSearch.setOnEditorActionListener(this::onSearchAction);
    }

    /**
     * 返回按钮点击事件
     *
     * @param view 视图对象
     */
    private void onBackClick(View view) {
        if (getActivity() != null) {
            KeyboardUtils.hideSoftInput(getActivity());
        }
        LiveEventBus.get().with("close", String.class).post("close");
    }

    /**
     * 搜索事件监听
     *
     * @param v        文本框对象
     * @param actionId 动作ID
     * @param event    按键事件
     * @return 是否处理事件
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Other editor actions are ignored. The method returns false in every case, so the
        // editor's default action handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            LiveEventBus.get().with("close", String.class).post("close");
            // The typed text is sent even when it is empty.
            LiveEventBus.get().with("search_result", OrderSearch.class).post(new OrderSearch(searchType, mBinding.etSearch.getText().toString()));
            if (getActivity() != null)
                KeyboardUtils.hideSoftInput(getActivity());
        }
        return false;
    }

    @Override
    public void initView() {
        // observeSticky delivers the last posted value at once, so a search posted before this
        // fragment existed still prefills it. A null or empty name leaves the field as it is.
        LiveEventBus.get().with("stick_search", OrderSearch.class).observeSticky(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch search) {
                searchType = search.getType();
                searchName = search.getSearchName();
                if (!TextUtils.isEmpty(searchName))
                    mBinding.etSearch.setText(searchName);
            }
        });

        mBinding.etSearch.setFocusable(true);
        mBinding.etSearch.setFocusableInTouchMode(true);
        mBinding.etSearch.requestFocus();
        KeyboardUtils.toggleSoftInput();
    }

    @Override
    protected SearchFrgBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return SearchFrgBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {

    }
}
