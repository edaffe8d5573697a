/*
 * Binds the history entries of a pool detail into list rows. Each row shows the order number, the
 * title, a bad-over-total count, the start and end times, and a state label whose background
 * depends on the state code. The first row gets its own background, and bindHistory caches the
 * layout's background in a view tag so that reused rows can restore it.
 */
package app.quality.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.quality.R;
import com.uf.quality.entity.PoolDetailEntity;

import java.util.List;

import app.util.DrawableUtils;

public class HistoryListAdapter extends BaseQuickAdapter {
  private int mode = 1;

  public HistoryListAdapter(int layoutResId, List<PoolDetailEntity.DataEntity.HistoryLists> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, Object item) {
    // The cast relies on the list holding only HistoryLists entries, as the constructors'
    // parameter types ask; any other item type throws ClassCastException here.
    bindHistory(helper, (PoolDetailEntity.DataEntity.HistoryLists) item);
  }

  protected void bindHistory(BaseViewHolder helper, PoolDetailEntity.DataEntity.HistoryLists item) {
    LinearLayout llBg = helper.getView(R.id.llBg);
    ImageView ivIcon = helper.getView(R.id.ivIcon);
    helper.setText(R.id.tv_order, "检查单号：" + item.getOrderid());
    helper.setText(R.id.tv_status, item.getTitle());
    // Shows the bad count over the total count; for example, 2 and 10 give "2/10".
    helper.setText(R.id.tv1, item.getBad_norm_num()+"/"+item.getNorm_num());
    helper.setText(R.id.tv2, item.getPool_time_s());
    helper.setText(R.id.tv3, item.getPool_time_e());
    // The tag keyed by R.id.llBg keeps the background this view had on its first bind, captured
    // before any row-0 background is set. A holder that showed row 0 and is reused for, say, row 5
    // takes that background back from here.
    Drawable[] defaultBg = (Drawable[]) llBg.getTag(R.id.llBg);
    if (defaultBg == null) {
      defaultBg = new Drawable[] {llBg.getBackground()};
      llBg.setTag(R.id.llBg, defaultBg);
    }
// 第一项特殊背景
    if (helper.getAbsoluteAdapterPosition() == 0) {

      // Only the row at absolute position 0 gets this background. Other rows get the layout's original one.
      llBg.setBackgroundResource(R.drawable.shape_rectangle_6dp_bg_ebecf0);
    } else {
      llBg.setBackground(defaultBg[0]);
    }
    TextView tvStateName = helper.getView(R.id.tvStateName);
    tvStateName.setText(item.getState_name());
    setStateBackground(item.getState(),tvStateName);

  }


  public HistoryListAdapter(int layoutResId, List<PoolDetailEntity.DataEntity.HistoryLists> data, int mode) {
    super(layoutResId, data);
    this.mode = mode;
  }
  /**
   * States "1", "2", "7", "8" and "9" get a DrawableUtils drawable built from two colour resources
   * and a 4.0F radius. Any other state leaves the current background as it is. A null state throws
   * NullPointerException in the switch.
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
