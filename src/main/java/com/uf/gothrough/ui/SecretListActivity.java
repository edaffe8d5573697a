/*
 * Shows one visitor's door passwords in a bottom sheet covering half the screen; the visitor is
 * picked by index from a list passed in the launching intent. initView sizes the window, reads the
 * intent extras and builds the adapter. initListener then attaches a click handler to that
 * adapter, so initView must run first. Tapping a row opens a verification dialog for that row's
 * password. Cancel and back both close the sheet with a pop animation.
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
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.gothrough.R;
import com.uf.gothrough.entity.MyPassNewEntity;

import ui.dialog.VerCodeDialog;

import java.util.List;

import app.databinding.TimeListActivityBinding;

import adapter.ParkingDetailItem;

@Route(path = "/gothrough/SecretListActivity")
public class SecretListActivity extends BaseActivity<TimeListActivityBinding> {
    /**
     * Serializable list of visitor entries from the launching intent; each element is cast to
     * VisitorListsEntity when it is read.
     */
    private List visitorLists;
    private ParkingDetailItem adapter;
    /**
     * Index into visitorLists chosen by the caller, 0 if absent; it selects whose passwords are
     * listed and is distinct from the row position passed to item clicks.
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
                // Here the bare position is the clicked row, which indexes getDoor_pwd_arr, while
                // SecretListActivity.this.position picks the visitor. The dialog gets that row's
                // door password. On a successful result it closes this screen, and the dialog is
                // dismissed either way.
                VerCodeDialog dialog = new VerCodeDialog(SecretListActivity.this, ((MyPassNewEntity.DataEntity.VisitorListsEntity) visitorLists.get(SecretListActivity.this.position)).getDoor_pwd_arr().get(position).getDoor_pwd(), (dialog1, returnSuccess, returnMsg) -> {
                    if (returnSuccess) {
                        SecretListActivity.this.finish();
                    }
                    dialog1.dismiss();
                });
                // The dialog title is the clicked entry's name, set before show.
                dialog.setTitle(((MyPassNewEntity.DataEntity.VisitorListsEntity) visitorLists.get(SecretListActivity.this.position)).getDoor_pwd_arr().get(position).getName())
                        .show();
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
        mBinding.tvTitle.setText("开门密码");
        // Turns the window into a full-width sheet pinned to the bottom at half the screen height.
        // A 2000 px screen gives 1000 px, and the int cast truncates, so 1999 gives 999.
        WindowManager.LayoutParams m = getWindow().getAttributes();
        m.height = (int) (ScreenUtils.getAppScreenHeight() * 0.5);  // 对话框显示高度比例
        m.width = ScreenUtils.getAppScreenWidth();         // 对话框显示宽度比例
        m.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(m);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        visitorLists = (List) getIntent().getSerializableExtra("visitor_lists");
        position = getIntent().getIntExtra("position", 0);
        // Requires a visitor_lists extra with more than position entries, otherwise get throws;
        // the adapter shows only that visitor's door password entries.
        adapter = new ParkingDetailItem(R.layout.gothrough_item_door, ((MyPassNewEntity.DataEntity.VisitorListsEntity) visitorLists.get(position)).getDoor_pwd_arr());
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the sheet with the same animation as cancel, then the event is still passed
        // on to the superclass.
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
