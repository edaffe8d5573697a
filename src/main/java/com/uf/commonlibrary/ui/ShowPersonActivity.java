/*
 * Displays a read-only list of people passed in through the "person" extra, with the title taken
 * from the "title" extra. An inline BaseQuickAdapter binds each ChooseRepairerEntity.DataEntity to
 * a row. Each row shows the name, the department and duty, and either a loaded avatar or the first
 * character of the name.
 */
package com.uf.commonlibrary.ui;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;

import app.ui.binding.PersonShowBinding;

import java.util.ArrayList;

import imageloader.GlideManager;

/**
 * @describe 人员界面
 */

public class ShowPersonActivity extends BaseActivity<PersonShowBinding> {
    private ArrayList persons = new ArrayList<>();
    private BaseQuickAdapter personAdapter;
    private String title;//控制标题

    @Override
    public void initView() {
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())){
            // Falls back to the notice_person string when the extras have no "title"; with no
            // extras at all, title stays null.
            title=getIntent().getExtras().getString("title",getString(R.string.notice_person));
            ArrayList tempPerson = (ArrayList) getIntent().getExtras().getSerializable("person");
            // Items are copied into persons, which the adapter uses as its list.
            if (ObjectUtils.isNotEmpty(tempPerson)){
                persons.addAll(tempPerson);
            }
        }
        mBinding.titleBar.tvTitle.setText(title);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        personAdapter = new BaseQuickAdapter<ChooseRepairerEntity.DataEntity, BaseViewHolder>(R.layout.item_show_person, persons) {
            @Override
            protected void convert(BaseViewHolder helper, final ChooseRepairerEntity.DataEntity item) {
                bindEntity(helper, item);
            }

            protected void bindEntity(BaseViewHolder helper, final ChooseRepairerEntity.DataEntity dataEntity) {
                helper.setText(R.id.tv_name, dataEntity.getName());
                // Department and duty are joined by a hyphen, so "Sales" and "Manager" give
                // "Sales-Manager".
                helper.setText(R.id.department, dataEntity.getDepartment_name() + "-" + dataEntity.getDuty_name());
                // Without a head picture, the first character of the name stands in for the
                // avatar, so "Li Ming" shows "L".
                if (ObjectUtils.isEmpty(dataEntity.getHead_pic())) {
                    helper.setText(R.id.tv_header, dataEntity.getName().substring(0, 1));
                    helper.setGone(R.id.tv_header,true);
                    helper.setGone(R.id.iv_header,false);
                } else {
                    // Loads the picture with a placeholder until it arrives, and hides the letter
                    // view.
                    GlideManager.with(mContext).url(dataEntity.getHead_pic()).placeholder(R.mipmap.placeholder_head).into((ImageView) helper.getView(R.id.iv_header));
                    helper.setGone(R.id.iv_header,true);
                    helper.setGone(R.id.tv_header,false);
                }
                // The divider is hidden only on the first row.
                helper.setVisible(R.id.v_divider, helper.getAdapterPosition() != 0);
            }
        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(personAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public PersonShowBinding getViewBinding() {
        return PersonShowBinding.inflate(getLayoutInflater());
    }
}
