/*
 * Shows visitor entries from the launching intent in a bottom sheet nine tenths of the screen
 * tall, with the entry at the passed position highlighted. Tapping an entry moves the highlight,
 * posts its index on the refresh_position channel and closes the sheet. Cancel and back close it
 * without posting. initView builds the adapter before initListener attaches the click handler.
 */
package com.uf.gothrough.ui;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.gothrough.R;
import com.uf.gothrough.entity.MyPassNewEntity;

import java.util.List;

import app.databinding.TimeListActivityBinding;

import adapter.ChooseTimeAdapter;

@Route(path = "/gothrough/TimeListActivity")
public class TimeListActivity extends BaseActivity<TimeListActivityBinding> {
    private List visitorLists;
    private ChooseTimeAdapter adapter;
    /**
     * Index of the entry highlighted at first, from the intent's position extra, 0 if absent.
     */
    private int position = 0;

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {

    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean isSelected =  ((MyPassNewEntity.DataEntity.VisitorListsEntity) adapter.getItem(position)).isSelected();
                // The adapter field is reached through TimeListActivity.this because the listener
                // parameter of the same name shadows it.
                TimeListActivity.this.adapter.setSelection(position);
                // Listeners on refresh_position receive the tapped index as an Integer.
                LiveEventBus.get().with("refresh_position").post(position);
                finish();
                overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
            }
        });
        mBinding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        finish();
        overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
    }

    @Override
    public void initView() {
        mBinding.tvTitle.setText("访客申请");
        WindowManager.LayoutParams m = getWindow().getAttributes();
        // Height is 90 percent of the app screen height, truncated to int: 2000 px gives 1800 px.
        m.height = (int) (ScreenUtils.getAppScreenHeight() * 0.9);  // 对话框显示高度比例
        m.width = ScreenUtils.getAppScreenWidth();         // 对话框显示宽度比例
        m.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(m);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        visitorLists = (List) getIntent().getSerializableExtra("visitor_lists");
        position = getIntent().getIntExtra("position", 0);

        adapter = new ChooseTimeAdapter(R.layout.gothrough_item_choose_time, visitorLists);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recyclerview.setAdapter(adapter);
        // The highlight is applied after the adapter is attached, using the position from the
        // intent.
        adapter.setSelection(position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the sheet with the pop animation, then the event still reaches the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public TimeListActivityBinding getViewBinding() {
        return TimeListActivityBinding.inflate(getLayoutInflater());
    }
}
