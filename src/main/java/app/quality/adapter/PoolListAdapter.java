/*
 * Binds pool list entries into rows and manages an optional selection display for them. bindPool
 * fills the text fields, shows the store rows only for items tied to a store, picks an NFC or QR
 * icon, and shows a state badge in modes 3 to 5. It then draws the select icon and the row
 * background from the item's select flag. setSelection and showSelect change the shared selection
 * state and rebind every row; in RADIO mode that rebinding is what updates the select flags.
 */
package app.quality.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.SelectType;
import com.uf.quality.R;
import com.uf.quality.entity.PoolListsEntity;

import java.util.List;

import app.util.DrawableUtils;

public class PoolListAdapter extends BaseQuickAdapter<PoolListsEntity.DataEntity, BaseViewHolder> {
  private int mode = 1;
  /**
   * -1 matches no adapter position, so until setSelection is called no row counts as the chosen
   * one in RADIO mode.
   */
  private int selectedPosition = -1; // 当前选中的位置
  /**
   * Package-private; with the default MULTIPLE, rows only show each item's own select flag and
   * bindPool never changes it.
   */
  SelectType selectType = SelectType.MULTIPLE; // 默认多选
  private boolean selectable = false; //默认不可选

  public PoolListAdapter(int layoutResId, List<PoolListsEntity.DataEntity> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, PoolListsEntity.DataEntity item) {
    bindPool(helper, item);
  }

  /**
   * Rebinds every row, because the previously chosen row must be cleared as well as the new one
   * marked, and in RADIO mode the flags change only during binding.
   */
  public void setSelection(int position) {
    selectedPosition = position; // 设置新的选中位置
    notifyDataSetChanged(); // 通知数据变动
  }

  /**
   * Toggles the select icon on all rows and whether the row background follows the select flag.
   */
  public void showSelect(boolean bl) {
    selectable = bl;
    notifyDataSetChanged(); // 通知数据变动
  }

  protected void bindPool(BaseViewHolder helper, PoolListsEntity.DataEntity item) {
    ImageView ivIcon = helper.getView(R.id.ivIcon);
    helper.setText(R.id.tv_order, "检查单号：" + item.getOrderid());
    helper.setText(R.id.tv_status, item.getRecheck_num_name());
    helper.setText(R.id.tv_name, item.getObj_name());
    helper.setText(R.id.tv_des, item.getPool_name());
    // getLiable_user_info() and getStores_info() must return non-null objects, since their fields
    // are read directly.
    helper.setText(R.id.tv1, item.getLiable_user_info().getName());
    helper.setText(R.id.tv2, item.getTarget_type_name());
    helper.setText(R.id.tv3, item.getStart_time_name());
    helper.setText(R.id.tv4, item.getEnd_time_name());
    // With this BaseViewHolder's setGone, true makes the view visible, so the shop, contract and
    // area rows appear only when the item has a non-empty store id.
    if (!TextUtils.isEmpty(item.getStores_info().getId())) {
      helper.setGone(R.id.ll_shop, true);
      helper.setGone(R.id.ll_contract, true);
      helper.setGone(R.id.ll_area, true);
      helper.setText(R.id.tvShop, item.getStores_info().getShop_number());
      helper.setText(R.id.tvContract, item.getStores_info().getContract_number());
      helper.setText(R.id.tvArea, item.getStores_info().getArea());
    } else {
      helper.setGone(R.id.ll_shop, false);
      helper.setGone(R.id.ll_contract, false);
      helper.setGone(R.id.ll_area, false);
    }
    //标签录入方式 2=nfc 3=二维码
    if (item.getRbi_way().equals("2")) {
      ivIcon.setVisibility(View.VISIBLE);
      ivIcon.setBackgroundResource(R.mipmap.icon_quality_nfc);
    } else if (item.getRbi_way().equals("3")) {
      ivIcon.setVisibility(View.VISIBLE);
      ivIcon.setBackgroundResource(R.mipmap.icon_quality_qr);
    } else {
      // Any other entry method hides the icon; getRbi_way() must not be null, since equals is
      // called on it.
      ivIcon.setVisibility(View.GONE);
    }
    TextView tvStateName = helper.getView(R.id.tvStateName);
    // Only modes 3, 4 and 5 fill the state label and its background. In other modes the label,
    // which the layout draws as a badge, stays hidden.
    helper.setGone(R.id.tvStateName, mode == 3 || mode == 4 || mode == 5);
    if (mode == 3 || mode == 4 || mode == 5) {
      tvStateName.setText(item.getState_name());
      setStateBackground(item.getState(), tvStateName);
    }

    // 控制ivSelect的显示状态
    helper.setGone(R.id.ivSelect, selectable);

    // 设置ivSelect的背景图片
    if (selectType == SelectType.RADIO) {
      // Each bind of the row at selectedPosition flips its flag and clears every other row.
      // Example: setSelection(2) marks row 2, a second setSelection(2) clears it, and
      // setSelection(4) then clears row 2 and marks row 4.
      if (selectedPosition == helper.getAdapterPosition()) {
        if (item.isSelect()) {//置为未选中
          item.setSelect(false);
          helper.getView(R.id.ivSelect).setBackgroundResource(com.uf.commonlibrary.R.mipmap.ic_multiple_unchecked);
        } else {
          item.setSelect(true);
          helper.getView(R.id.ivSelect).setBackgroundResource(com.uf.commonlibrary.R.mipmap.ic_multiple_checked);
        }
      } else {
        item.setSelect(false);
        helper.getView(R.id.ivSelect).setBackgroundResource(com.uf.commonlibrary.R.mipmap.ic_multiple_unchecked);
      }
    } else {
      // Sets the icon as the image source, whereas the RADIO branch sets it as the background.
      helper.setImageResource(R.id.ivSelect, item.isSelect() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
    }
    LinearLayout llContent = helper.getView(R.id.cl_root);

    // Reads isSelect after the RADIO branch has updated it, so the _bg_blue background and the
    // checked icon come from the same flag value.
    if (selectable) {
      llContent.setBackground(item.isSelect() ? ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_blue) : ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_white));
      }
    else {
      llContent.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_white));
    }
  }

  public PoolListAdapter(int layoutResId, List<PoolListsEntity.DataEntity> data, int mode) {
    super(layoutResId, data);
    this.mode = mode;
  }

  /**
   * Uses the same state-to-colour mapping as the history list, and the same rules apply: other
   * states leave the background unchanged, and state must be non-null.
   */
  private void setStateBackground(String state, TextView textView) {
    switch (state) {

      case "1":
        textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.tab_color_blue, R.color.color_3484ff, 4.0F));
        break;
      case "2":
        textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.color_ffa500, R.color.color_ffc65d, 4.0F));
        break;
      case "7":
        textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.color_9699A2, R.color.color_c6c9d1, 4.0F));
        break;
      case "8":
        textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.color_1ed278, R.color.color_5ee09f, 4.0F));
        break;
      case "9":
        textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.color_ff5b34, R.color.color_ff8264, 4.0F));
        break;
    }
  }

}
