/*
 * Project picker that loads the project list, lets the user pick one project, and exchanges that
 * choice for a new token. Each ItemProjectEntity.DataEntity carries an is_overdue value that
 * decides both its look and whether it can be picked: only 2 is selectable, and 1 is shown as
 * expired. The bottom button either confirms the choice or, when nothing is selectable, becomes a
 * logout button. Results 1001 and 1002 tell the caller which of these happened.
 */
package com.uf.bxt.login;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.bxt.R;
import com.uf.bxt.login.entity.ItemProjectEntity;
import com.uf.bxt.login.viewmodel.SelectProectViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.common.PrefsCache;

import app.ui.binding2.ProjectListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择项目
 *
 */
public class SelectProjectActivity extends BaseActivity<ProjectListBinding>  {
    /**
     * A raw adapter backed by the same projects list, so changing the list and then notifying the
     * adapter refreshes the rows.
     */
    private BaseQuickAdapter projectAdapter;
    /**
     * Set from the tapped row. shopId stays null until a selectable row is tapped, and the confirm
     * button checks for that.
     */
    private String shopId, shopName;
    /**
     * True when no project can be chosen. The button then closes this screen with result 1002
     * instead of calling the server.
     */
    private boolean isExit = false;
    private List projects;

    @Override
    public void initListener() {
        // Needs projectAdapter and projects, which are created in initView. Taps on rows whose
        // is_overdue is not 2 are ignored. Otherwise the loop marks only the tapped row as
        // selected and clears all others, so at most one row stays selected, and shopId and
        // shopName follow it.
        projectAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (((ItemProjectEntity.DataEntity) projects.get(position)).getIs_overdue() == 2) {
                for (int i = 0; i < projects.size(); i++) {
                    if (i == position) {
                        ((ItemProjectEntity.DataEntity) projects.get(i)).setSelected(true);
                        shopId = ((ItemProjectEntity.DataEntity) projects.get(i)).getId();
                        shopName = ((ItemProjectEntity.DataEntity) projects.get(i)).getName();
                    } else {
                        ((ItemProjectEntity.DataEntity) projects.get(i)).setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        mBinding.tvEnter.setOnClickListener(v -> {
            if (isExit) {
                setResult(1002);
                finish();
                return;
            }
            if (TextUtils.isEmpty(shopId)) {
                ToastUtils2.show(SelectProjectActivity.this, getString(R.string.project_empty_prompt));
                return;
            }
            chooseProject();
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.ivBack.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_back));
        mBinding.lvProject.setLayoutManager(new LinearLayoutManager(this));
        projects = new ArrayList<>();
        projectAdapter = new BaseQuickAdapter(R.layout.item_project, projects) {

            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                convertItem(helper, (ItemProjectEntity.DataEntity) item);
            }

            protected void convertItem(BaseViewHolder helper, ItemProjectEntity.DataEntity item) {
                // An is_overdue of 1 gets the expired suffix and grey text whatever its selected
                // flag says. Every other value is drawn by the selected state below.
                if (item.getIs_overdue() == 1) {
                    //已过期
                    helper.setText(R.id.tvProjectCode, item.getName() + "（已到期）");
                    helper.setTextColor(R.id.tvProjectCode, ContextCompat.getColor(SelectProjectActivity.this, R.color.C919399));
                } else {
                    //未过期
                    helper.setText(R.id.tvProjectCode, item.getName());
                    // A selected row turns blue and shows the tick; an unselected row is dark with
                    // the tick hidden.
                    if (item.isSelected()) {
                        helper.setTextColor(R.id.tvProjectCode, ContextCompat.getColor(SelectProjectActivity.this, R.color.ufBlue));
                        helper.setVisible(R.id.ivSelect, true);
                    } else {
                        helper.setTextColor(R.id.tvProjectCode, ContextCompat.getColor(SelectProjectActivity.this, R.color.C1B1D29));
                        helper.setVisible(R.id.ivSelect, false);
                    }
                }
            }


        };
        mBinding.lvProject.setAdapter(projectAdapter);
    }

    @Override
    public void initData() {
        getProjectData();
    }

    /**
     * 选择项目
     */
    private void chooseProject() {
        SelectProectViewModel viewModel = getViewModel(SelectProectViewModel.class);
        // The server's message is shown whatever the outcome. On return code "0", the new token is
        // stored in PrefsCache and in the "clean_info" preferences together with the chosen
        // project id and name, and the screen closes with result 1001.
        viewModel.chooseProject(this, shopId).observe(this, loginEntity -> {
            ToastUtils2.show(SelectProjectActivity.this, loginEntity.getReturnmsg());
            if ("0".equals(loginEntity.getReturncode())) {
                PrefsCache.get().setsToken(loginEntity.getData().getToken());
                SPUtils.getInstance("clean_info").put("token", loginEntity.getData().getToken());
                SPUtils.getInstance("clean_info").put("shop_id", shopId);
                SPUtils.getInstance("clean_info").put("shop_name", shopName);
                setResult(1001);
                finish();
            }

        });
    }

    /**
     * 获取项目列表
     */
    private void getProjectData() {
        SelectProectViewModel viewModel = getViewModel(SelectProectViewModel.class);
        viewModel.getProjectData(this).observe(this, itemProjectEntity -> {
            if ("0".equals(itemProjectEntity.getReturncode())) {
                if (ObjectUtils.isNotEmpty(itemProjectEntity.getData())) {
                    // The list is appended to, not replaced, so it relies on being loaded once per
                    // screen; a second load would duplicate the rows.
                    projects.addAll(itemProjectEntity.getData());
                    projectAdapter.notifyDataSetChanged();
                    // flag stays true unless some project has is_overdue 2. For example, a list
                    // holding only expired entries (1) switches the button to logout, just as an
                    // empty list does in the else branch.
                    boolean flag = true;
                    for (int i = 0; i < projects.size(); i++) {
                        if (((ItemProjectEntity.DataEntity) projects.get(i)).getIs_overdue() == 2) {
                            flag = false;
                            break;
                        }
                    }
                    if (flag) {
                        mBinding.tvEnter.setText("退出登录");
                        isExit = true;
                    }
                } else {
                    mBinding.tvEnter.setText("退出登录");
                    isExit = true;
                }
            } else {
                // On a failed load the list stays empty, and the button keeps its confirm role.
                ToastUtils2.show(SelectProjectActivity.this, itemProjectEntity.getReturnmsg());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // the result has to be set before finishing, otherwise it is not delivered
        setResult(1002);
        super.onBackPressed();
    }

    @Override
    public ProjectListBinding getViewBinding() {
        return ProjectListBinding.inflate(getLayoutInflater());
    }
}
