/*
 * Lists the audit records of a repair order. initView reads the order from the intent and sets up
 * a vertical list with 1dp dividers. It also creates an OrderDetailAdapter whose callback opens a
 * photo viewer for tapped evaluation or order pictures. initData turns each entry of the order's
 * confirm list into list rows and hands them to the adapter. initData relies on initView having
 * already set orderDetail and adapter.
 */
package com.uf.repair.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.repair.entity.OrderDetailEntity;
import com.uf.repair.entity.OrderDetailItem;
import app.repair.orderdetail.OrderDetailAdapter;
import repair.binding.AuditInfoBinding;

import java.util.ArrayList;

public class AuditInfoActivity extends BaseActivity<AuditInfoBinding> {

  private OrderDetailEntity.DataEntity orderDetail;
  private OrderDetailAdapter adapter;

  @Override
  public void initData() {
    // For every audit record, three rows are added: a time row of type 1; a people row with the
    // auditor's id, name, department and pass name; and a result row of type 12 that carries the
    // pass name and signature picture url.
    ArrayList<OrderDetailItem> objectArr = new ArrayList<>();
    for (int i = 0; i < orderDetail.getConfirm_json().size(); i++) {
      objectArr.add(
          new OrderDetailItem(
              1,
              "审核时间",
              orderDetail.getConfirm_json().get(i).getDate()));
      // 审核人
      OrderDetailItem.PeopleInfo peopleInfo = new OrderDetailItem.PeopleInfo();
      peopleInfo.setTitle("审核人");
      peopleInfo.setOut_userid(orderDetail.getConfirm_json().get(i).getUser_id());
      peopleInfo.setName(orderDetail.getConfirm_json().get(i).getUser_name());
      peopleInfo.setDepartment_name(orderDetail.getConfirm_json().get(i).getDepartment_name());
      peopleInfo.setPass_name(orderDetail.getConfirm_json().get(i).getPass_name());
      objectArr.add(new OrderDetailItem(OrderDetailItem.TITLE_PEOPLE_INFO, peopleInfo));
      objectArr.add(
          new OrderDetailItem(
              12,
              "审核结果",
              orderDetail.getConfirm_json().get(i).getPass_name(),
              "",
              orderDetail.getConfirm_json().get(i).getSign_pic_url(),
              true,
              false,
              null));
      // Only records after the first get a trailing line row. With three records the list holds
      // 3×3 rows plus 2 lines, 11 in all.
      if (i > 0) objectArr.add(new OrderDetailItem(OrderDetailItem.LINE, true));
    }
    // The adapter's list is replaced with the built rows in one call.
    adapter.setNewData(objectArr);
  }

  @Override
  public void initView() {
    mBinding.titleBar.tvTitle.setText("审核信息");
    // Requires the "orderDetailEntity" extra. If it is missing, initData fails when it reads the
    // confirm list.
    orderDetail =
        (OrderDetailEntity.DataEntity) getIntent().getSerializableExtra("orderDetailEntity");
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    mBinding.recyclerView.addItemDecoration(
        new DividerItemDecoration2(this, SizeUtils.dp2px(1), null));

    ArrayList<OrderDetailItem> orderDetailItemEntities = new ArrayList<>();
    // The adapter starts with an empty list, and initData fills it.
    adapter = new OrderDetailAdapter(orderDetailItemEntities);
    adapter.setCallBack(
        new OrderDetailAdapter.OrderDetailCallback() {
          @Override
          public void onItemEvaluationClick(int position, int index) {
            ArrayList<LocalMedia> photos = new ArrayList<>();
            for (OrderDetailItem.PraiseEntity.PicEntity item :
                adapter.getData().get(position).getPraiseEntity().getEvaluation_pic()) {
              LocalMedia localMedia = new LocalMedia();
              localMedia.setPath(item.getPhoto_file());
              photos.add(localMedia);
            }
            PhotoShowFragment.newInstance(index, photos)
                .show(getSupportFragmentManager(), "");
          }

          @Override
          public void onItemPicClick(int position, int picPosition) {
            ArrayList<LocalMedia> photos = new ArrayList<>();
            for (OrderDetailEntity.DataEntity.PicEntity item : adapter.getData().get(position).getPics()) {
              LocalMedia localMedia = new LocalMedia();
              localMedia.setPath(item.getPhoto_file());
              photos.add(localMedia);
            }
            PhotoShowFragment.newInstance(picPosition, photos).show(getSupportFragmentManager(), "");
          }
        });
    mBinding.recyclerView.setAdapter(adapter);
  }

  @Override
  public void initListener() {}

  @Override
  public AuditInfoBinding getViewBinding() {
    return AuditInfoBinding.inflate(getLayoutInflater());
  }
}
