/*
 * Binds temporary pool entries into rows showing the template name, pool name, type names and
 * times, with the same optional selection display as the pool list. setSelection and showSelect
 * change the shared state and rebind every row. During binding, RADIO mode flips the flag of the
 * row at selectedPosition and clears the others, while MULTIPLE mode only shows each item's flag.
 * The row background is chosen once the flag is settled.
 */
package app.quality.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.SelectType;
import com.uf.quality.R;
import com.uf.quality.entity.TemporaryPoolListsEntity;

import java.util.List;

public class TemporaryPoolAdapter extends BaseQuickAdapter {
  private int mode = 1;
  private int selectedPosition = -1; // 当前选中的位置
  SelectType selectType = SelectType.MULTIPLE; // 默认多选
  private boolean selectable = false; //默认不可选

  public TemporaryPoolAdapter(int layoutResId, List<TemporaryPoolListsEntity.DataEntity> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, Object item) {
    // The cast needs every item to be a TemporaryPoolListsEntity.DataEntity; any other item type
    // throws ClassCastException.
    bindTemporaryPool(helper, (TemporaryPoolListsEntity.DataEntity) item);
  }
  public void setSelection(int position) {
    selectedPosition = position; // 设置新的选中位置
    notifyDataSetChanged(); // 通知数据变动
  }

  public void showSelect(boolean bl) {
    selectable = bl;
    notifyDataSetChanged(); // 通知数据变动
  }
  protected void bindTemporaryPool(BaseViewHolder helper, TemporaryPoolListsEntity.DataEntity item) {
    ImageView ivIcon = helper.getView(R.id.ivIcon);
    helper.setText(R.id.tv_name, item.getTemp_name());
    helper.setText(R.id.tv1, item.getPool_name());
    helper.setText(R.id.tv2, item.getTemp_type_name());
    helper.setText(R.id.tv3, item.getTarget_type_name());
    helper.setText(R.id.tv4, item.getStart_time_name());
    helper.setText(R.id.tv5, item.getCreate_time_name());
    // Under this setGone, true makes the select icon visible, so it shows only while
    // showSelect(true) is in effect.
    helper.setGone(R.id.ivSelect, selectable);
    if (selectType == SelectType.RADIO) {
      // Example: after setSelection(1), each rebind of row 1 toggles its flag, so a second
      // setSelection(1) unselects it. With the default MULTIPLE selectType, this branch runs only
      // if code in the same package switches selectType to RADIO.
      if (selectedPosition == helper.getAdapterPosition()) {
        if (item.isSelect()) {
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
      helper.setImageResource(R.id.ivSelect, item.isSelect() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
    }
    LinearLayout llContent = helper.getView(R.id.cl_root);

    if (selectable) {
      llContent.setBackground(item.isSelect() ? ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_blue) : ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_white));
      }
    else {
      llContent.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_white));
      }
  }

  public TemporaryPoolAdapter(int layoutResId, List<TemporaryPoolListsEntity.DataEntity> data, int mode) {
    super(layoutResId, data);
    this.mode = mode;
  }

}
