/*
 * Shows a two-tab pager for one bill line. The first tab is the part detail for the part id taken
 * from the "partsData" extra; the second shows bill information built from the remaining extras.
 * The type extra picks the second tab's title (1 in, 2 out, 3 check, anything else allocation) and
 * is forwarded to BillInfoFragment with the other fields.
 */
package com.uf.partsmodule.ui;

import parts.binding.ActInfoBinding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.uf.commonlibrary.BaseActivity;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.BillDetail;
import com.uf.partsmodule.ui.list.PartsDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修件模块
 */
public class InfoActivity extends BaseActivity<ActInfoBinding> {

    /**
     * fragments and titles are parallel lists: index i of one matches index i of the other, and
     * the pager reads both by position.
     */
    private List fragments = new ArrayList();
    private List titles = new ArrayList();
    private int type=1;
    private String time;
    private String room;
    private String targetRoom;
    private String actType;
    private String moneyType;
    /**
     * Defaults to 1 only when extras exist; without extras the field keeps the int default 0.
     */
    private int taxType;
    private BillDetail.DataEntity.DataJsonEntity partsData;
    /**
     * Stays null when there are no extras or no partsData, and is passed to PartsDetailFragment as
     * is.
     */
    private String partsId;
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Without extras every field keeps its initial value, so type stays 1 and the strings stay
        // null.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            type = getIntent().getExtras().getInt("type", 1);
            time = getIntent().getExtras().getString("time");
            room = getIntent().getExtras().getString("room");
            targetRoom = getIntent().getExtras().getString("targetRoom");
            actType = getIntent().getExtras().getString("actType");
            moneyType = getIntent().getExtras().getString("moneyType");
            taxType = getIntent().getExtras().getInt("taxType", 1);
            partsData = (BillDetail.DataEntity.DataJsonEntity) getIntent()
                    .getExtras().getSerializable("partsData");
            if (ObjectUtils.isNotEmpty(partsData)){
                partsId=partsData.getDepot_parts_id();
            }
        }

        // Exactly two titles and two fragments are added, so the pager always has two pages.
        titles.add(getString(R.string.parts_info));
        if (type==1){
            titles.add(getString(R.string.parts_in_info));
        }else if (type==2){
            titles.add(getString(R.string.parts_out_info));
        }else if (type==3){
            titles.add(getString(R.string.parts_check_info));
        } else
            titles.add(getString(R.string.parts_allocation_info));
        // The second fragment receives all parsed extras, including the whole partsData entity and
        // not just its id.
        fragments.add(PartsDetailFragment.newInstance(1,partsId));
        fragments.add(BillInfoFragment.newInstance(type,time,room,targetRoom,actType,moneyType,taxType,partsData));
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        mBinding.vpContent.setAdapter(pagerAdapter);
        mBinding.tabSelector.setViewPager(mBinding.vpContent);
    }

    @Override
    public ActInfoBinding getViewBinding() {
        return ActInfoBinding.inflate(getLayoutInflater());
    }


    /**
     * getCount uses titles, so titles must never be longer than fragments or getItem would index
     * past the end.
     */
    private class PagerAdapter extends FragmentStatePagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int i) {
            return (Fragment) fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }
    }

}
