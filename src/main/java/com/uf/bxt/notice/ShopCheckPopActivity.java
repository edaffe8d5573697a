/*
 * Shows a bottom sheet half the screen tall that lists each store's time range from an
 * AboutMoreBean passed in the Intent. initView reads the extras and initData builds the rows from
 * them, so the Intent must carry both an "id" extra bundle and an "entity" extra. The cancel
 * button and the back key both close the sheet with the same transition.
 */
package com.uf.bxt.notice;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding2.PickerDialogBinding;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.bxt.R;
import com.uf.bxt.notice.entity.AboutMoreBean;
import com.uf.commonlibrary.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopCheckPopActivity extends BaseActivity<PickerDialogBinding> {

    private BaseQuickAdapter adapter;
    private List<AboutMoreBean.ListsEntity> lists = new ArrayList<>();
    private String noticeId;
    private AboutMoreBean entity;

    @Override
    public void initListener() {
        // The window is resized here rather than in the layout: height is half the app screen
        // height truncated to int, e.g. 2001 px gives 1000 px, and width is the full screen width,
        // pinned to the bottom.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = (int) (ScreenUtils.getAppScreenHeight() * 0.5d);
        params.width = ScreenUtils.getAppScreenWidth();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        mBinding.tvCancel.setOnClickListener(v -> {
            finish();
            // Applied right after finish so the closing uses these animations instead of the
            // default.
            overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
        });
    }

    @Override
    public void initView() {
        // getExtras() must be non-null and "entity" must be present, or the reads here and
        // entity.getLists() throw.
        noticeId = getIntent().getExtras().getString("id");
        entity = (AboutMoreBean) getIntent().getSerializableExtra("entity");
        lists = entity.getLists();
    }

    @Override
    public void initData() {
        mBinding.tvName.setText("检查时间");
        // Each row reads "<stores_name>：<date_start>~<date_end>", e.g. "A", "X", "Y" gives
        // "A：X~Y"; null fields show as "null".
        adapter = new BaseQuickAdapter<AboutMoreBean.ListsEntity, BaseViewHolder>(R.layout.item_project_pop, lists) {
            @Override
            protected void convert(BaseViewHolder helper, AboutMoreBean.ListsEntity item) {
                helper.setText(R.id.tv_name, item.getStores_name() + "：" +
                        item.getDate_start() + "~" + item.getDate_end());
            }
        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key event is still passed to super after finish, so the return value comes from the
        // base class.
        if (keyCode == event.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public PickerDialogBinding getViewBinding() {
        return PickerDialogBinding.inflate(getLayoutInflater());
    }

}
