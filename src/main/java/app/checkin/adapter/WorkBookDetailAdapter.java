/*
 * Binds the rows of a work-book detail list: convert reads each row's view type and hands the
 * WorkItemEntity to one binding routine, which fills titles, divider lines, key/value rows,
 * picture grids or an exception block. The exception block nests a second instance of this
 * adapter, and fillRecordItems fills it by turning each check record into key/value or picture
 * rows. Every picture grid, nested or not, reports taps to the one OnPicClickListener held in
 * callBack, which nested adapters copy when their parent row binds. Taps on rows either start an
 * Intent stored on the item or open an ARouter path with an id extra.
 */
package app.checkin.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.workbook.item.WorkItemEntity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.checkingin.R;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.StringUtils2;

/**
 * 工作薄详情
 */

public class WorkBookDetailAdapter extends BaseMultiItemQuickAdapter<WorkItemEntity, BaseViewHolder> {


    /**
     * Receives the full, unfiltered picture list of the tapped row together with an index into
     * that same list.
     */
    public interface OnPicClickListener {
        void onItemPicClick(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> list, int pisition);
    }

    /**
     * Read without a null check by onPicItemClick, so it must be set before any picture can be
     * tapped.
     */
    private  OnPicClickListener callBack;


    /**
     * Nested adapters built in convertEventList copy the value present when the exception row
     * binds, so a later change does not reach nested adapters that are already bound.
     */
    public void setCallBack(OnPicClickListener callBack) {
        this.callBack = callBack;
    }

    /**
     * Ignores the adapter and view arguments and forwards the row's own picture list, so the
     * position must already index item.getPics() and not the filtered grid list.
     */
    private void onPicItemClick(WorkItemEntity workItemEntity, BaseQuickAdapter adapter, View view, int position) {
        callBack.onItemPicClick(workItemEntity.getPics(), position);

    }

