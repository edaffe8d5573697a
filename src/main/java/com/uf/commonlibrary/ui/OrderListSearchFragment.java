/*
 * A search panel that talks to its host only through LiveEventBus. On creation it observes the
 * sticky "stick_search" event to learn the search type, prefill text and source, then focuses the
 * box and toggles the keyboard. An IME search action posts "close", then an OrderSearch with the
 * current text on "search_result"; back posts only "close".
 */
package com.uf.commonlibrary.ui;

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

public class OrderListSearchFragment extends BaseFragment<SearchFrgBinding> {

    private int searchType;
    private String searchName;
    private String searchFrom;

    /**
     * The arguments bundle is empty; all input arrives through the sticky event.
     */
    public static OrderListSearchFragment newInstance(){
        OrderListSearchFragment fragment=new OrderListSearchFragment();
        Bundle bundle=new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindBackClick() {
        this.mBinding.rlBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        if (getActivity()!=null){
            KeyboardUtils.hideSoftInput(getActivity());
        }
        // The keyboard is hidden before the host is asked to close the panel.
        LiveEventBus.get().with("close", String.class).post("close");
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId== EditorInfo.IME_ACTION_SEARCH){
            LiveEventBus.get().with("close",String.class).post("close");
            // searchType and searchFrom come from the last sticky event, or stay 0 and null if
            // none arrived. The text is sent untrimmed and may be empty.
            LiveEventBus.get().with("search_result", OrderSearch.class).post(new OrderSearch(this.searchType,this.mBinding.etSearch.getText().toString(),this.searchFrom));
            if (getActivity()!=null){
                KeyboardUtils.hideSoftInput(getActivity());
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    @Override
    protected SearchFrgBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own inflater and no parent.
        return SearchFrgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        bindBackClick();
        this.mBinding.etSearch.setOnEditorActionListener(this::onSearchAction);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Sticky observation replays the latest event posted before registering, bound to this
        // fragment's lifecycle.
        LiveEventBus.get().with("stick_search", OrderSearch.class).observeSticky(OrderListSearchFragment.this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch orderSearch) {
                searchType = orderSearch.getType();
                searchName = orderSearch.getSearchName();
                searchFrom=orderSearch.getFrom();
                // An empty name leaves the current text in the box.
                if (!TextUtils.isEmpty(searchName)) {
                    mBinding.etSearch.setText(searchName);
                }
            }
        });
        this.mBinding.etSearch.setFocusable(true);
        this.mBinding.etSearch.setFocusableInTouchMode(true);
        this.mBinding.etSearch.requestFocus();
       // toggleSoftInput flips the keyboard's current state rather than forcing it open.
       KeyboardUtils.toggleSoftInput();
    }
}
