/*
 * Shows the approvers of a parts bill as a numbered list; tapping one opens that person's detail
 * page. initView sets the title, list layout and arrow decoration, then subscribes to the sticky
 * "sticky_check_approval_people" event. Each delivered list is appended to peopleList, and
 * initAdapter builds a fresh adapter over it. A row shows the head picture when a URL is present,
 * and otherwise the first character of the name. Clicks go through openPersonDetail, which reads
 * the tapped entry's id.
 */
package com.uf.partsmodule.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.BillDetail;

import imageloader.GlideManager;
import com.alibaba.android.arouter.launcher.ARouter;
import parts.binding.ApprovalBinding;
import recycler.ArrowItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 备品管理-审批人
 */
public class PartApprovalActivity extends BaseActivity<ApprovalBinding> {

    /**
     * Raw list of ApprovalPeople entries; the adapter reads this list directly, so anything added
     * here appears on the next bind.
     */
    private List peopleList = new ArrayList();


    private void openPersonDetail(BaseQuickAdapter adp, View view, int position){
        // The cast holds because initAdapter types its adapter data as ApprovalPeople.
        BillDetail.DataEntity.ApprovalPeople people = (BillDetail.DataEntity.ApprovalPeople) adp.getData().get(position);
        // Passes the approver's id under the key "id" to the routed page.
        ARouter.getInstance().build("/app/PersonDetailActivity")
                .withString("id", people.getId())
                .navigation(getApplicationContext());
    }
    private void initAdapter() {
        BaseQuickAdapter<BillDetail.DataEntity.ApprovalPeople,BaseViewHolder> adapter = new BaseQuickAdapter<BillDetail.DataEntity.ApprovalPeople, BaseViewHolder>(R.layout.parts_item_bill_detail_approval, peopleList) {
            @Override
            protected void convert(BaseViewHolder helper, BillDetail.DataEntity.ApprovalPeople item) {
                // Row numbers are one-based: the first row shows "1", the fifth shows "5".
                int position = helper.getAdapterPosition();

                helper.setText(R.id.tv_num,String.valueOf(position+1));
                ImageView iv_head = helper.getView(R.id.iv_head);
                TextView tv_head = helper.getView(R.id.tv_head);
                helper.setText(R.id.tv_name,item.getName());
                helper.setText(R.id.tv_duty,item.getDepartment_name()+"-"+item.getDuty_name());
                // Only one of the two head views is visible per row. Both are set in each branch
                // because recycled rows keep whatever visibility the previous item left.
                if (!TextUtils.isEmpty(item.getHead_pic())){
                    iv_head.setVisibility(View.VISIBLE);
                    tv_head.setVisibility(View.INVISIBLE);
                    GlideManager.with(mContext)
                            .url(item.getHead_pic())
                            .placeholder(R.mipmap.placeholder_head)
                            .into(iv_head);
                }else {
                    iv_head.setVisibility(View.INVISIBLE);
                    tv_head.setVisibility(View.VISIBLE);
                    // An empty or null name gives an empty badge rather than calling substring on
                    // it.
                    tv_head.setText((TextUtils.isEmpty(item.getName())?"":item.getName().substring(0,1)));
                }

            }
        };
        mBinding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener((adp, view, position) -> {
            openPersonDetail(adp,view,position);
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.reviewer));
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new ArrowItemDecoration(this, R.mipmap.ic_head_arrow));

        // Sticky delivery means a list posted before this screen opened is still received once it
        // starts observing.
        LiveEventBus.get().with("sticky_check_approval_people", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                peopleList.addAll(list);
                initAdapter();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public ApprovalBinding getViewBinding() {
        return ApprovalBinding.inflate(getLayoutInflater());
    }
}
