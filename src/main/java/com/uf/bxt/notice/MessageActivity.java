/*
 * Shows the notices of one category, taken from the "type" extra, for the current shop and user,
 * by merging rows kept in a local database with batches fetched from the server. Background
 * threads run every database call and post numbered messages to a handler that runs on the main
 * thread. On start, message 5 takes a cursor (lastId, lastTime) from the stored rows, and
 * loadNotices sends it to the server. handleNoticeList then stores the first page and posts
 * message 1 with the rebuilt, filtered list. Tapping a notice reports it to the server, opens a
 * detail screen chosen by type and event type, and marks the row read. Fire notices (type "12")
 * also get filter chips that narrow both the request and the stored rows.
 */
package com.uf.bxt.notice;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.R;
import com.uf.approval.ui.ApprovalDetailActivity;
import com.uf.bxt.announcement.AnnouncementDetailActivity;
import com.uf.event.ui.EventDetailActivity;
import com.uf.bxt.notice.entity.NoticeListEntity;
import com.uf.bxt.notice.viewmodel.NoticeViewModel;
import com.uf.bxt.roomdatabase.NoticeDatabase;
import com.uf.checkingin.ui.CheckinginDetailActivity;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.ui.OrderDetailActivity;
import com.uf.quality.ui.list.QualityListActivity;
import com.uf.quality.ui.list.ReformListActivity;
import com.uf.maintenance.ui.MaintenanceDetailActivity;
import com.uf.maintenance.ui.list.TaskMessageActivity;
import com.uf.parking.ui.ParkingDetailActivity;
import com.uf.shopmanager.ui.ShopDetailActivity;
import com.uf.partsmodule.ui.BillDetailActivity;
import com.uf.patrol.ui.PatrolDetailActivity;
import com.uf.fire.ui.DalreNexActivity;
import com.uf.visitor.ui.VisitorDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import ui.dialog.DetailDialog;
import imageloader.GlideManager;
import app.notice.db.Notice;
import app.notice.db.NoticeDao;
import app.common.PrefsCache;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.ui.binding2.FilterListBinding2;

@Route(path = "/app/MessageActivity")
public class MessageActivity extends BaseActivity<FilterListBinding2> {
    /**
     * Text placed before the "message" string in the title bar; it stays empty when the screen is
     * opened without extras.
     */
    private String title = "";
    /**
     * Notice category. It is sent as notice_type, keys every database query and delete, and picks
     * the detail screen on click. It stays "1" when no extras or no "type" extra is given.
     */
    private String type = "1";
    /**
     * Empty means no filter, "1" keeps only alarms (event types 1 and 15), and "2" keeps
     * everything else. Only the type "12" chips and the fromFireBall extra change it.
     */
    private String filterType = "";
    /**
     * This same list object backs noticeAdapter. Handler messages hand it back with setNewData
     * after it is refilled; message 1 refills it from the rows it carries.
     */
    private List notices = new ArrayList();

    // 本地数据库
    private NoticeDao noticeDao;
    /**
     * Created in initView; initListener dereferences it, so initView must run first.
     */
    private BaseQuickAdapter noticeAdapter;
    /**
     * Cursor sent as last_id and last_time. Message 5 sets it from the first stored row, or clears
     * both to empty strings when nothing is stored.
     */
    private String lastId = "";
    private String lastTime = "";
    /**
     * Both result handlers take the database path only while this is 1; larger values append the
     * fetched batch directly.
     */
    private int pageIndex = 1;
    /**
     * This and userId scope every database query and stamp each stored row, so one device keeps
     * separate notice sets per shop and user.
     */
    private String shopId = "";
    private String userId = "";

    /**
     * Exists only for type "12"; for other types it stays null and rvFilter keeps its layout
     * visibility.
     */
    protected BaseQuickAdapter filterAdapter;
    /**
     * ItemFilter chips. The click handler keeps exactly one of them selected.
     */
    private List filterItems;

    @Override
    public void initListener() {
        // Paging by scroll is off, so new data arrives only through pull-to-refresh, the filter
        // chips and the start-up load.
        mBinding.refreshLayout.setEnableLoadMore(false);
        // A pull rereads the stored rows to rebuild the cursor before asking the server again.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

        // The adapter position indexes notices directly, because the adapter is backed by that
        // same list.
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> onNoticeClick(adapter, view, position));

