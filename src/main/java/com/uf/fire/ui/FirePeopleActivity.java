/*
 * Lists the people on fire duty and lets users with permission code "550702" change that list.
 * loadPeople fetches the list through ChoosePeopleViewModel into the adapter. The confirm button
 * opens ChooseRepairerActivity with the current rows. The chooser's reply on "select_confirm"
 * becomes a full list of ids, while each row's cancel button sends one id to drop. Both kinds of
 * change go through updatePeopleIds, and a "0" reply reloads the list.
 */
package com.uf.fire.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.PermissionCodes;
import app.fire.PeopleBinding;
import app.util.StringUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.ui.viewmodel.ChoosePeopleViewModel;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.fire.R;
import com.uf.fire.viewmodule.FireViewModule;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import imageloader.GlideManager;

@Route(path = "/fire/FirePeopleActivity")
public class FirePeopleActivity extends BaseActivity<PeopleBinding> {

    /**
     * Raw adapter built in initView; its current data is what the confirm button hands to the
     * chooser as selectedList.
     */
    private BaseQuickAdapter peopleAdapter;

    private void loadPeople() {
        ChoosePeopleViewModel module = getViewModel(ChoosePeopleViewModel.class);
        module.getFirePeopleData().observe(this, this::showPeople);
    }

    /**
     * A non-"0" return code hides the list and shows the empty view; the old adapter data stays in
     * place behind it.
     */
    private void showPeople(ChooseRepairerEntity response) {
        if ("0".equals(response.getReturncode())) {
            peopleAdapter.setNewData(response.getData());
            mBinding.recyclerview.setVisibility(View.VISIBLE);
            mBinding.llNoData.setVisibility(View.GONE);
        } else {
            mBinding.recyclerview.setVisibility(View.GONE);
            mBinding.llNoData.setVisibility(View.VISIBLE);
        }
    }

    private void onPeopleSelected(PostChooseRepairerEntity response) {
        // "select_confirm" is a shared channel, so only replies tagged with the type this screen
        // put in the chooser's bundle are handled.
        if("FirePeopleActivity".equals(response.getType())){
            List<String> list = new ArrayList<>();
            // Ids are joined by StringUtils2.listToString. An empty selection still sends an
            // update, with the joined empty list as the full set.
            if(response.getData().size()>0){
                for(int i=0;i<response.getData().size();i++){
                    list.add(response.getData().get(i).getId());
                }
            }
            updatePeopleIds(true, StringUtils2.listToString(list));
        }
    }

    /**
     * Serves both adding and removing: the server message is always shown, and only a "0" return
     * code reloads the list.
     */
    private void onRemoveResult(BaseResponse response) {
        ToastUtils2.show(this, response.getReturnmsg());
        if ("0".equals(response.getReturncode())) {
            loadPeople();
        }
    }

    /**
     * isAdd true sends the whole chosen set under "all_user_ids"; false sends ids to drop under
     * "not_user_ids". For example, cancelling the row with id 7 sends not_user_ids=7.
     */
    private void updatePeopleIds(boolean isAdd, String userIds) {
        WeakHashMap<String, String> map = new WeakHashMap<>();
        if (isAdd)  //全量
        {
            map.put("all_user_ids", userIds);
        } else
        {
            map.put("not_user_ids", userIds);
        }
        FireViewModule module = getViewModel(FireViewModule.class);
        module.getData(this, map).observe(this, this::onRemoveResult);
    }


    @Override
    public void initData() {
        loadPeople();
    }

    @Override
    public void initListener() {
        // Another screen posting true on "refresh" reloads the list; false is ignored.
        LiveEventBus.get().with("refresh", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean refresh) {
                        if(refresh){
                            loadPeople();
                        }
                    }
                });
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class)
                .observe(this, this::onPeopleSelected);

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the current rows, or nothing when the adapter is empty, and passes them
                // as selectedList. The "FirePeopleActivity" type goes along so the reply can be
                // matched in onPeopleSelected.
                ArrayList<ChooseRepairerEntity.DataEntity> list2 = new ArrayList<>();
                if (ObjectUtils.isNotEmpty(peopleAdapter.getData())) {
                    list2.addAll(peopleAdapter.getData());
                }

                Bundle bundle = new Bundle();
                bundle.putString("type", "FirePeopleActivity");
                bundle.putSerializable("selectedList", list2);
                bundle.putBoolean("is_from_filter", true);
                startActivity(ChooseRepairerActivity.class, bundle);
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("当值人员");
        // Only ever makes the bottom bar visible; without the permission it keeps the visibility
        // the layout gives it.
        if(PermissionCodes.hasPermission("550702")){
            mBinding.rlBottom.setVisibility(View.VISIBLE);
        }
        peopleAdapter = new BaseQuickAdapter<ChooseRepairerEntity.DataEntity, BaseViewHolder>(R.layout.fire_item_people, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, ChooseRepairerEntity.DataEntity item) {
                convertPeople(helper, item);
            }

            protected void convertPeople(BaseViewHolder helper, ChooseRepairerEntity.DataEntity item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.department, item.getDepartment_name());
                helper.setText(R.id.tv_phone, item.getPhone());

                //设置头像部分
                if (ObjectUtils.isEmpty(item.getHead_pic())) {
                    helper.setText(R.id.tv_header, item.getName().substring(0, 1));
                    helper.setGone(R.id.tv_header, true);
                    helper.setGone(R.id.iv_header, false);
                } else {
                    GlideManager.with(mContext).url(item.getHead_pic()).placeholder(R.mipmap.placeholder_head).into(helper.getView(R.id.iv_header));
                    helper.setGone(R.id.iv_header, true);
                    helper.setGone(R.id.tv_header, false);
                }

                // Each row's cancel button follows the same permission check as the bottom bar.
                helper.setGone(R.id.tv_cancel, PermissionCodes.hasPermission("550702"));
                helper.setOnClickListener(R.id.tv_cancel, v -> onCancelClick(item, v));
                helper.setOnClickListener(R.id.tv_check, v -> onCheckClick(item, v));
            }

            private void onCancelClick(ChooseRepairerEntity.DataEntity item, View v) {
                updatePeopleIds(false, item.getId());
            }

            private void onCheckClick(ChooseRepairerEntity.DataEntity item, View v) {
                Bundle bundle = new Bundle();
                // The certificate details go to the certificate screen serialized, together with
                // the user id.
                bundle.putSerializable("certificate", item.getCertificate_detail());
                bundle.putString("userId", item.getId());
                startActivity(CheckCertificateActivity.class, bundle);
            }
        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this, false));
        mBinding.recyclerview.setAdapter(peopleAdapter);
    }

    @Override
    public PeopleBinding getViewBinding() {
        return PeopleBinding.inflate(getLayoutInflater());
    }


}
