/*
 * Shows the handling record of a repair order as a list of label/value rows built from an order
 * detail passed in the arguments. newInstance stores the order id and detail, and initView reads
 * them back and sets up the adapter. loadData then fills the adapter, so it relies on initView
 * having run first. Tapping or long-pressing a picture row opens a photo viewer on that row's
 * images.
 */
package com.uf.repair.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.repair.adapter.ProcessRecordAdapter;
import com.uf.repair.databinding.ProcessRecordBinding;
import com.uf.repair.entity.OrderDetailEntity;
import com.uf.repair.entity.OrderDetailItem;

import java.util.ArrayList;
import java.util.List;

public class ProcessRecordFragment extends BaseFragment<ProcessRecordBinding> {

    private ProcessRecordAdapter adapter;

    private String orderId;
    private OrderDetailEntity.DataEntity orderDetail;

    /**
     * The keys "id" and "data" must match the ones initView reads, and the detail is stored as a
     * Serializable.
     */
    public static ProcessRecordFragment newInstance(String orderId, OrderDetailEntity.DataEntity orderDetail) {
        ProcessRecordFragment processRecordFragment = new ProcessRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        bundle.putSerializable("data", orderDetail);
        processRecordFragment.setArguments(bundle);
        return processRecordFragment;
    }

    @Override
    protected ProcessRecordBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ProcessRecordBinding.inflate(inflater, container, false);
    }

    /**
     * Picture listeners are attached in initView, so nothing is needed here.
     */
    @Override

    public void setListeners() {
    }

    @Override
    public void loadData() {
        List<OrderDetailItem> list = new ArrayList<>();
        list.add(new OrderDetailItem(OrderDetailItem.TITLE_CONTENT,
                "处理时间", orderDetail.getReport().getStart_time_name() + "-" + orderDetail.getReport().getEnd_time_name()));
        list.add(new OrderDetailItem(OrderDetailItem.KEY_RIGHT_VALUE,
                "处理结果",
                orderDetail.getReport().getReal_repairstate_name()));
        // The unresolved-reason row appears only when a reason name is present.
        if(!TextUtils.isEmpty(orderDetail.getReport().getCollection_name())){
            list.add(new OrderDetailItem(OrderDetailItem.KEY_RIGHT_VALUE,
                    "未解决原因",
                    orderDetail.getReport().getCollection_name()));
        }
        list.add(new OrderDetailItem(OrderDetailItem.TITLE_CONTENT,
                "处理记录", orderDetail.getWorkprocess()));
        if(!ObjectUtils.isEmpty(orderDetail.getFixed_pic())){
            list.add(new OrderDetailItem(OrderDetailItem.TITLE_PIC, "图片", orderDetail.getFixed_pic()));
        }
        if(!ObjectUtils.isEmpty(orderDetail.getScene_sign_pic())){
            // Only the first signature picture is shown.
            list.add(new OrderDetailItem(OrderDetailItem.TITLE_SIGN, "现场签名", "", "", orderDetail.getScene_sign_pic().get(0).getPhoto_file(), true, false, newIntent()));
        }
        // A count above zero gives a row carrying the route and order id. The count must parse as
        // a number, since Double.parseDouble throws otherwise.
        if(ObjectUtils.isNotEmpty(orderDetail.getParts_num()) && Double.parseDouble(orderDetail.getParts_num()) > 0){
            list.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE_AROUTER, "使用物料", orderDetail.getParts_num(), true, true, "/parts/UsePartsActivity", orderId));
        } else {
            // A missing or zero count gives a "无" row with both flags off and no route.
            list.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE_AROUTER, "使用物料", "无", false, false, "", orderId));
        }
        list.add(new OrderDetailItem(OrderDetailItem.KEY_RIGHT_VALUE, "工时", orderDetail.getMan_hours_str()));
        // The headline adds the parts amount to the parsed labour amount before the currency
        // suffix is appended. If the parts amount is numeric, 12.5 and "30" give "42.5元". The
        // detail line lists both amounts separately.
        list.add(new OrderDetailItem(OrderDetailItem.TITLE_CONTENT, "工单费用",
                orderDetail.getParts_sale_money() + Double.parseDouble(orderDetail.getManhour_money()) + "元", "物料费用" + orderDetail.getParts_sale_money() + "元，工时费" + orderDetail.getManhour_money() + "元",
                true));
        // An empty remark is shown as "无".
        list.add(new OrderDetailItem(OrderDetailItem.TITLE_CONTENT, "备注", TextUtils.isEmpty(orderDetail.getSale_desc()) ? "无" : orderDetail.getSale_desc()));
        adapter.setNewData(list);
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration2(getActivity(), SizeUtils.dp2px(1), null));
        List<OrderDetailItem> list = new ArrayList<>();
        adapter = new ProcessRecordAdapter(list);
        adapter.setOnPicClickListener(new ProcessRecordAdapter.OnPicClickListener() {
            @Override
            public void onPicClick(int position, int picIndex) {
                // The viewer list follows the row's picture order, so picIndex opens the tapped
                // image.
                ArrayList<LocalMedia> mediaList = new ArrayList<>();
                for (OrderDetailEntity.DataEntity.PicEntity entity : ((OrderDetailItem)adapter.getData().get(position)).getPics()) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(entity.getPhoto_file());
                    mediaList.add(media);
                }

                PhotoShowFragment.newInstance(picIndex, mediaList).show(getActivity().getSupportFragmentManager(), "");
            }

            @Override
            public void onPicLongClick(int position, int picIndex) {
                ArrayList<LocalMedia> mediaList = new ArrayList<>();
                for (OrderDetailEntity.DataEntity.PicEntity entity : ((OrderDetailItem)adapter.getData().get(position)).getPics()) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(entity.getPhoto_file());
                    mediaList.add(media);
                }

                PhotoShowFragment.newInstance(picIndex, mediaList).show(getActivity().getSupportFragmentManager(), "");
            }
        });
        binding.recyclerView.setAdapter(adapter);

        // Read after the adapter is set up, but still before loadData needs them.
        orderId = getArguments().getString("id");
        orderDetail = (OrderDetailEntity.DataEntity) getArguments().getSerializable("data");
    }

    /**
     * Gives the signature row an Intent with no action or extras.
     */
    private Intent newIntent() {
        return new Intent();
    }
}
