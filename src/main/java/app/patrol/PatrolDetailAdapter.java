/*
 * Shows a patrol detail screen as one RecyclerView of mixed rows, where each PatrolDetailItem's
 * item type picks the layout registered in the constructor and the bind method chosen in
 * dispatchBind. Most rows only copy the item's key, value, color and flags into views, resetting
 * visibility and listeners on every bind because holders are reused across rows. The picture row
 * and the point-list row each build a fresh child adapter over a collection held by the item.
 * Key/value taps open another screen, type 19 taps post a refresh signal on LiveEventBus, and
 * picture taps reach the overridable onPictureClick with both the outer row position and the inner
 * image position.
 */
package app.patrol;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.patrol.R;
import com.uf.patrol.entity.PatrolDetailItem;
import com.uf.patrol.ui.EventErrorActivity;

import java.io.Serializable;
import java.util.List;

import imageloader.GlideManager;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 巡更详情
 */

public class PatrolDetailAdapter extends BaseMultiItemQuickAdapter {


    /**
     * Every type handled in dispatchBind needs a layout here so the base adapter can inflate it;
     * type 19 reuses the key/value layout because bindRefreshItem looks up the same view ids as
     * bindKeyValue.
     */
    public PatrolDetailAdapter(List<PatrolDetailItem> data) {
        super(data);
        addItemType(PatrolDetailItem.TITLE, R.layout.patrol_item_detail_title);
        //任务列表
        addItemType(PatrolDetailItem.LIST, R.layout.patrol_item_detail_list);
        addItemType(PatrolDetailItem.CENTER_TEXT, R.layout.patrol_item_detail_center_text);
        //巡更记录日志
        addItemType(PatrolDetailItem.KEY_TOP_BAR, R.layout.patrol_item_logs);
        addItemType(PatrolDetailItem.KEY_VALUE, R.layout.patrol_item_detail_key_value);
        addItemType(19, R.layout.patrol_item_detail_key_value);
        //分界线
        addItemType(PatrolDetailItem.LINE, R.layout.patrol_item_line);
        //签名
        addItemType(PatrolDetailItem.TITLE_SIGN, R.layout.patrol_item_detail_sign);
        //图片
        addItemType(PatrolDetailItem.TITLE_PIC, R.layout.patrol_item_detail_title_pic);

    }


    public void addOnClickListener(DetailClickListener listener) {
    }


    @Override
    protected void convert(final BaseViewHolder helper, Object o) {
        // Every element of the adapter's data is cast to PatrolDetailItem, so the list must hold
        // only that type or binding throws ClassCastException.
        dispatchBind(helper, (PatrolDetailItem) o);
    }

    /**
     * 根据条目类型分发到不同的绑定方法
     */
    protected void dispatchBind(BaseViewHolder helper, final PatrolDetailItem item) {
        // The view type chooses the binder, and each binder fetches view ids that must exist in
        // the layout registered for that type; a type not listed here still inflates its layout
        // but gets no data bound.
        switch (helper.getItemViewType()) {
            case PatrolDetailItem.CENTER_TEXT:
                bindTextItem(helper, item);
                break;
            case PatrolDetailItem.TITLE://标题栏
                bindKeyItem(helper, item);
                break;
            case PatrolDetailItem.KEY_TOP_BAR://日志标题
                bindTitleItem(helper, item);
                break;
            case PatrolDetailItem.KEY_VALUE://普通key_value
                bindKeyValue(helper, item);
                break;
            case PatrolDetailItem.LINE://分界线
                bindLine(helper, item);
                break;
            case PatrolDetailItem.LIST://任务列表
                bindPointList(helper, item);
                break;
            case PatrolDetailItem.TITLE_SIGN://签名
                bindTitle(helper, item);
                break;
            case 19://刷新
                bindRefreshItem(helper, item);
                break;
            case PatrolDetailItem.TITLE_PIC://图片
                bindPictures(helper, item);
                break;

        }
    }

    private void bindTextItem(BaseViewHolder helper, PatrolDetailItem item) {

        TextView tvText = helper.getView(R.id.tv_text);
        tvText.setText(item.getKey());
    }

