/*
 * Binds reform list entries into rows. Each row shows the norm title, the order number, the pool
 * name, the handler and liable user names, the create and over times, and a state label coloured
 * by setStateBackground. convert casts each item and hands it to bindReform.
 */
package app.quality.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.quality.R;
import com.uf.quality.entity.ReformListsEntity;

import java.util.List;

import app.util.DrawableUtils;

public class ReformListAdapter extends BaseQuickAdapter {
  private int mode = 1;

  public ReformListAdapter(int layoutResId, List<ReformListsEntity.DataEntity> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, Object item) {
    // The cast needs every item to be a ReformListsEntity.DataEntity; any other item type throws
    // ClassCastException.
    bindReform(helper, (ReformListsEntity.DataEntity) item);
  }

  protected void bindReform(BaseViewHolder helper, ReformListsEntity.DataEntity item) {
    ImageView ivIcon = helper.getView(R.id.ivIcon);
    helper.setText(R.id.tv_name, item.getNorm_title());
    helper.setText(R.id.tv_num, item.getOrderid());
    helper.setText(R.id.tv1, item.getPool_name());
    // getHandler_user_info() and getLiable_user_info() must return non-null objects, since
    // getName() is called on them directly.
    helper.setText(R.id.tv2, item.getHandler_user_info().getName());
    helper.setText(R.id.tv3, item.getLiable_user_info().getName());
    helper.setText(R.id.tv4, item.getCreate_time_name());
      helper.setText(R.id.tv5, item.getOver_time_name());

    TextView tvStateName = helper.getView(R.id.tvState);
    tvStateName.setText(item.getState_name());
    setStateBackground(item.getState(),tvStateName);

  }


  public ReformListAdapter(int layoutResId, List<ReformListsEntity.DataEntity> data, int mode) {
    super(layoutResId, data);
    this.mode = mode;
  }
  /**
   * States "1", "2" and "3" each get their own colour pair, while "4" through "9" fall through to
   * one shared pair, so "6" and "9" look the same. Any other state leaves the background
   * untouched, and a null state throws NullPointerException in the switch.
   */
  private void setStateBackground(String state, TextView textView) {
    switch (state) {

      case "1":
        textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.tab_color_blue, R.color.color_3484ff, 4.0F));
        break;
      case "2":
        textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.color_1ed278, R.color.color_5ee09f, 4.0F));
        break;
      case "3":
        textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.color_9699A2, R.color.color_c6c9d1, 4.0F));
        break;
      case "4":
      case "5":
      case "6":
      case "7":
      case "8":
      case "9":
        textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.color_ffa500, R.color.color_ffc65d, 4.0F));
        break;

    }
  }

}
