/*
 * An Activity for the push SDK to show. initView hands the Activity's creation to
 * GTServiceManager, and the Activity supplies no view binding, data or listeners.
 */
package com.uf.bxt.push;

import com.igexin.sdk.GTServiceManager;
import com.uf.commonlibrary.BaseActivity;

import androidx.viewbinding.ViewBinding;

/**
 * Description : 定制个推SDK内部Activity
 */
public class GeTuiCustomActivity extends BaseActivity {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    @Override
    public void initView() {
        GTServiceManager.getInstance().onActivityCreate(this); //内嵌运营Activity
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
