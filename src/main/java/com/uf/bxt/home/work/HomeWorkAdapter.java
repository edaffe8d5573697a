/*
 * Binds each home-screen work card and builds two nested lists inside it: a grid of stat counters
 * and a vertical list of sub-entries. convert hands each row to bindHomeItem. That method sets the
 * icon and title, shows the store and fire-duty extras when the title and a permission code match,
 * then calls bindStatGrid and bindSubList. Taps in both nested lists go to static handlers that
 * turn the tapped entry's target path, state and position into an ARouter navigation. The overtime
 * label on the outer card is shared by every stat cell of that card.
 */
package com.uf.bxt.home.work;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.igexin.hwp.R;
import com.uf.commonlibrary.widget.LineItemDecoration;
import com.uf.shopmanager.ui.PreOpenLevelListActivity;

import app.common.PermissionCodes;

import java.util.List;

import util.DimenUtils;
import app.util.DrawableUtils;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeWorkAdapter extends BaseMultiItemQuickAdapter {

  public HomeWorkAdapter(List<WorkItem> data) {
    super(data);
    // Only view type 1 is registered, and bindHomeItem binds nothing for any other type.
    addItemType(1, R.layout.item_home_work);
  }

  @Override protected void convert(BaseViewHolder baseViewHolder, Object o) {
    bindHomeItem(baseViewHolder, (WorkItem) o);
  }

  /**
   * 绑定首页工作项
   */
  protected void bindHomeItem(BaseViewHolder helper, WorkItem item) {
    if (helper.getItemViewType() == 1) {
      helper.setImageResource(R.id.iv_icon, item.getIconTitle());
      helper.setText(R.id.text1, item.getTitle());
      TextView tvNumber = helper.getView(R.id.tv_number);
      // The store-management badge needs both the exact title and permission "550901"; every other
      // card has it set to GONE so a recycled view does not keep it.
      if ("开闭店管理".equals(item.getTitle()) && PermissionCodes.hasPermission(
          "550901")) {
        tvNumber.setVisibility(View.VISIBLE);
        tvNumber.setOnClickListener(v -> openPreOpenLevelList(v));
      } else {
        tvNumber.setVisibility(View.GONE);
      }
      // The fire-duty block needs the exact title and permission "550701"; both of its containers
      // are hidden in the else branch for recycled rows.
      if ("消防".equals(item.getTitle()) && PermissionCodes.hasPermission(
          "550701")) {
        helper.setGone(R.id.ll_fire_people, true);
        helper.setGone(R.id.ll_watch_fire_conmmend, true);
        if (!TextUtils.isEmpty(item.getPeopleName())) {
          helper.setText(R.id.tv_people_name, "中控当值人员：" + item.getPeopleName());
        } else {
          helper.setText(R.id.tv_people_name, "中控当值人员：无");
        }
        // The "等N人" count appears only above three people, e.g. 5 gives "等5人"; a count of 3 or
        // fewer hides it.
        if (item.getPeopleNum() > 3) {
          helper.setGone(R.id.tv_people_num, true);
          helper.setText(R.id.tv_people_num, "等" + item.getPeopleNum() + "人");
        } else {
          helper.setGone(R.id.tv_people_num, false);
        }
      } else {
        helper.setGone(R.id.ll_fire_people, false);
        helper.setGone(R.id.ll_watch_fire_conmmend, false);
      }

      bindStatGrid(helper, item);
      // Both branches bind the sub list; only the divider flag differs, and it is always the
      // opposite of whether the sub list has entries.
      if (ObjectUtils.isNotEmpty(item.getSubLists())) {
        bindSubList(helper, item);
        helper.setGone(R.id.divider, false);
      } else {
        bindSubList(helper, item);
        helper.setGone(R.id.divider, true);
      }
      LinearLayout mFirePeople = helper.getView(R.id.ll_fire_people);
      // A fresh listener replaces the old one on every bind; it is set even when the fire block is
      // hidden.
      mFirePeople.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          ARouter.getInstance().build("/fire/FirePeopleActivity").navigation();
        }
      });
    }
  }

  /**
   * 打开提前开闭店列表页面
   */
  private void openPreOpenLevelList(View view) {
    mContext.startActivity(new Intent(mContext, PreOpenLevelListActivity.class));
  }

  //item的头部小模块
  private void bindStatGrid(BaseViewHolder helper, WorkItem item) {
    RecyclerView rvHomeGrid = helper.getView(R.id.rv_grid_list);
    // This overtime label belongs to the outer row. It is hidden here, and only the maintenance
    // stat cell bound below sets its visibility.
    TextView tvOverTime = helper.getView(R.id.tv_overtime);
    tvOverTime.setVisibility(View.GONE);
    // The column count comes from the item, e.g. getItemCount() of 4 lays the stat cells out four
    // across; a new layout manager and adapter are made on every bind.
    rvHomeGrid.setLayoutManager(new GridLayoutManager(mContext, item.getItemCount()));
    rvHomeGrid.setBackground(DrawableUtils.getRoundDrawable(mContext, R.color.bg2, 4));
    // The anonymous adapter captures tvOverTime from the enclosing row, so cells can change a view
    // outside their own holder.
    BaseQuickAdapter<WorkItem.WorkTextItem, BaseViewHolder> adapter =
        new BaseQuickAdapter<WorkItem.WorkTextItem, BaseViewHolder>(
            R.layout.item_home_work_grid_stat, item.getTextData()) {
          @Override protected void convert(BaseViewHolder helper, WorkItem.WorkTextItem item) {
            bindStatItem(helper, item);
          }

          protected void bindStatItem(BaseViewHolder helper, WorkItem.WorkTextItem item) {
            TextView statView = helper.getView(R.id.tv_stat_number);
            // getNum is passed straight to setText, and getNumColor must be a color resource id
            // for ContextCompat.getColor.
            statView.setText(item.getNum());
            statView.setTextColor(ContextCompat.getColor(mContext, item.getNumColor()));
            helper.setText(R.id.tv_stat_text, item.getName());
            //只有维保列表项才展示超时数量
            if (item.getToWhere().equals("/maintenance/MaintenanceListActivityL")) {
              // getNum2 is compared as text, so only the exact string "0" hides the label; any
              // other value shows it as "超时 " plus that value.
              if (!item.getNum2().equals("0")) {
                tvOverTime.setVisibility(View.VISIBLE);
                tvOverTime.setText("超时 " + item.getNum2());
                tvOverTime.setBackground(
                    DrawableUtils.getDrawableRightRadius(mContext, R.color.col_stat_600, 10));
              } else {
                tvOverTime.setVisibility(View.GONE);
              }
            }
          }
        };
    rvHomeGrid.setAdapter(adapter);
    adapter.setOnItemClickListener(
        (a, view, position) -> HomeWorkAdapter.this.onStatItemClick(a, view, position));
  }

  private static void onStatItemClick(BaseQuickAdapter a, View view, int position) {
    // The entry is read from the tapped adapter's own data, so position indexes the stat grid and
    // not the outer list.
    WorkItem.WorkTextItem item = (WorkItem.WorkTextItem) a.getData().get(position);
    // The repair grab-order page gets an extra from=1 only when state is "1"; otherwise it falls
    // through to the generic branch.
    if (item.getState().equals("1") && item.getToWhere().equals("/repair/RobBillActivity")) {
      ARouter.getInstance()
          .build(item.getToWhere())
          .withString("state", item.getState())
          .withInt("position", position)
          .withInt("from", 1)
          .navigation();
    } else if (item.getToWhere().equals("/repair/MyOrderListActivity")) {
      int pos;
      // For the order list, index 3 is sent as -1 and other indexes pass through, e.g. tapping
      // cell 2 sends position 2 and cell 3 sends -1.
      if (position == 3) {
        pos = -1;
      } else {
        pos = position;
      }
      ARouter.getInstance()
          .build(item.getToWhere())
          .withInt("from", 1)
          .withInt("position", pos)
          .navigation();
    } else {
      // Default route: the state string and raw grid index are passed to whatever path the entry
      // names.
      ARouter.getInstance()
          .build(item.getToWhere())
          .withString("state", item.getState())
          .withInt("position", position)
          .navigation();
    }
  }

  private void bindSubList(BaseViewHolder helper, WorkItem item) {
    RecyclerView rvHomeSub = helper.getView(R.id.rv_sub_list);
    // Visitor-request and clock-in cards hide the sub list, but it is still given an adapter
    // below.
    if (item.getTitle().equals("访客申请")){
      rvHomeSub.setVisibility(View.GONE);
    }else if (item.getTitle().equals("打卡")){
      rvHomeSub.setVisibility(View.GONE);
    }else {
      rvHomeSub.setVisibility(View.VISIBLE);
    }
    // Rows are recycled, so the divider decoration is added only when none exists; adding it on
    // each bind would stack extra lines.
    if (rvHomeSub.getItemDecorationCount() == 0) {
      rvHomeSub.addItemDecoration(
          new LineItemDecoration(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.qb_px_1),
              ContextCompat.getDrawable(mContext, R.drawable.item_line2), false));
    }
    rvHomeSub.setLayoutManager(new LinearLayoutManager(mContext));
    BaseQuickAdapter<WorkItem.WorkSubItem, BaseViewHolder> mSubAdapter =
        new BaseQuickAdapter<WorkItem.WorkSubItem, BaseViewHolder>(
            R.layout.item_home_work_list_sub, item.getSubLists()) {
          @Override
          protected void convert(BaseViewHolder helper, WorkItem.WorkSubItem mSubItem) {
            bindStatItem(helper, mSubItem);
          }

          protected void bindStatItem(BaseViewHolder helper, WorkItem.WorkSubItem item) {
            helper.setText(R.id.tv_name, item.getTitle());
            TextView mDesView = helper.getView(R.id.tv_des);
            TextView mDesTitle = helper.getView(R.id.tv_title_des);
            // The bracketed second description appears only when its key is non-empty; the key and
            // value are drawn at 12sp in the stat color and the brackets in col_c.
            if (!TextUtils.isEmpty(item.getTitleDesKey2())) {
              mDesTitle.setVisibility(View.VISIBLE);
              SpanUtils.with(mDesTitle)
                  .append("(")
                  .setForegroundColor(ContextCompat.getColor(mContext, R.color.col_c)) //设置颜色
                  .append(item.getTitleDesKey2())
                  .setFontSize(DimenUtils.sp2px(mContext, 12))
                  .setForegroundColor(ContextCompat.getColor(mContext, R.color.col_stat_600)) //设置颜色
                  .append(item.getTitleDesValue2())
                  .setFontSize(DimenUtils.sp2px(mContext, 12))
                  .setForegroundColor(ContextCompat.getColor(mContext, R.color.col_stat_600)) //设置颜色
                  .append(")")
                  .setForegroundColor(ContextCompat.getColor(mContext, R.color.col_c)) //设置颜色
                  .create();
            } else {
              mDesTitle.setVisibility(View.GONE);
            }
            // The first description is always filled from the key and value through a string
            // resource template, even when they are empty.
            mDesView.setText(mContext.getString(R.string.string_string_template_string_space,
                item.getTitleDesKey(), item.getTitleDesValue()));
            AppCompatImageView mIvTips = helper.getView(R.id.iv_tips);
            if (item.isHasUnRead()) {
              mIvTips.setVisibility(View.VISIBLE);
            } else {
              mIvTips.setVisibility(View.GONE);
            }
          }
        };
    rvHomeSub.setAdapter(mSubAdapter);
    mSubAdapter.setOnItemClickListener(
        (a, view, position) -> HomeWorkAdapter.this.onSubItemClick(item, a, view, position));
  }

  private static void onSubItemClick(WorkItem item, BaseQuickAdapter a, View view, int position) {
    // The entry is looked up in the captured outer item's list rather than through the adapter, so
    // both must hold the same list.
    WorkItem.WorkSubItem subItem = item.getSubLists().get(position);
    // The unread dot is cleared in the model before navigation, and the whole sub list is redrawn
    // so the tapped row's dot disappears.
    subItem.setHasUnRead(false);
    a.notifyDataSetChanged();
    // Unlike the stat grid, the order list here receives the sub-list index unchanged, with no -1
    // mapping.
    if (TextUtils.equals(subItem.getToWhere(), "/repair/MyOrderListActivity")) {
      ARouter.getInstance()
          .build(subItem.getToWhere())
          .withInt("from", 1)
          .withInt("position", position)
          .navigation();
    } else if (TextUtils.equals(subItem.getToWhere(), "/fire/FireListActivity")
        || TextUtils.equals(subItem.getToWhere(),
        "/approval/ApprovalListActivity")
        || TextUtils.equals(subItem.getToWhere(),
        "/firenew/FireListActivity")
        || TextUtils.equals(subItem.getToWhere(), "/parking/MyParkingListActivity")
        || TextUtils.equals(subItem.getToWhere(), "/quality/QualityListActivity")
        || TextUtils.equals(subItem.getToWhere(), "/quality/NoEffectListActivity")) {
      // These list pages also receive the sub-entry's state string; every other path gets only
      // from=1.
      ARouter.getInstance()
          .build(subItem.getToWhere())
          .withInt("from", 1)
          .withString("state", subItem.getState())
          .navigation();
    } else {
      ARouter.getInstance().build(subItem.getToWhere()).withInt("from", 1).navigation();
    }
  }
}