        mBinding.titleBar.tvRightText1.setOnClickListener(this::onClearAllClick);

        mBinding.titleBar.tvRightText.setOnClickListener(this::onDeleteClassClick);
    }

    @Override
    protected void reload(View v) {
        // A retry from the load service skips the cursor rebuild and requests again with the
        // current lastId and lastTime.
        super.reload(v);
        loadNotices();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Cached shop and user ids. An empty id still works as a key, but it matches only rows
        // stored under that same empty id.
        shopId = PrefsCache.get().getsShopId();
        userId = PrefsCache.get().getsUserId();

        noticeDao = NoticeDatabase.getInstance(this).noticeDao();

        // Without extras, nothing starts the first load; the list fills only after the user pulls
        // to refresh.
        if (!ObjectUtils.isEmpty(getIntent().getExtras())) {
            title = getIntent().getExtras().getString("title", "");
            type = getIntent().getExtras().getString("type", "1");

            // The database must not be queried on the main thread. The rows go to message 5, which
            // turns them into the request cursor.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<Notice> noticesTemp = noticeDao.queryNoticeByNoticeType(type, shopId, userId);
                    Message message = handler.obtainMessage();
                    message.what = 5;
                    message.obj = noticesTemp;

                    handler.sendMessage(message);
                }
            }).start();

            // Only fire notices get chips. Their ids map straight onto filterType: "" for all, "1"
            // for alarms, "2" for progress messages.
            if ("12".equals(type)) {
                mBinding.rvFilter.setVisibility(View.VISIBLE);
                boolean fromFireBall = getIntent().getBooleanExtra("fromFireBall", false);
                filterItems = new ArrayList();
                // Arriving with fromFireBall preselects the alarm chip and sets filterType to "1"
                // before the first request is sent, so the first page already holds only alarms.
                if (fromFireBall) {
                    filterItems.add(new ItemFilter("", "全部", false));
                    filterItems.add(new ItemFilter("1", "新报警", true));
                    filterItems.add(new ItemFilter("2", "处理进度消息", false));
                    filterType = "1";
                } else {
                    filterItems.add(new ItemFilter("", "全部", true));
                    filterItems.add(new ItemFilter("1", "新报警", false));
                    filterItems.add(new ItemFilter("2", "处理进度消息", false));
                }

                filterAdapter = new BaseQuickAdapter<ItemFilter, BaseViewHolder>(R.layout.item_textview_mr, filterItems) {
                    @Override
                    protected void convert(BaseViewHolder helper, ItemFilter item) {
                        bindFilterItem(helper, item);
                    }


                    protected void bindFilterItem(BaseViewHolder helper, ItemFilter item) {
                        helper.setText(R.id.tv_item, item.getName());
                        // The selected chip gets the white-on-theme style; every other chip gets
                        // grey text on white.
                        if (item.isSelected()) {
                            helper.setTextColor(R.id.tv_item, ContextCompat.getColor(MessageActivity.this,R.color.white));
                            helper.setBackgroundRes(R.id.tv_item, R.drawable.shape_r8_theme);
                        } else {
                            helper.setTextColor(R.id.tv_item, ContextCompat.getColor(MessageActivity.this,R.color.color999999));
                            helper.setBackgroundRes(R.id.tv_item, R.drawable.shape_r8_white);
                        }
                    }
                };
                mBinding.rvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                mBinding.rvFilter.setAdapter(filterAdapter);
                filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Clears every other chip so that only the tapped one stays selected.
                        for (int i = 0; i < filterItems.size(); i++) {
                            ItemFilter itemFilter = (ItemFilter) filterItems.get(i);
                            if (i == position) {
                                itemFilter.setSelected(true);
                            } else {
                                itemFilter.setSelected(false);
                            }
                        }

                        // For example, tapping position 2 sets filterType to "2", so loadNotices
                        // sends not_event_type and filterNotices keeps only rows whose event type
                        // is neither 1 nor 15.
                        filterType = ((ItemFilter) filterItems.get(position)).getId();
                        adapter.notifyDataSetChanged();

                        // Resetting pageIndex to 1 sends the result through the database path,
                        // which rebuilds the list. The cursor is kept, so the request is not
                        // widened.
                        notices.clear();
                        pageIndex = 1;
                        loadNotices();
                    }
                });
            }
        }

        mBinding.titleBar.tvTitle.setText(title + getString(R.string.message));
        mBinding.titleBar.tvRightText1.setBackground(ContextCompat.getDrawable(this,R.mipmap.msg_clear_selector));
        mBinding.titleBar.tvRightText.setBackground(ContextCompat.getDrawable(this,R.mipmap.shape_f42));

        // Backed by the shared notices list. Handler messages refill that list in place and then
        // hand it back with setNewData.
        noticeAdapter = new BaseQuickAdapter<Notice, BaseViewHolder>(R.layout.item_message, notices) {
            @Override
            protected void convert(BaseViewHolder helper, Notice item) {
                bindNoticeItem(helper, item);
            }


            protected void bindNoticeItem(BaseViewHolder helper, Notice item) {
                helper.setText(R.id.tv_time, item.getSend_time());
                helper.setText(R.id.tv_title, item.getNotice_title());
                // setGone with true makes the photo visible. The image loads only when an icon URL
                // exists; otherwise the view is removed from the layout.
                if (!TextUtils.isEmpty(item.getIcon_url())) {
                    helper.setGone(R.id.iv_photo, true);
                    GlideManager.with(mContext).url(item.getIcon_url()).placeholder(R.mipmap.no_pic).into(helper.getView(R.id.iv_photo));
                } else {
                    helper.setGone(R.id.iv_photo, false);
                }
                helper.setText(R.id.tv_content, item.getNotice_desc());
                // The badge shows while the row's type is 1. Opening a notice sets it to 2, and
                // message 4 redraws the row without the badge.
                helper.setVisible(R.id.tv_new, item.getType() == 1);

                // The area line needs both an about_more object and a non-empty place name;
                // otherwise it is hidden.
                if (ObjectUtils.isNotEmpty(item.getAbout_more()) && !TextUtils.isEmpty(item.getAbout_more().getPlace_name())) {
                    helper.setGone(R.id.ll_area, true);
                    helper.setText(R.id.tv_area, item.getAbout_more().getPlace_name());
                } else {
                    helper.setGone(R.id.ll_area, false);
                }
            }
        };
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(noticeAdapter);

        // Wraps the refresh layout so that loadService can swap in the empty state later, in
        // messages 2 and 3.
        initLoadService(mBinding.refreshLayout);
    }

    /**
     * Always asks for page 1 with up to 100 rows. lastId and lastTime limit the reply to notices
     * after the newest stored one, and empty values send no limit.
     */
    private void loadNotices() {
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("notice_type", type);
        // The server filter uses the same alarm split as filterNotices: "1" sends event_type "1,
        // 15", "2" sends not_event_type "1, 15", and empty sends neither.
        if ("1".equals(filterType)) {
            map.put("event_type", "1, 15");
        } else if ("2".equals(filterType)) {
            map.put("not_event_type", "1, 15");
        }
        map.put("page", "1");
        map.put("pagesize", "100");
        map.put("last_id", lastId);
        map.put("last_time", lastTime);
        getViewModel(NoticeViewModel.class).getNoticeListData(getBaseLoadService(), map).observe(this, entity -> {
            handleNoticeList(entity);
        });
    }

    /**
     * Client-side copy of the server filter, applied to stored rows, which hold every event type.
     * With no filterType it returns the source list itself.
     */
    private List<Notice> filterNotices(List<Notice> source) {
        if (TextUtils.isEmpty(filterType)) {
            return source;
        }
        List<Notice> result = new ArrayList<>();
        for (Notice n : source) {
            // valueOf makes the comparison work whatever type the getter returns. For example,
            // event type 15 gives "15", which counts as an alarm.
            String eventType = String.valueOf(n.getEvent_type());
            boolean alarm = "1".equals(eventType) || "15".equals(eventType);
            // Keeps alarms when filterType is "1" and non-alarms for any other non-empty value.
            // For example, a row with event type 3 under filter "2" gives false == false and is
            // kept.
            if (alarm == "1".equals(filterType)) {
                result.add(n);
            }
        }
        return result;
    }

    private void handleNoticeList(NoticeListEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            // The first page is written to the database, and the list is then rebuilt from the
            // database for this type and the chosen filter; message 1 puts the rows into the list.
            // The screen therefore shows stored and new notices together, not only the fetched
            // batch.
            if (pageIndex == 1) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Each fetched item is copied into a Notice stamped with the shop and user
                        // ids. Its own id doubles as last_id, so the row can later serve as the
                        // cursor.
                        List<Notice> noticesTemp = new ArrayList<>();
                        for (int i = 0; i < entity.getData().size(); i++) {
                            Notice notice = new Notice();
                            notice.setShop_id(shopId);
                            notice.setUser_id(userId);
                            notice.setId(entity.getData().get(i).getId());
                            notice.setNotice_id(entity.getData().get(i).getNotice_id());
                            notice.setNotice_type(entity.getData().get(i).getNotice_type());
                            notice.setLast_id(entity.getData().get(i).getId());
                            notice.setSend_time(entity.getData().get(i).getSend_time());
                            notice.setCreate_time(entity.getData().get(i).getCreate_time());
                            notice.setEvent_type(entity.getData().get(i).getEvent_type());
                            notice.setNotice_title(entity.getData().get(i).getNotice_title());
                            notice.setNotice_desc(entity.getData().get(i).getNotice_desc());
                            notice.setIcon_url(entity.getData().get(i).getIcon_url());
                            notice.setType(entity.getData().get(i).getType());
                            notice.setAbout_id(entity.getData().get(i).getAbout_id());
                            notice.setAbout_more(entity.getData().get(i).getAbout_more());
                            noticesTemp.add(notice);
                        }

                        // Storing first means the query below returns the new rows together with
                        // the older ones.
                        noticeDao.insertNoticeList(noticesTemp);

                        // The whole stored set for this type is reread and filtered, so the list
                        // shows everything kept locally, not just this batch.
                        List<Notice> stored = filterNotices(noticeDao.queryNoticeByNoticeType(type, shopId, userId));

                        Message message = handler.obtainMessage();
                        message.what = 1;
                        message.obj = stored;
                        handler.sendMessage(message);
                    }
                }).start();
            } else {
                // Beyond the first page the raw batch is appended without being stored or
                // filtered.
                noticeAdapter.addData(entity.getData());
            }
            // A batch smaller than pageSize marks the end of the data. On the first page, true
            // hides the load-more footer altogether; a full batch, or a null data list, only
            // completes this load.
            if (entity.getData() != null && entity.getData().size() < pageSize) {
                noticeAdapter.loadMoreEnd(pageIndex == 1);
            } else {
                noticeAdapter.loadMoreComplete();
            }
        } else if ("002".equals(entity.getReturncode())) {//无数据
            // No new data from the server, so this falls back to what is stored for this type,
            // narrowed to the chosen filter. The empty state appears and the title bar actions
            // hide only when nothing is stored.
            if (pageIndex == 1) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The stored rows are checked unfiltered. If only rows outside the chosen
                        // filter exist, message 1 receives an empty list instead of showing the
                        // empty state.
                        if (ObjectUtils.isNotEmpty(noticeDao.queryNoticeByNoticeType(type, shopId, userId))) {
                            Message message = handler.obtainMessage();
                            message.what = 1;
                            message.obj = filterNotices(noticeDao.queryNoticeByNoticeType(type, shopId, userId));
                            handler.sendMessage(message);
                        } else {
                            Message message = handler.obtainMessage();
                            message.what = 2;
                            handler.sendMessage(message);
                        }
                    }
                }).start();
            } else {
                // Later pages with no data end loading and leave the footer in place.
                noticeAdapter.loadMoreEnd(false);
            }
        } else {
            // Any other return code stops the spinner and shows the server message, leaving the
            // current list as it is.
            mBinding.refreshLayout.finishRefresh();
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh has its own spinner, so the base activity's progress bar is turned off
        // for the requests that follow.
        mIsShowProgressBar = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Same query as the start-up load, so every refresh rebuilds the cursor from the
                // current stored rows.
                List<Notice> noticesTemp = noticeDao.queryNoticeByNoticeType(type, shopId, userId);
                Message message = handler.obtainMessage();
                message.what = 5;
                message.obj = noticesTemp;
                handler.sendMessage(message);
            }
        }).start();

    }

    private void onNoticeClick(BaseQuickAdapter adapter, View view, int position) {
        // Action index "2" reports this single notice by its id. The screen opens only after the
        // server confirms, in handleActionResponse.
        requestNoticeAction(String.valueOf(((Notice) notices.get(position)).getId()), "2", position);
    }

    private void onClearAllClick(View view) {
        new DetailDialog(this, getString(R.string.to_clear_all_messages), (dialog, b) -> onClearAllConfirmed(dialog, b))
                .setNegativeButton(getString(R.string.cancel))
                .show();
    }

    /**
     * Only a confirmed choice sends the "all" action; the dialog is closed either way.
     */
    private void onClearAllConfirmed(Dialog dialog, boolean value) {
        if (value) {
            // Position -1 is never used to index the list, because the "all" branch does not read
            // a position.
            requestNoticeAction("all", "2", -1);
        }
        dialog.dismiss();
    }

    private void onDeleteClassClick(View view) {
        new DetailDialog(this, getString(R.string.wheter_move_class_message), (dialog, b) -> onDeleteClassConfirmed(dialog, b))
                .setNegativeButton(getString(R.string.cancel))
                .show();
    }

    private void onDeleteClassConfirmed(Dialog dialog, boolean str) {
        if (str) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Removes this type's rows for this shop and user from the local table only.
                    // The server is told afterwards, through message 3.
                    noticeDao.deleteClassNotice(type, shopId, userId);
                    // Runs right after the delete, so it normally adds nothing and message 3 shows
                    // an empty list.
                    notices.addAll(noticeDao.queryNoticeByNoticeType(type, shopId, userId));

                    Message message = handler.obtainMessage();
                    message.what = 3;

                    handler.sendMessage(message);
                }
            }).start();
        }
        dialog.dismiss();
    }

    /**
     * On success, "all" marks every stored row of this type read and reloads them. Any other id
     * opens the matching detail screen and marks that one row read.
     */
    private void handleActionResponse(String id, int position, BaseResponse response) {
        if ("0".equals(response.getReturncode())) {
            Bundle bundle = new Bundle();
            if ("all".equals(id)) {
                // The list is cleared at once; the thread refills it after the bulk update.
                // Message 1 carries no rows, so the handler keeps the refilled list.
                notices.clear();
                pageIndex = 1;

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        noticeDao.updataAllRead(type, shopId, userId);
                        notices.addAll(noticeDao.queryNoticeByNoticeType(type, shopId, userId));
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                }).start();

                // Tells other screens to recount fire notices after a bulk read.
                LiveEventBus.get().with("fire_ball_num_refresh").post(true);
            } else {
                // by name: a module's detail screen is reached when that module is in the build
                // 维修 工单
                if ("2".equals(type)) {
                    // Within type "2", event type "23" opens the parts bill with an orderId extra.
                    // For example, a notice with event type 7 instead opens the order detail with
                    // an id extra.
                    if ("23".equals(((Notice) notices.get(position)).getEvent_type())) {
                        bundle.putString("orderId", ((Notice) notices.get(position)).getAbout_id());
                        startActivity(BillDetailActivity.class, bundle);
                    } else {
                        bundle.putString("id", ((Notice) notices.get(position)).getAbout_id());
                        startActivity(OrderDetailActivity.class, bundle);
                    }
                }//巡查
                else if ("3".equals(type)) {
                    // Patrol notices with event type "4" open no screen, but are still marked read
                    // below.
                    if (!"4".equals(((Notice) notices.get(position)).getEvent_type())) {
                        bundle.putString("id", ((Notice) notices.get(position)).getAbout_id());
                        startActivity(PatrolDetailActivity.class, bundle);
                    }
                }//配件工单
                else if ("4".equals(type)) {
                    bundle.putString("orderId", ((Notice) notices.get(position)).getAbout_id());
                    startActivity(BillDetailActivity.class, bundle);
                }//养护
                else if ("5".equals(type)) {
                    // Maintenance event types 1, 5 and 7 open the task list keyed by poolId. For
                    // example, event 3 opens the maintenance detail with scene 2.
                    if ("1".equals(((Notice) notices.get(position)).getEvent_type()) || "5".equals(((Notice) notices.get(position)).getEvent_type()) || "7".equals(((Notice) notices.get(position)).getEvent_type())) {
                        bundle.putString("poolId", ((Notice) notices.get(position)).getAbout_id());
                        startActivity(TaskMessageActivity.class, bundle);
                    } else {
                        bundle.putString("id", ((Notice) notices.get(position)).getAbout_id());
                        bundle.putInt("scene", 2);
                        startActivity(MaintenanceDetailActivity.class, bundle);
                    }
                }//公告
                else if ("6".equals(type)) {
                    bundle.putString("id", ((Notice) notices.get(position)).getAbout_id());
                    startActivity(AnnouncementDetailActivity.class, bundle);
                }//认证
                else if ("9".equals(type)) {
                    if ("1".equals(((Notice) notices.get(position)).getEvent_type())) {
                        bundle.putString("eventId", ((Notice) notices.get(position)).getAbout_id());
                        startActivity(AuthenticationDetailActivity.class, bundle);
                    }
                }//审批
                else if ("8".equals(type)) {
                    if ("17".equals(((Notice) notices.get(position)).getEvent_type())) {
                        // Approval event type "17" adds the is_special flag; every approval notice
                        // then opens the same detail screen.
                        bundle.putString("is_special", "2");
                    }
                    bundle.putString("id", ((Notice) notices.get(position)).getAbout_id());
                    startActivity(ApprovalDetailActivity.class, bundle);
                }//事件
                else if ("10".equals(type)) {
                    bundle.putString("id", ((Notice) notices.get(position)).getAbout_id());
                    startActivity(EventDetailActivity.class, bundle);
                }//消防
                else if ("12".equals(type)) {
                    bundle.putString("id", ((Notice) notices.get(position)).getAbout_id());
                    startActivity(DalreNexActivity.class, bundle);
                    // Opening a fire notice also asks other screens to recount fire notices.
                    LiveEventBus.get().with("fire_ball_num_refresh").post(true);
                }//新版消防
                else if ("25".equals(type)) {
                    bundle.putString("id", ((Notice) notices.get(position)).getAbout_id());
                    startActivity(com.uf.firenew.ui.DalreNexActivity.class, bundle);
                    LiveEventBus.get().with("fire_ball_num_refresh").post(true);
                }//访客
                else if ("23".equals(type)) {
                    bundle.putString("id", ((Notice) notices.get(position)).getAbout_id());
                    startActivity(VisitorDetailActivity.class, bundle);
                }//商铺
                else if ("24".equals(type)) {
                    if ("1".equals(((Notice) notices.get(position)).getEvent_type()) || "2".equals(((Notice) notices.get(position)).getEvent_type())) {
                        bundle.putString("id", ((Notice) notices.get(position)).getAbout_id());
                        bundle.putSerializable("entity", ((Notice) notices.get(position)).getAbout_more());
                        // Shop event types 1 and 2 open a pop-up that slides in from the bottom
                        // and carries the about_more object as a serializable extra. Other shop
                        // events open the shop detail.
                        ActivityUtils.startActivity(bundle, ShopCheckPopActivity.class, R.anim.activity_bottom_top, 0);
                    } else {
                        bundle.putString("id", ((Notice) notices.get(position)).getAbout_id());
                        startActivity(ShopDetailActivity.class, bundle);
                    }
                }//签到
                else if ("26".equals(type)) {
                    bundle.putString("id", ((Notice) notices.get(position)).getAbout_id());
                    startActivity(CheckinginDetailActivity.class, bundle);
                }//质检
                else if ("28".equals(type)) {
                    // Quality events 1 and 2 open the list with state "1", event 3 with state "2",
                    // and events 4 and 5 open the reform list with no extras. Any other event type
                    // opens nothing.
                    if ("1".equals(((Notice) notices.get(position)).getEvent_type()) || "2".equals(((Notice) notices.get(position)).getEvent_type())) {
                        bundle.putString("state", "1");
                        startActivity(QualityListActivity.class, bundle);
                    } else if ("3".equals(((Notice) notices.get(position)).getEvent_type())) {
                        bundle.putString("state", "2");
                        startActivity(QualityListActivity.class, bundle);
                    } else if ("4".equals(((Notice) notices.get(position)).getEvent_type()) || "5".equals(((Notice) notices.get(position)).getEvent_type())) {
                        startActivity(ReformListActivity.class, bundle);
                    }
                }//车位
                else if ("30".equals(type)) {
                    bundle.putString("id", ((Notice) notices.get(position)).getAbout_id());
                    startActivity(ParkingDetailActivity.class, bundle);
                }


                // Runs for every type, even when no screen was opened. The in-memory row changes
                // first, so message 4 can redraw the item while the database update runs on its
                // own thread.
                final Notice notice = ((Notice) notices.get(position));
                notice.setType(2);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        noticeDao.updateNotice(notice);
                        Message message = handler.obtainMessage();
                        message.what = 4;
                        handler.sendMessage(message);
                    }
                }).start();
            }
            // Posted after every successful action, for both the single and the "all" case.
            LiveEventBus.get().with("update_data").post(true);
        } else {
            ToastUtils2.show(this, response.getReturnmsg());
        }
    }

    /**
     * The index tells the server which action to take: "2" for reading and "3" after a local class
     * delete. The response goes to handleActionResponse with the same id and position.
     */
    private void requestNoticeAction(String id, String index, int position) {
        getViewModel(NoticeViewModel.class).getData(this, id, index, type, new WeakHashMap<>()).observe(this, value -> {
            handleActionResponse(id, position, value);
        });
    }

    /**
     * Built with no Looper while the activity is being created, so it is tied to the main thread,
     * and each case can touch views and adapters directly.
     */
    private final Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mBinding.refreshLayout.finishRefresh();
                    // Message 1 may carry no rows; the "all" branch fills notices on its thread
                    // before posting. In that case the list is handed back unchanged.
                    if (msg.obj != null) {
                        notices.clear();
                        notices.addAll((List<Notice>) msg.obj);
                    }
                    noticeAdapter.setNewData(notices);
                    break;
                case 2:
                    mBinding.refreshLayout.finishRefresh();
                    // Shown only when the stored table for this type is empty. The title bar
                    // actions are hidden as well, since there is nothing to clear or delete.
                    loadService.showCallback(EmptyCallback.class);
                    mBinding.titleBar.rlRight.setVisibility(View.GONE);
                    break;
                case 3:
                    noticeAdapter.setNewData(notices);
                    loadService.showCallback(EmptyCallback.class);
                    mBinding.titleBar.rlRight.setVisibility(View.GONE);
                    // After the local delete, the server is told with index "3". A successful
                    // reply passes through the "all" branch, which rereads the now empty table.
                    requestNoticeAction("all","3", -1);
                    break;
                case 4:
                    // Redraws the list after a row was marked read, so that its badge goes away.
                    noticeAdapter.notifyDataSetChanged();
                    break;
                // With stored rows, the newest stored row of this type, shop and user gives its id
                // and create time as the cursor for the server request. With none, the cursor is
                // cleared, so the request goes out with empty last_id and last_time.
                case 5:
                    List<Notice> noticesTemp = (List<Notice>) msg.obj;
                    if (noticesTemp.size() > 0) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Index 0 of the stored rows supplies lastId, and lastTime is read
                                // from the database by that id. This is why it needs another
                                // thread, and message 6 then sends the request from the main
                                // thread.
                                lastId = noticesTemp.get(0).getId();
                                lastTime = noticeDao.getCreateTime(lastId);

                                Message message = handler.obtainMessage();
                                message.what = 6;

                                handler.sendMessage(message);
                            }
                        }).start();
                    } else {
                        lastId = "";
                        lastTime = "";
                        loadNotices();
                    }
                    break;
                case 6:
                    loadNotices();
                    break;
            }
            // Returning false hands the message on to the Handler's own handleMessage, which does
            // nothing here.
            return false;
        }
    });

    @Override
    public FilterListBinding2 getViewBinding() {
        return FilterListBinding2.inflate(getLayoutInflater());
    }
}