    /**
     * TITLE rows land here and show only the item's key in tv_key, while KEY_TOP_BAR rows go to
     * bindTitleItem and use tv_title.
     */
    private void bindKeyItem(BaseViewHolder helper, PatrolDetailItem item) {
        TextView tv_key = helper.getView(R.id.tv_key);
        tv_key.setText(item.getKey());
    }

    private void bindTitleItem(BaseViewHolder helper, PatrolDetailItem item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getKey());
    }


    private void bindKeyValue(BaseViewHolder helper, final PatrolDetailItem item) {
        RelativeLayout rlKeyValue = helper.getView(R.id.rl_key_value);
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        ImageView arrow = helper.getView(R.id.iv_arrow);
        tvKey.setText(item.getKey());
        tvValue.setTextColor(item.getColor());
        tvValue.setText(item.getValue());
        // Both branches set the arrow's visibility so a reused holder never keeps the arrow state
        // of the row it showed before.
        if (item.isShowArrow()) {
            arrow.setVisibility(View.VISIBLE);
        } else {
            arrow.setVisibility(View.GONE);
        }

        if (item.isClick()) {
            rlKeyValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A clickable row with a null or empty target swallows the tap without doing
                    // anything.
                    if (TextUtils.isEmpty(item.getToWhere()))
                        return;
                    // An exact match on this route opens the person screen with the item's id as
                    // the "id" extra; any other non-empty target opens EventErrorActivity instead.
                    if ("/app/PersonDetailActivity".equals(item.getToWhere())) {
                        ARouter.getInstance().build("/app/PersonDetailActivity").withString("id", item.getId()).navigation(mContext);
                    } else {
                        Intent intent = new Intent(mContext, EventErrorActivity.class);
                        // The event-error object is passed as a Serializable extra under "entity",
                        // so at tap time it must implement Serializable or the cast throws.
                        intent.putExtra("entity", (Serializable) item.getDataEntity().getPatrol_event_error());
                        mContext.startActivity(intent);
                    }

                }
            });
        } else {
            // Clearing the listener stops a reused holder from keeping the handler of an earlier
            // clickable row.
            rlKeyValue.setOnClickListener(null);
        }
    }

    /**
     * Fills the same views as bindKeyValue, but a tap on a clickable row posts a signal instead of
     * opening a screen, and it does not look at the item's target.
     */
    private void bindRefreshItem(BaseViewHolder helper, final PatrolDetailItem item) {
        RelativeLayout rlKeyValue = helper.getView(R.id.rl_key_value);
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        ImageView arrow = helper.getView(R.id.iv_arrow);
        tvKey.setText(item.getKey());
        tvValue.setTextColor(item.getColor());
        tvValue.setText(item.getValue());
        if (item.isShowArrow()) {
            arrow.setVisibility(View.VISIBLE);
        } else {
            arrow.setVisibility(View.GONE);
        }

        if (item.isClick()) {
            rlKeyValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Observers of the "refresh_event_detail" key receive the value true on each
                    // tap.
                    LiveEventBus
                            .get()
                            .with("refresh_event_detail")
                            .post(true);
                }
            });
        } else {
            rlKeyValue.setOnClickListener(null);
        }

    }

    private void bindPictures(BaseViewHolder helper, PatrolDetailItem item) {
        helper.setText(R.id.tv_key, item.getKey());
        RecyclerView rv_pic = helper.getView(R.id.rv_pic);
        // A new three-column grid layout manager is set on every bind, so each picture row always
        // lays out three images per line.
        rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The count check keeps reused holders from stacking a further 10dp spacing decoration on
        // each rebind, which would widen the gaps every time.
        if (rv_pic.getItemDecorationCount() == 0) {
            rv_pic.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10f), false));
        }
        rv_pic.setHasFixedSize(true);
        // A new adapter is created per bind over the item's picture list, whose elements must be
        // PictureEntity for the cast in convert.
        BaseQuickAdapter imageAdapter = new BaseQuickAdapter(R.layout.item_image, (List) item
                .getPictureEntities()) {
            @Override
            protected void convert(BaseViewHolder helper, Object o) {
                bindPicture(helper, (PatrolDetailItem.PictureEntity) o);
            }

            protected void bindPicture(final BaseViewHolder baseView, final PatrolDetailItem.PictureEntity entity) {
                View mIvDel = baseView.getView(R.id.iv_del);
                // The delete icon from the shared image layout is hidden because this row only
                // displays pictures.
                mIvDel.setVisibility(View.GONE);
                ImageView iv_image = baseView.getView(R.id.iv_image);
                GlideManager.with(mContext).
                        url(entity.getPhoto_thumb_file()).placeholder(R.mipmap.placeholder_img).into(iv_image);
                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // helper here is the outer row's holder captured from bindPictures, so the
                        // first argument is the row position and the second the image position
                        // within that row, both read at tap time rather than at bind time.
                        onPictureClick(helper.getAdapterPosition(), baseView.getAdapterPosition());
                    }
                });
            }

        };
        rv_pic.setAdapter(imageAdapter);

    }

    /**
     * 绑定分界线
     */
    private void bindLine(BaseViewHolder helper, PatrolDetailItem item) {
        // Both branches write height and margins because reused holders keep earlier layout
        // params; a bold line is 10dp tall and a plain one 1dp, so at a density of 2 that is 20px
        // versus 2px. The cast assumes the line's parent is a RelativeLayout.
        if (item.isBlodLine()) {
            View lineBlod = helper.getView(R.id.line);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lineBlod.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(10);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            lineBlod.setLayoutParams(layoutParams);
        } else {
            View lineBlod = helper.getView(R.id.line);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lineBlod.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(1f);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            lineBlod.setLayoutParams(layoutParams);
        }
    }

    /**
     * 绑定点位table
     */
    private void bindPointList(BaseViewHolder helper, PatrolDetailItem item) {

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A fresh adapter is built on every bind over the item's point list, whose elements must
        // be PointListsEntity for the cast in convert.
        BaseQuickAdapter adapter = new BaseQuickAdapter(R.layout.patrol_item_task_info,
                (List) item.getPointListsEntity()) {
            @Override
            protected void convert(BaseViewHolder helper, Object o) {
                bindPoint(helper, (PatrolDetailItem.PointListsEntity) o);
            }

            protected void bindPoint(BaseViewHolder helper, PatrolDetailItem.PointListsEntity entity) {

            }
        };

        recyclerView.setHasFixedSize(true);
        // Turning off vertical scrolling leaves the inner list to show every point inline while
        // the outer list does all the scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Same guard as the picture grid: the divider is added only once per RecyclerView, using
        // the dp_10 dimension and the patrol divider drawable.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration2(mContext, mContext
                    .getResources().getDimensionPixelSize(R.dimen.dp_10), ContextCompat.getDrawable
                    (mContext, R.drawable.patrol_detail_line_divider)));
        }
        recyclerView.setAdapter(adapter);
    }

    private void bindTitle(BaseViewHolder helper, final PatrolDetailItem item) {
        RelativeLayout rlTitle = helper.getView(R.id.rl_title);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView rightText = helper.getView(R.id.tv_right_text);
        TextView rightTv = helper.getView(R.id.tv_value);
        ImageView ivSign = helper.getView(R.id.iv_sign);
        TextView tvLookMore = helper.getView(R.id.tv_look_more);
        tvTitle.setText(item.getKey());
        // When isShowText is false the whole rl_title block is hidden; tv_value is hidden in both
        // branches, so only tv_right_text can ever show a right-side text.
        if (item.isShowText()) {
            rlTitle.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.VISIBLE);
            rightTv.setVisibility(View.GONE);
            rightText.setText(item.getRight_text());
        } else {
            rlTitle.setVisibility(View.GONE);
            rightText.setVisibility(View.GONE);
            rightTv.setVisibility(View.GONE);
        }
        if (item.isShowLookMore()) {
            tvLookMore.setVisibility(View.VISIBLE);
        } else {
            tvLookMore.setVisibility(View.GONE);
        }

        // The signature image loads from the item's url on every bind, showing the head
        // placeholder until it arrives.
        GlideManager.with(mContext).url(item.getUrl()).placeholder(R.mipmap.placeholder_head)
                .into(ivSign);
        tvLookMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.getToWhere()))
                    return;

            }
        });

    }

    /**
     * A tap on the picture at position of the row at parentPosition.
     */
    protected void onPictureClick(int parentPosition, int position) {
    }

    public interface DetailClickListener {
    }

}
