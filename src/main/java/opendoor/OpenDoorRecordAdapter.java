/*
 * Fills rows of a BaseQuickAdapter list from OpenDoorRecordListEntity.DataEntity items. convert
 * casts each item and passes it to convertEntity, which fills the row only when the mode fixed at
 * construction is 1. In that mode the row also shows or hides an "all" link from the number of
 * reminded names, and clicking it opens RemindPeopleListActivity with the row's reminded ids
 * joined into one string extra.
 */
package opendoor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.gothrough.R;
import com.uf.gothrough.entity.OpenDoorRecordListEntity;
import com.uf.gothrough.ui.RemindPeopleListActivity;

import java.util.Arrays;
import java.util.List;

import app.util.StringUtils2;

public class OpenDoorRecordAdapter extends BaseQuickAdapter {
	/**
	 * 1 显示详细内容，其他值不填充
	 */
	private int detailMode=1;
	public OpenDoorRecordAdapter(int layoutResId, List<OpenDoorRecordListEntity.DataEntity> data) {
		super(layoutResId, data);
	}
	public OpenDoorRecordAdapter(int layoutResId, List<OpenDoorRecordListEntity.DataEntity> data,int mode) {
		super(layoutResId, data);
		this.detailMode=mode;
	}
	/**
	 * mContext is the adapter's context from BaseQuickAdapter; the ids go to
	 * RemindPeopleListActivity under the extra key "ids".
	 */
	private void  openRemindPeople(List list,View view){
		Intent intent=new Intent(mContext, RemindPeopleListActivity.class);
		intent.putExtra("ids", StringUtils2.listToString(list));
		mContext.startActivity(intent);
	}
	@Override
	protected void convert(BaseViewHolder helper, Object item) {
		convertEntity(helper,(OpenDoorRecordListEntity.DataEntity) item);
	}

	protected void convertEntity(BaseViewHolder helper, OpenDoorRecordListEntity.DataEntity item) {
		// With any other mode, convertEntity sets nothing, so row content comes from the layout or
		// from a recycled row.
		if(detailMode==1) {
			helper.setText(R.id.tv_1, item.getUser_name());
			helper.setText(R.id.tv_2,item.getDoor_name());
			helper.setText(R.id.tv_open_time_name,item.getCreate_time_name());
			helper.setText(R.id.tv_people, item.getRemind_user_names());
			helper.setText(R.id.tv_note, item.getRemind_desc());
			// Names and ids are split separately on commas; the names are only counted, while the
			// ids list is passed to the next screen. A null names or ids value throws on split.
			String[] peopleList=item.getRemind_user_names().split(",");
			List list= Arrays.asList(item.getRemind_user_ids().split(","));
			// More than 4 names passes true to setGone: "a,b,c,d,e" has 5 entries and gives true,
			// "a,b,c,d" gives false. An empty names string still splits into one entry.
			if(peopleList.length>4){
				helper.setGone(R.id.tv_all,true);
			}else {
				helper.setGone(R.id.tv_all,false);
			}
			TextView tvAll=helper.getView(R.id.tv_all);
			// A new listener is set on each bind and replaces the old one, so a recycled row opens
			// the ids captured from the item it currently shows.
			tvAll.setOnClickListener((view -> openRemindPeople(list,view)));

		}

	}
}
