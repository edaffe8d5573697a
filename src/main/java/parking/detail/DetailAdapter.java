/*
 * Binds a mixed detail list, where each DetailItemEntity's view type picks one of the bindX
 * methods through convert and dispatchConvert, using the layouts the constructor registers for
 * each type. Most rows only display entity fields. Taps leave the adapter either through the
 * DetailCallback given to setCallBack or as LiveEventBus posts on named channels such as
 * parking_add_item, delete_pic and ivPic_click. A record-list row nests a second DetailAdapter
 * with one KEY_RECORD row per entry of the shared record list. Each record row wires its photo
 * grid and video slot in initPhotoView, which packs the row's views and media lists into a
 * WidgetBean for event subscribers.
 */
package parking.detail;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.ui.PlayVideoActivity;
import com.uf.commonlibrary.ui.adapter.ImageGridAdapter;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.parking.R;
import com.uf.parking.entity.WidgetBean;
import com.uf.parking.ui.DetailItemEntity;
import com.uf.parking.ui.banner.BannerEntity;
import com.zhpan.bannerview.BannerViewPager;

import banner.BannerHolder;
import imageloader.GlideManager;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class DetailAdapter extends BaseMultiItemQuickAdapter<DetailItemEntity, BaseViewHolder> {
    /**
     * Receives picture, signature and navigation taps and stays null until setCallBack runs; only
     * the inner picture tap and the signature tap check it for null.
     */
    private DetailCallback callback;
    /**
     * Holds the video taken out of each picture item's list, keyed weakly by the entity. The video
     * survives later binds, when the mp4 entries are already gone from the list, and the entry
     * drops once the entity is no longer referenced elsewhere.
     */
    private final WeakHashMap<DetailItemEntity, WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> videoOf = new WeakHashMap<>();

    //RecyclerView的Item的布局
    public DetailAdapter(List<DetailItemEntity> data) {
        super(data);
        // Any type that reaches dispatchConvert needs a layout here, since each binder looks up
        // view ids that only its matching layout provides.
        addItemType(DetailItemEntity.TITLE, R.layout.parking_item_detail_title);
        addItemType(DetailItemEntity.KEY_LOG, R.layout.parking_item_logs);
        addItemType(DetailItemEntity.KEY_VALUE_HORIZONTAL,R.layout.parking_item_detail_key_value_h);
        addItemType(DetailItemEntity.LINE,R.layout.parking_item_line);
        addItemType(DetailItemEntity.KEY_VALUE_V,R.layout.parking_item_detail_key_value_v);
        addItemType(DetailItemEntity.KEY_MAP, R.layout.parking_item_map);
        addItemType(DetailItemEntity.KEY_RECORD_LISTS, R.layout.parking_item_detail_detail);
        addItemType(DetailItemEntity.KEY_RECORD, R.layout.parking_item_record);
        addItemType(DetailItemEntity.TITLE_PIC,R.layout.parking_item_detail_title_pic);
        addItemType(DetailItemEntity.TITLE_SIGN,R.layout.parking_item_detail_sign);
    }

    /**
     * Clears the row's video list in place, so the same list held by the WidgetBean and by the
     * count drops to zero videos. It then redraws the count as images plus videos over 9 (3 images
     * give 3/9), restores the add placeholder, hides the delete button and posts the bean on
     * delete_video.
     */
    private static void clearPhotos(ArrayList<LocalMedia> videos, TextView imageCount, ArrayList<LocalMedia> images,
                                    NiceImageView ivVideo, ImageView ivDelVideo, WidgetBean widget, View v) {
        videos.clear();
        imageCount.setText(images.size() + videos.size() + "/" + 9);
        ivVideo.setImageResource(R.mipmap.add_image);
        ivDelVideo.setVisibility(View.GONE);
        LiveEventBus.get().with("delete_video").post(widget);
    }

    /**
     * Only posts the row's WidgetBean on ivVideo_click; what follows is up to subscribers of that
     * channel.
     */
    private static void postVideoClick(WidgetBean widget, View v) {
        LiveEventBus.get().with("ivVideo_click").post(widget);
    }

    /**
     * Stores the tapped index and the grid adapter on the bean before posting on ivPic_click, so
     * the subscriber can find the picture and the grid it belongs to.
     */
    private static void postPicClick(WidgetBean widget, ImageGridAdapter adapter, BaseQuickAdapter<?, ?> adapter1, View view, int position) {
        widget.setPicPosition(position);
        widget.setmImageAdapter(adapter);
        LiveEventBus.get().with("ivPic_click").post(widget);
    }

    /**
     * Row taps on KEY_VALUE_V items end here and have no effect.
     */
    private static void onRowClick(View view) {
    }

    private static BannerHolder createBannerHolder() {
        // Every banner page holder is built with the same parking_banner_apply resource.
        return new BannerHolder(R.mipmap.parking_banner_apply);
    }

    private void onBannerPageClick(BannerViewPager pager,
                                   int position) {
        // Reads the tapped page's entity back from the pager's list, which is the list handed to
        // create in bindMapItem, so its elements are taken to be BannerEntity values.
        String urlStr =((BannerEntity) pager.getList().get(position)).getPhoto_file();
        callback.onPicClick(urlStr);
    }


    private void onNavigationClick(View view) {
        callback.onnNvigationClick();
    }


    private void playVideo(String url, String fileName, View v) {
        // Opens PlayVideoActivity with url and file_name extras; the View argument is not used.
        Intent intent = new Intent(mContext, PlayVideoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("file_name", fileName);
        mContext.startActivity(intent);
    }

    //删除车辆
    private static void postDeleteItem(DetailItemEntity item, View view) {
        // Only the record index travels in the event, in the second slot of EventBusEntity; the
        // other slots are zero.
        LiveEventBus.get().with("parking_delete_item").post(new EventBusEntity(0, item.getPosition(), 0, 0));
    }

    //添加车辆
    private static void postAddItem(DetailItemEntity item, View view) {
        // The posted index is one past the current record count, so with 2 records the event
        // carries 3.
        int pos = item.getmList().size() + 1;
        LiveEventBus.get().with("parking_add_item").post(new EventBusEntity(0, pos, 0, 0));
    }

    /**
     * A non-zero color marks the value as a phone number: it tints the value and makes a row tap
     * dial tel:value. With color 0 the layout's text color stays and taps do nothing. The arrow is
     * hidden on every bind.
     */
    private void bindDialItem(BaseViewHolder holder, DetailItemEntity item) {
        RelativeLayout rl_key_value = holder.getView(R.id.rl_key_value);
        TextView tv_key = holder.getView(R.id.tv_key);
        TextView tv_value = holder.getView(R.id.tv_value);
        ImageView iv_arrow = holder.getView(R.id.iv_arrow);
        iv_arrow.setVisibility(View.GONE);
        if (item.getColor() != 0) {
            tv_value.setTextColor(item.getColor());
        }
        tv_key.setText(item.getKey());
        tv_value.setText(item.getValue());
        rl_key_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getColor() != 0) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    // NEW_TASK lets the dial intent start even when mContext is not an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("tel:" + item.getValue()));
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Vertical key/value row: the value is written only when non-empty, the required marker
     * follows ismIsChecked, and the arrow is always shown.
     */
    private void bindKeyValueItem(BaseViewHolder holder, DetailItemEntity item) {
        RelativeLayout rl_key_value = holder.getView(R.id.rl_key_value);
        TextView tv_key = holder.getView(R.id.tv_key);
        TextView tv_must = holder.getView(R.id.tv_must);
        ImageView iv_arrow = holder.getView(R.id.iv_arrow);
        TextView et_value = holder.getView(R.id.tv_value);
        tv_key.setText(item.getKey());
        if (!TextUtils.isEmpty(item.getValue())) {
            et_value.setText(item.getValue());
        }
        if (item.ismIsChecked()) {
            tv_must.setVisibility(View.VISIBLE);
        } else {
            tv_must.setVisibility(View.GONE);
        }
        iv_arrow.setVisibility(View.VISIBLE);
        //点击跳转未实现
        rl_key_value.setOnClickListener(v -> onRowClick(v));
    }

    private void bindLine(BaseViewHolder holder, DetailItemEntity item) {
        // Bold lines become a 10 dp band and others a 1 dp hairline; both branches set the side
        // margins to zero, overriding any margin from the layout.
        if (item.isBlodLine()) {
            RelativeLayout.LayoutParams params;
            View view = holder.getView(R.id.line);
            params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.height = SizeUtils.dp2px(10);
            params.leftMargin = 0;
            params.rightMargin = 0;
            view.setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params;
            View view = holder.getView(R.id.line);
            params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.height = SizeUtils.dp2px(1);
            params.leftMargin = 0;
            params.rightMargin = 0;
            view.setLayoutParams(params);
        }
    }

    /**
     * LINE_STROKE rows carry no data, so binding does nothing.
     */
    private void bindBlank(BaseViewHolder holder, DetailItemEntity item) {
    }

    private void bindLogItem(BaseViewHolder holder, DetailItemEntity item) {
        // The state title is always set, but the time and person block shows only when the log has
        // an hour value and is hidden otherwise.
        TextView tv_title = holder.getView(R.id.tv_title);
        RelativeLayout rl_log = holder.getView(R.id.rl_log);
        TextView tv_time_hour = holder.getView(R.id.tv_time_hour);
        TextView tv_time_ymd = holder.getView(R.id.tv_time_ymd);
        TextView tv_control_person = holder.getView(R.id.tv_control_person);
        tv_title.setText("工单状态：" + item.getmLogInfo().getRepairstate_name());
        if (ObjectUtils.isNotEmpty(item.getmLogInfo().getHour())) {
            rl_log.setVisibility(View.VISIBLE);
            tv_time_hour.setText(item.getmLogInfo().getHour());
            tv_time_ymd.setText(item.getmLogInfo().getYmd());
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // The trailing space separates the name from the action text and falls outside the
            // blue span, which covers exactly the name's length.
            SpannableString ssbControlPerson = new SpannableString(item.getmLogInfo().getControl_people() + " ");
            ssbControlPerson.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.tab_color_blue)),
                    0, item.getmLogInfo().getControl_people().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ssbControlPerson);
            // The action text is bold over its whole length.
            SpannableString ssbControlPeopleDo = new SpannableString(item.getmLogInfo().getControl_people_do());
            ssbControlPeopleDo.setSpan(new StyleSpan(Typeface.BOLD),
                    0, item.getmLogInfo().getControl_people_do().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ssbControlPeopleDo);
            tv_control_person.setText(ssb);
        } else {
            rl_log.setVisibility(View.GONE);
        }
        // Tapping the log starts the entity's prepared Intent if there is one.
        rl_log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getToWhere() != null) {
                    mContext.startActivity(item.getToWhere());
                }
            }
        });
    }

    //实现地图功能
    private void bindMapItem(BaseViewHolder holder, DetailItemEntity item) {
        // The entity's key is the map image URL and its banner list feeds the pager. The map tap,
        // banner page tap and navigation button all call callback without a null check, so
        // setCallBack has to run before the user can tap this row.
        RelativeLayout rl_key_value = holder.getView(R.id.rl_key_value);
        TextView tv_key = holder.getView(R.id.tv_key);
        ImageView ivMap = holder.getView(R.id.ivMap);
        TextView tvBtn = holder.getView(R.id.tvBtn);
        BannerViewPager pager=holder.getView(R.id.banner).findViewById(R.id.banner);
        // Manual banner with no looping or autoplay; create builds the pages from
        // item.getListBanner(), which onBannerPageClick later reads by position.
        pager.setIndicatorSlideMode(0)
                .setIndicatorStyle(4)
                .setIndicatorGravity(0)
                .setIndicatorHeight(SizeUtils.dp2px(6)).setIndicatorSliderWidth(SizeUtils.dp2px(6), SizeUtils.dp2px(17))
                .setCanLoop(false)
                .setAutoPlay(false)
                .setIndicatorSliderColor(ContextCompat.getColor(mContext, R.color.white), ContextCompat.getColor(mContext,R.color.white))
                .setScrollDuration(1000)
                .setHolderCreator(() -> createBannerHolder())
                .setOnPageClickListener(i -> onBannerPageClick(pager, i))
                .create(item.getListBanner());
        GlideManager.with(mContext)
                .url(item.getKey())
                .placeholder(R.mipmap.placeholder_head)
                .into(ivMap);
        ivMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onPicClick(item.getKey());
            }
        });
        tvBtn.setOnClickListener(v -> onNavigationClick(v));
    }

    /**
     * The loop removes mp4 entries from the item's own list, so the grid shows only pictures, and
     * keeps the last of them as the item's video, which fills the ivVideo slot on every bind.
     */
    private void bindPicItem(BaseViewHolder holder, DetailItemEntity item) {
        holder.setText(R.id.tv_key, item.getKey());
        NiceImageView ivVideo = holder.getView(R.id.ivVideo);
        // The video slot starts hidden on each bind and is shown only when videoOf has an entry
        // for this entity.
        ivVideo.setVisibility(View.GONE);
        List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics = item.getPics();
        // Walks backwards so removing an index does not shift entries still to be visited, and a
        // null list skips the loop. With types jpg, mp4, jpg, mp4 the scan meets index 3 first and
        // stores it, then removes both mp4 entries, leaving the two jpgs.
        for (int i = pics == null ? -1 : pics.size() - 1; i >= 0; i--) {
            if (pics.get(i).getPhoto_type().equals("mp4")) {
                // Only the first mp4 met in the backward scan is stored, and an entity already in
                // the map keeps its earlier video.
                if (!videoOf.containsKey(item)) {
                    videoOf.put(item, pics.get(i));
                }
                pics.remove(i);
            }
        }
        WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity video = videoOf.get(item);
        if (video != null) {
            ivVideo.setVisibility(View.VISIBLE);
            GlideManager.with(mContext)
                    .url(video.getPhoto_thumb_file())
                    .placeholder(R.mipmap.add_radio)
                    .into(ivVideo);
            ivVideo.setOnClickListener(v -> playVideo(video.getPhoto_file(), video.getFile_name(), v));
        }
        RecyclerView recyclerView = holder.getView(R.id.rv_pic);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A reused RecyclerView keeps its decorations across binds, so spacing is added only when
        // none is present, which keeps it from stacking.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        }
        recyclerView.setHasFixedSize(true);
        // A new inner adapter over the filtered list is set on every bind.
        recyclerView.setAdapter(new BaseQuickAdapter<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity,BaseViewHolder>(R.layout.item_image,pics) {
            @Override
            protected void convert(BaseViewHolder itemHolder, WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity entity) {
                convertPic(itemHolder, entity);
            }
            protected void convertPic(BaseViewHolder itemHolder, WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity entity) {
                // Pictures here are view-only, so the delete badge is hidden.
                View delete = itemHolder.getView(R.id.iv_del);
                delete.setVisibility(View.GONE);
                ImageView ivPhoto = itemHolder.getView(R.id.iv_image);
                GlideManager.with(mContext)
                        .url(entity.getPhoto_file())
                        .placeholder(R.mipmap.placeholder_img)
                        .into(ivPhoto);
                ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback!=null){
                            // Reports the outer row's position and the picture's position inside
                            // its grid, both read when the tap happens.
                            callback.onItemPicClick(holder.getAdapterPosition(),itemHolder.getAdapterPosition());
                        }
                    }
                });
            }
        });
    }

    private void bindRecordItem(BaseViewHolder holder, DetailItemEntity item) {
        // Binds one vehicle record. The entity's position indexes the shared mList for the
        // description and picks this record's media in initPhotoView.
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvDescMust = holder.getView(R.id.tvDescMust);
        TextView tvImageMust = holder.getView(R.id.tvImageMust);
        TextView tvDelete = holder.getView(R.id.tvDelete);
        EditText etDesc = holder.getView(R.id.etNotes);
        TextView tvImageCount = holder.getView(R.id.tvImageCount);
        NiceImageView ivVideo = holder.getView(R.id.ivVideo);
        ImageView ivDelVideo = holder.getView(R.id.ivDelVideo);
        NoScrollRecyclerView gvImage = holder.getView(R.id.gvImage);
        //描述必填
        if (item.getDescMust() == 1) {
            tvDescMust.setVisibility(View.VISIBLE);
        } else {
            tvDescMust.setVisibility(View.GONE);
        }
        //视频必填暂不显示
        item.getVideoMust();

        //图片必填
        if (item.getImageMust() == 1) {
            tvImageMust.setVisibility(View.VISIBLE);
        } else {
            tvImageMust.setVisibility(View.GONE);
        }
        // An empty description clears the field.
        if (!TextUtils.isEmpty(item.getmList().get(item.getPosition()).getDesc())) {
            etDesc.setText(item.getmList().get(item.getPosition()).getDesc());
        } else {
            etDesc.setText("");
        }
        // The first row of this adapter has no delete button and a plain title. Later rows are
        // numbered from the adapter position, so position 2 shows 车辆描述3.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            tvDelete.setVisibility(View.GONE);
            tvTitle.setText("车辆描述");
        } else {
            tvDelete.setVisibility(View.VISIBLE);
            tvTitle.setText("车辆描述" + (holder.getAbsoluteAdapterPosition() + 1));
        }
        tvDelete.setOnClickListener(v -> postDeleteItem(item, v));
        initPhotoView(ivVideo, ivDelVideo, tvImageCount, gvImage, item);
        // Each edit is posted on parking_desc with the record index, the row's adapter position
        // and the trimmed text.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                LiveEventBus.get()
                        .with("parking_desc")
                        .post(new EventBusEntity(item.getPosition(), holder.getAbsoluteAdapterPosition(),
                                0, s.toString().trim()));
            }
        };
        // The watcher is attached only while the field has focus and removed on blur, so only
        // typing in the focused field is posted, not the text this method sets while binding.
        etDesc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etDesc.addTextChangedListener(textWatcher);
                    etDesc.setTag(textWatcher);
                    // Moves the cursor to the end of the existing text on focus.
                    etDesc.setSelection(etDesc.getText().length());
                } else {
                    etDesc.removeTextChangedListener(textWatcher);
                }
            }
        });
    }

    //record_list
    private void bindRecordList(BaseViewHolder holder, DetailItemEntity item) {
        // Builds one KEY_RECORD entity per element of mList, with index i as its position. All of
        // them share the same record, image and video lists and the same required flags, and they
        // go into a nested DetailAdapter created anew on each bind. The nested adapter gets no
        // callback, and its record rows talk only through LiveEventBus.
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        TextView tvAdd = holder.getView(R.id.tv_add);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<DetailItemEntity> list = new ArrayList<>();
        for (int i = 0; i < item.getmList().size(); i++) {
            list.add(new DetailItemEntity(DetailItemEntity.KEY_RECORD, item.getmList(), i, item.getmImages(), item.getmVideosLists(),
                    item.getDescMust(), item.getVideoMust(), item.getImageMust()));
        }
        recyclerView.setAdapter(new DetailAdapter(list));
        tvAdd.setOnClickListener(v -> postAddItem(item, v));
    }

    private void bindSignItem(BaseViewHolder holder, DetailItemEntity item) {
        // Shows the signature image loaded from the entity's key and hides ll_sign; a tap passes
        // the same URL to onSignPicClick when a callback is set.
        FrameLayout flSign = holder.getView(R.id.fl_sign);
        TextView tvTitle = holder.getView(R.id.tv_title);
        ImageView ivSign = holder.getView(R.id.iv_sign);
        LinearLayout llSign = holder.getView(R.id.ll_sign);
        TextView tvValue = holder.getView(R.id.tv_value);
        llSign.setVisibility(View.GONE);
        GlideManager.with(mContext)
                .url(item.getKey())
                .placeholder(R.mipmap.placeholder_head)
                .into(ivSign);
        flSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSignPicClick(item.getKey());
                }
            }
        });
    }

    private void bindTitleItem(BaseViewHolder holder, DetailItemEntity item) {
        // A non-zero color only switches the title background to white; the color value itself is
        // not applied.
        TextView tvTitle = holder.getView(R.id.tv_key);
        RelativeLayout rlTitle = holder.getView(R.id.rl_key_value);
        if (item.getColor() != 0) {
            rlTitle.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
        }
        tvTitle.setText(item.getKey());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DetailItemEntity applyDetailItem) {
        dispatchConvert(baseViewHolder, applyDetailItem);
    }

    protected void dispatchConvert(BaseViewHolder holder, DetailItemEntity item) {
        // Picks the binder from the holder's view type. KEY_VALUE shares the dial binder with
        // KEY_VALUE_HORIZONTAL, TITLE_BULE shares the title binder, and unknown types are left
        // unbound.
        switch (holder.getItemViewType()) {
            case DetailItemEntity.KEY_VALUE:
            case DetailItemEntity.KEY_VALUE_HORIZONTAL:
                bindDialItem(holder, item);
                break;
            case DetailItemEntity.TITLE:
            case DetailItemEntity.TITLE_BULE:
                bindTitleItem(holder, item);
                break;
            case DetailItemEntity.KEY_VALUE_V:
                bindKeyValueItem(holder, item);
                break;
            case DetailItemEntity.KEY_MAP:
                bindMapItem(holder, item);
                break;
            case DetailItemEntity.LINE_STROKE:
                bindBlank(holder, item);
                break;
            case DetailItemEntity.LINE:
                bindLine(holder, item);
                break;
            case DetailItemEntity.TITLE_SIGN:
                bindSignItem(holder, item);
                break;
            case DetailItemEntity.TITLE_PIC:
                bindPicItem(holder, item);
                break;
            case DetailItemEntity.KEY_RECORD:
                bindRecordItem(holder, item);
                break;
            case DetailItemEntity.KEY_RECORD_LISTS:
                bindRecordList(holder, item);
                break;
            case DetailItemEntity.KEY_LOG:
                bindLogItem(holder, item);
                break;
            default:
                break;
        }
    }

    public void initPhotoView(NiceImageView ivVideoTemp, ImageView ivDelVideoTemp,
                              TextView tvImageCountTemp, NoScrollRecyclerView gvImageTemp,
                              DetailItemEntity item) {
        // Gathers this record's images from every group whose first element carries the record's
        // position, so each group must be non-empty, and its videos by the same position test.
        // Example: 2 matching images and 1 video give 3/9, the video-default thumbnail and a
        // visible delete button.
        ArrayList<LocalMedia> images1 = new ArrayList<>();
        for (int i = 0; i < item.getmImages().size(); i++) {
            if (item.getmImages().get(i).get(0).getPosition() == item.getPosition()) {
                images1.addAll(item.getmImages().get(i));
            }
        }
        ArrayList<LocalMedia> videos = new ArrayList<>();
        for (int i = 0; i < item.getmVideosLists().size(); i++) {
            if (item.getmVideosLists().get(i).getPosition() == item.getPosition()) {
                videos.add(item.getmVideosLists().get(i));
            }
        }
        // With no videos the video views show the add image and hide the delete button.
        if (videos.size() > 0) {
            ivDelVideoTemp.setVisibility(View.VISIBLE);
            ivVideoTemp.setImageResource(R.mipmap.video_default);
        } else {
            ivDelVideoTemp.setVisibility(View.GONE);
            ivVideoTemp.setImageResource(R.mipmap.add_image);
        }
        tvImageCountTemp.setText(images1.size() + videos.size() + "/" + 9);
        // The bean bundles this row's views and its live media lists, the same lists the grid
        // adapter and delete handlers change, so subscribers of the posted events can update this
        // row directly.
        WidgetBean w = new WidgetBean();
        w.setPosition(item.getPosition());
        w.setTvImageCount(tvImageCountTemp);
        w.setIvVideo(ivVideoTemp);
        w.setIvDelVideo(ivDelVideoTemp);
        w.setGvImage(gvImageTemp);
        w.setmVideos(videos);
        w.setmImages(images1);
        gvImageTemp.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (gvImageTemp.getItemDecorationCount() == 0) {
            gvImageTemp.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        }
        gvImageTemp.setHasFixedSize(true);
        // The grid adapter works directly on images1, so removals below show in the grid after
        // notifyDataSetChanged.
        ImageGridAdapter imageGridAdapter = new ImageGridAdapter(R.layout.item_image, images1, 8);
        imageGridAdapter.setOnDeleteListener(new ImageGridAdapter.OnDeleteListener() {
            @Override
            public void delete(int position) {
                // Records the index and adapter on the bean, removes the picture from the shared
                // list, refreshes the count and grid, and only then posts the bean on delete_pic.
                w.setPicPosition(position);
                w.setmImageAdapter(imageGridAdapter);
                images1.remove(position);
                tvImageCountTemp.setText(images1.size() + videos.size() + "/" + 9);
                imageGridAdapter
                        .notifyDataSetChanged();
                LiveEventBus.get().with("delete_pic").post(w);
            }
        });
        gvImageTemp.setAdapter(imageGridAdapter);
        //清除视频
        ivDelVideoTemp.setOnClickListener(v -> clearPhotos(videos, tvImageCountTemp, images1, ivVideoTemp, ivDelVideoTemp, w, v));
        ivVideoTemp.setOnClickListener(v -> postVideoClick(w, v));

        imageGridAdapter.setOnItemClickListener((adapter, view, position) -> postPicClick(w, imageGridAdapter, adapter, view, position));
    }

    /**
     * Must run before the map row can be tapped, since its handlers call the callback without
     * checking it.
     */
    public void setCallBack(DetailCallback callBack){
        this.callback=callBack;
    }

    /**
     * Receives the taps the adapter does not handle itself; the two int arguments of
     * onItemPicClick are the outer row position and the picture position in its grid.
     */
    public interface DetailCallback {
        void onSignPicClick(String url);
        void onPicClick(String url);
        void onItemPicClick(int parentPos,int sonPos);
        void onnNvigationClick();
    }
}
