/*
 * Fills rows of a BaseQuickAdapter list from OpenDoorListEntity.DataEntity items. convert casts
 * each item and passes it to convertEntity. The mode fixed at construction decides whether the
 * name, place, people and note fields are filled, and every row gets its time, state text and a
 * state background chosen from its remind time.
 */
package opendoor;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.gothrough.R;
import com.uf.gothrough.entity.OpenDoorListEntity;

import java.util.List;

import app.util.DrawableUtils;

/**
 * 描述：开门列表适配器
 */
public class OpenDoorListAdapter extends BaseQuickAdapter {
	/**
	 * 1 显示全部字段，其他值只显示时间和状态
	 */
	private int detailMode = 1;

	public OpenDoorListAdapter(int layoutResId, List<OpenDoorListEntity.DataEntity> data) {
		super(layoutResId, data);
	}
	/**
	 * Any mode other than 1 leaves tv_1, tv_2, tv_people and tv_note as the layout or a recycled
	 * row left them.
	 */
	public OpenDoorListAdapter(int layoutResId, List<OpenDoorListEntity.DataEntity> data,int mode) {
		super(layoutResId, data);
		this.detailMode=mode;
	}
	// "0" 显示蓝色背景，其他值显示灰色背景
	private void setStateBackground(String states,TextView tvState){
		// default shares the body of case "1", so every value other than "0", including unexpected
		// ones, gets the grey gradient.
		switch (states) {
			default:
			case "1":
				tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_9699A2, R.color.color_c6c9d1, 4));
				break;
			case "0":
				tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.tab_color_blue, R.color.color_3484ff, 4));
				break;
		}
	}

	@Override
	protected void convert(BaseViewHolder helper, Object item) {
		// The data list must hold DataEntity objects; any other item type fails this cast with
		// ClassCastException.
		convertEntity(helper,(OpenDoorListEntity.DataEntity) item);
	}

	protected void convertEntity(BaseViewHolder helper, OpenDoorListEntity.DataEntity item) {
		helper.setText(R.id.tv_time,item.getCreate_time_name());
		if(detailMode==1) {
			helper.setText(R.id.tv_1, item.getUser_names());
			helper.setText(R.id.tv_2, item.getWalkable_names());
			helper.setText(R.id.tv_people, item.getRemind_user_names());
			helper.setText(R.id.tv_note, item.getRemind_desc());
		}
		TextView tvState=helper.getView(R.id.tv_state);
		tvState.setText(item.getRemind_name());
		// The remind time is parsed as a number, so "0" and "00" both give blue and "15" gives
		// grey; null or non-numeric text throws NumberFormatException.
		String states=Integer.parseInt(item.getRemind_time())==0?"0":"1";
		setStateBackground(states,tvState);



	}
}
