/*
 * Screen for creating a temporary check. It sets its title, and the two rows open choosers: rl1
 * starts ChooseLsPlanActivity and rl2 starts ChooseModelActivity.
 */
package com.uf.quality.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.uf.commonlibrary.BaseActivity;
import quality.QualityAddLsCheckBinding;

@Route(path = "/quality/AddLsCheckActivity")
public class AddLsCheckActivity extends BaseActivity<QualityAddLsCheckBinding> {
    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {
        // Both rows only start their chooser screens. This activity receives nothing back from
        // them in its own code.
        mBinding.rl1.setOnClickListener(this::openLsPlanChooser);
        mBinding.rl2.setOnClickListener(this::openModelChooser);
    }

    private void openModelChooser(View view) {
        startActivity(ChooseModelActivity.class);
    }

    private void openLsPlanChooser(View view) {
        startActivity(ChooseLsPlanActivity.class);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("新建临时检查");
    }

    private void loadData() {
    }


    @Override
    public QualityAddLsCheckBinding getViewBinding() {
        return QualityAddLsCheckBinding.inflate(getLayoutInflater());
    }
}