    /**
     * Types 3, 7, 1, 17, 2 and 10 map to layouts here. The other types handled in convertItem get
     * no layout from this constructor.
     */
    public WorkBookDetailAdapter(List<WorkItemEntity> list) {
        // The given list becomes the adapter's data, and convertEventList depends on this by
        // passing in the same list object that fillRecordItems fills afterwards.
        super(list);
        addItemType(WorkItemEntity.KEY_VALUE, R.layout.checkingin_item_detail_key_value_h);
        addItemType(WorkItemEntity.TITLE, R.layout.checkingin_item_detail_title);
        addItemType(WorkItemEntity.LINE, R.layout.checkingin_item_line);
        addItemType(WorkItemEntity.KEY_VALUE_HORIZONTAL, R.layout.checkingin_item_detail_key_value_h);
        addItemType(WorkItemEntity.TITLE_PIC, R.layout.checkingin_item_detail_title_pic);
        addItemType(WorkItemEntity.TITLE_SIGN, R.layout.checkingin_item_detail_title_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkItemEntity item) {
        convertItem(helper, item);
    }

    protected void convertItem(BaseViewHolder helper, WorkItemEntity item) {
        // A view type with no case here leaves the recycled views exactly as the previous row
        // bound them.
        switch (helper.getItemViewType()) {
            case WorkItemEntity.TITLE:
                convertTitle(helper, item);
                break;
            case WorkItemEntity.LINE:
                convertLine(helper, item);
                break;
            case WorkItemEntity.KEY_VALUE:
            case WorkItemEntity.KEY_VALUE_HORIZONTAL:
                convertOptionalKeyValue(helper, item);
                break;
            case WorkItemEntity.TITLE_PIC:
            case WorkItemEntity.TITLE_SIGN:
                convertPicTitle(helper, item);
                break;
            case 26:
                convertPersonKeyValue(helper, item);
                break;
            case WorkItemEntity.EXCEPTION_TITLE:
                convertEventList(helper, item);
                break;
            case WorkItemEntity.RELEVANCE_WB_OR_PATROL:
                convertWorkOrderKeyValue(helper, item);
                break;
        }
    }

    private void convertTitle(BaseViewHolder helper, WorkItemEntity item) {
        TextView tvKey = helper.getView(R.id.tv_key);

        tvKey.setText(item.getKey());
    }

    private void convertLine(BaseViewHolder helper, WorkItemEntity item) {
        // A bold line is a 10dp band, e.g. between sections, while a normal line is a 1dp divider.
        if (item.isBlodLine()) {
            View view = helper.getView(R.id.line);
            // The cast requires the line view's parent to be a RelativeLayout, or it throws
            // ClassCastException.
            android.widget.RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
            layoutParams.height = SizeUtils.dp2px(10);
            // Margins are zeroed in both branches, so a recycled view never keeps margins from the
            // layout or from an earlier row.
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            view.setLayoutParams(layoutParams);
        } else {
            View view = helper.getView(R.id.line);
            android.widget.RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
            layoutParams.height = SizeUtils.dp2px(1);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            view.setLayoutParams(layoutParams);
        }


    }

    private void convertOptionalKeyValue(BaseViewHolder helper, WorkItemEntity item) {

        RelativeLayout rlKeyValue = helper.getView(R.id.rl_key_value);
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        tvKey.setText(item.getKey());
        // Zero is taken as "no color given", and the text then keeps whatever color the view
        // already has.
        if (item.getColor() != 0) {
            tvValue.setTextColor(item.getColor());
        }
        // Null and empty values both show a "-" placeholder.
        if (TextUtils.isEmpty(item.getValue())) {
            tvValue.setText("-");

        } else {
            tvValue.setText(item.getValue());

        }
        if (item.isClick()) {
            ivArrow.setVisibility(View.VISIBLE);
            rlKeyValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // With no Intent the row still shows its arrow, but a tap does nothing.
                    if (item.getToWhere() != null) {
                        mContext.startActivity(item.getToWhere());

                    }

                }
            });
        } else {
            ivArrow.setVisibility(View.GONE);
            // Clearing the listener stops a recycled row from keeping the click action of an item
            // bound earlier.
            rlKeyValue.setOnClickListener(null);
        }


    }

    private void convertWorkOrderKeyValue(BaseViewHolder helper, WorkItemEntity item) {

        RelativeLayout rlKeyValue = helper.getView(R.id.rl_key_value);
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        tvKey.setText(item.getKey());
        if (item.getColor() != 0) {
            tvValue.setTextColor(item.getColor());
        }
        if (TextUtils.isEmpty(item.getValue())) {
            tvValue.setText("-");

        } else {
            tvValue.setText(item.getValue());

        }

        // Work-order rows are always navigable, regardless of isClick.
        ivArrow.setVisibility(View.VISIBLE);
        rlKeyValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the string "1" opens the patrol detail. Any other value, e.g. "2", opens
                // the maintenance detail, and both pass the same id.
                if (item.getWb_or_patrol_type().equals("1")) {
                    ARouter.getInstance().build("/patrol/PatrolDetailActivity").withString("id", item.getWb_or_patrol_id()).navigation(mContext);

                } else {
                    ARouter.getInstance().build("/maintenance/MaintenanceDetailActivity").withString("id", item.getWb_or_patrol_id()).navigation(mContext);

                }

            }
        });


    }

    /**
     * Bound for view type 26, the only case written as a literal rather than a WorkItemEntity
     * constant.
     */
    private void convertPersonKeyValue(BaseViewHolder helper, WorkItemEntity item) {

        RelativeLayout rlKeyValue = helper.getView(R.id.rl_key_value);
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        tvKey.setText(item.getKey());
        if (item.getColor() != 0) {
            tvValue.setTextColor(item.getColor());
        }
        if (TextUtils.isEmpty(item.getValue())) {
            tvValue.setText("-");

        } else {
            tvValue.setText(item.getValue());

        }

        // The arrow is hidden, but the whole row still opens the person detail with the item's
        // uid.
        ivArrow.setVisibility(View.GONE);
        rlKeyValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/PersonDetailActivity").withString("id", item.getUid()).navigation(mContext);

            }
        });


    }

    private void convertEventList(BaseViewHolder helper, WorkItemEntity item) {

        //异常项
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        tvKey.setText("异常项");
        // Counts check records, not produced rows, e.g. 3 records show "3项" even if a radio record
        // with no matching option adds no row.
        tvValue.setText(item.getEventJsonEntityList().size() + "项");

        // 复用的条目不重复添加分割线
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration2(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.dp_1), ContextCompat.getDrawable(mContext, R.drawable.line_divider_bgcolor), false, false));
        }
        // A new layout manager and a new nested adapter are made on every bind, replacing those
        // from the row this view showed before.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));  //布局
        List<WorkItemEntity> itemList = new ArrayList<>();
        WorkBookDetailAdapter workBookDetailAdapter = new WorkBookDetailAdapter(itemList);
        // Passes the outer listener on, so picture taps inside the exception list reach the same
        // receiver.
        workBookDetailAdapter.setCallBack(callBack);
        recyclerView.setAdapter(workBookDetailAdapter);

        fillRecordItems(itemList, workBookDetailAdapter, item.getEventJsonEntityList());

    }

    /**
     * @param original_itemList      源数据
     * @param original_adapter       源adapter
     * @param recordJsonEntity_Array jsonbean
     */
    private void fillRecordItems(List<WorkItemEntity> original_itemList, WorkBookDetailAdapter original_adapter, List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> recordJsonEntity_Array) {
        List<WorkItemEntity> itemList = original_itemList;
        WorkBookDetailAdapter workBookDetailAdapter = original_adapter;
        List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> recordJsonEntity = recordJsonEntity_Array;


        // Each record is checked against seven distinct type strings, so it matches at most one
        // branch, and an unknown type adds no row.
        for (int i = 0; i < recordJsonEntity.size(); i++) {
            if (recordJsonEntity.get(i).getCheck_type().equals("check_radio")) {


                for (int j = 0; j < recordJsonEntity.get(i).getOption().size(); j++) {
                    // Adds one row for every option whose key equals the result, e.g. result "b"
                    // with options a→"Yes", b→"No" gives the value "No". If no key matches, the
                    // record adds no row.
                    if (recordJsonEntity.get(i).getResult().equals(recordJsonEntity.get(i).getOption().get(j).getKey())) {
                        WorkItemEntity bookFormatEntity = new WorkItemEntity(WorkItemEntity.KEY_VALUE
                                , recordJsonEntity.get(i).getTitle()
                                , recordJsonEntity.get(i).getOption().get(j).getValue()
                                , ContextCompat.getColor(mContext, R.color.color_ff5b34));
                        itemList.add(bookFormatEntity);
                    }
                }
            }

            if (recordJsonEntity.get(i).getCheck_type().equals("check_checkbox")) {
                List<String> list = new ArrayList<>();


                //检查多选
                for (int j = 0; j < recordJsonEntity.get(i).getOption().size(); j++) {

                    // The result is split on commas and checked against each option in option
                    // order, so the joined text follows option order, e.g. result "c,a" with
                    // options a→A, b→B, c→C collects [A, C].
                    String[] strings = recordJsonEntity.get(i).getResult().split(",");
                    for (int k = 0; k < strings.length; k++) {
                        if (strings[k].equals(recordJsonEntity.get(i).getOption().get(j).getKey())) {
                            list.add(recordJsonEntity.get(i).getOption().get(j).getValue());
                        }
                    }

                }
                String result = StringUtils2.listToString(list);

                // One row is added even when nothing matched, in which case it shows whatever
                // listToString returns for an empty list.
                WorkItemEntity bookFormatEntity = new WorkItemEntity(WorkItemEntity.KEY_VALUE
                        , recordJsonEntity.get(i).getTitle()
                        , result
                        , ContextCompat.getColor(mContext, R.color.color_ff5b34));
                itemList.add(bookFormatEntity);
            }

            //判断是文本框
            if (recordJsonEntity.get(i).getCheck_type().equals("check_textarea")) {
                WorkItemEntity bookFormatEntity = new WorkItemEntity(WorkItemEntity.KEY_VALUE
                        , recordJsonEntity.get(i).getTitle()
                        , recordJsonEntity.get(i).getResult()
                        , ContextCompat.getColor(mContext, R.color.color_ff5b34));

                itemList.add(bookFormatEntity);
            }
            //检查number
            if (recordJsonEntity.get(i).getCheck_type().equals("check_number")) {
                // Result and unit are joined with no separator, e.g. "12" and "kg" give "12kg".
                WorkItemEntity bookFormatEntity = new WorkItemEntity(WorkItemEntity.KEY_VALUE
                        , recordJsonEntity.get(i).getTitle()
                        , recordJsonEntity.get(i).getResult() + recordJsonEntity.get(i).getUnit()
                        , ContextCompat.getColor(mContext, R.color.color_ff5b34));

                itemList.add(bookFormatEntity);
            }

            if (recordJsonEntity.get(i).getCheck_type().equals("check_show")) {
                // Display-only records show their content field, not a result.
                WorkItemEntity bookFormatEntity = new WorkItemEntity(WorkItemEntity.KEY_VALUE
                        , recordJsonEntity.get(i).getTitle()
                        , recordJsonEntity.get(i).getContent()
                        , ContextCompat.getColor(mContext, R.color.color_ff5b34));

                itemList.add(bookFormatEntity);
            }

            //添加照片
            if (recordJsonEntity.get(i).getCheck_type().equals("check_pic")) {
                // Picture records keep the raw pic_arr, and convertPicTitle filters it later when
                // the nested row binds.
                WorkItemEntity bookFormatEntity = new WorkItemEntity(WorkItemEntity.TITLE_PIC
                        , recordJsonEntity.get(i).getTitle()
                        , recordJsonEntity.get(i).getPic_arr()
                );
                itemList.add(bookFormatEntity);
            }


            if (recordJsonEntity.get(i).getCheck_type().equals("check_assign")) {
                // Assign records become type 10 rows, whose signature pictures show as a picture row.
                WorkItemEntity bookFormatEntity = new WorkItemEntity(WorkItemEntity.TITLE_SIGN
                        , recordJsonEntity.get(i).getTitle()
                        , recordJsonEntity.get(i).getPic_arr()
                );
                itemList.add(bookFormatEntity);
            }

        }


        // setNewData replaces the nested adapter's data with the filled list and refreshes it, so
        // the rows appear only after every record has been processed.
        workBookDetailAdapter.setNewData(itemList);
    }


    private void convertPicTitle(BaseViewHolder helper, WorkItemEntity item) {
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvPicNum = helper.getView(R.id.tv_pic_num);
        TextView tvValue = helper.getView(R.id.tv_value);
        RecyclerView rvPic = helper.getView(R.id.rv_pic);
        // The picture count label is always hidden for these rows.
        tvPicNum.setVisibility(View.GONE);

        tvKey.setText(item.getKey());
        // A null or empty picture list hides the grid and shows the value text in its place.
        if (ObjectUtils.isEmpty(item.getPics())) {
            rvPic.setVisibility(View.GONE);
            tvValue.setVisibility(View.VISIBLE);
            return;
        }
        rvPic.setVisibility(View.VISIBLE);
        tvValue.setVisibility(View.GONE);
        rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The decoration is added once per RecyclerView, because a recycled view already has it
        // and adding it again would double the 10dp spacing.
        if (rvPic.getItemDecorationCount() == 0) {
            rvPic.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        }

        rvPic.setHasFixedSize(true);
        List<LocalMedia> pics = new ArrayList<>();
        List<Integer> picIndexes = new ArrayList<>();
        for (int i = 0; i < item.getPics().size(); i++) {
            // A picture is kept if it has an id or if its thumbnail file exists, and picIndexes
            // records its original index. For example, with p0 having neither, p1 an id and p2 a
            // file, pics holds [p1, p2] and picIndexes holds [1, 2], so tapping grid position 0
            // passes index 1.
            if (!TextUtils.isEmpty(item.getPics().get(i).getId()) || FileUtils.isFileExists(item.getPics().get(i).getPhoto_thumb_file())) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setImageId(item.getPics().get(i).getId());
                localMedia.setPath(item.getPics().get(i).getPhoto_thumb_file());
                pics.add(localMedia);
                picIndexes.add(i);
            }
        }

        // Each time the row binds, the grid gets a new adapter built from the filtered list.
        MediaPreviewAdapter adapter = new MediaPreviewAdapter(com.uf.commonlibrary.R.layout.item_image, pics);
        rvPic.setAdapter(adapter);
        // The position is the index in the filtered pics list and is mapped back to the index in
        // item.getPics(), the list passed on.
        adapter.setOnItemClickListener((adapter1, view, position) -> onPicItemClick(item, adapter1, view, picIndexes.get(position)));
    }


}
