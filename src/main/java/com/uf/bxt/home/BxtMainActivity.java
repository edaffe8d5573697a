/*
 * Runs the four-tab home screen and the flows started from it. initView reads stored preferences
 * (tab order, project name, account reminder), links restored fragments back after recreation,
 * shows the current tab and starts the notification, area and version checks. initListener wires
 * the tab buttons and the event-bus channels that refresh the unread badge, the offline-device
 * list and the fire float ball. Picking a project from the title on tab 3 runs chooseProject, then
 * loadUserData, then loadConfig, which saves the new settings and starts this activity again.
 * onNewIntent resets to tab 0 and runs reloadHome, which drops every fragment and the PTT session
 * before rebuilding. showTab and loadData share the fragment fields, pageFlag and offlineDataList
 * to decide what is on screen.
 */
package com.uf.bxt.home;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belletor.pttlib.utils.LibCommonUtil;
import com.uf.bxt.R;
import com.uf.bxt.announcement.AnnouncementListActivity;
import com.uf.bxt.home.apply.TabApplyFragment;
import com.uf.bxt.home.statistic.TabStatisticsFragment;
import com.uf.bxt.home.work.TabWorkFragment;
import com.uf.bxt.home.work.TabWorkViewModel;
import com.uf.bxt.login.SelectProjectActivity;
import com.uf.bxt.login.entity.ItemProjectEntity;
import com.uf.bxt.login.viewmodel.LoadingViewModel;
import com.uf.bxt.login.viewmodel.LoginViewModel;
import com.uf.bxt.login.viewmodel.SelectProectViewModel;
import com.uf.bxt.mine.ModifyAccountActivity;
import com.uf.bxt.mine.viewmodel.ModifyAccountViewModel;
import com.uf.bxt.mine.viewmodel.PersonalInfoViewModel;
import com.uf.bxt.notice.ChatActivity;
import com.uf.bxt.notice.NoticeActivity;
import com.uf.bxt.notice.viewmodel.NoticeViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.uf.commonlibrary.push.Message;
import com.uf.commonlibrary.service.StartFireFloatBallService;
import com.uf.commonlibrary.utlis.DrawOverlaysPermissionUtils;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.ptt.viewmodel.ChannelViewModel;

import app.ui.binding2.MainTabsBinding;
import app.util.DataCache;
import app.common.CachePaths;
import app.common.PermissionCodes;
import app.common.PrefsCache;
import config.AppConfigStore;
import ui.dialog.DetailDialog;
import floatball.FloatBallManager;
import popup.MorePopupWindow;
import ptt.login.DoubleClickListener;
import ptt.login.PttLoginManager;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import razerdp.basepopup.BasePopupWindow;

/**
 * Home screen with four bottom tabs. Each tab's fragment is added once to R.id.fragment_container and
 * afterwards only hidden or shown, so its state survives tab switches. This screen also handles
 * the version check, project switching, PTT login, the fire float ball and routing of a stored
 * offline notice.
 */
public class BxtMainActivity extends BaseActivity<MainTabsBinding> {

    /**
     * Each tab fragment is created on its first showTab and then reused by hide/show; null means
     * it is not in the container yet, or reloadHome has cleared it.
     */
    Fragment workFragment;
    Fragment statisticsFragment;
    Fragment applyFragment;
    Fragment mineFragment;
    MorePopupWindow morePopup;

    /**
     * Disk cache opened in initView on the home-number cache path; loadArea writes the province
     * data into it under "province".
     */
    private DataCache areaCache;
    /**
     * Raw list of ItemProjectEntity.DataEntity items, filled from the memory cache or the server
     * before the project popup is shown; the entry whose id equals the stored shop_id is flagged
     * selected.
     */
    private List projectList;
    private SelectProjectPopup projectPopup;

    /**
     * Set by checkVersion only when the server reports a newer version, then read by downloadApk
     * when the dialog button is tapped.
     */
    private String apkDownloadUrl, versionName, versionContent, apkSize;

    private int canModifyAccount;
    private int defaultIndex;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press show the toast.
     */
    private long exitTime = 0;

    private boolean needResume = true;
    /**
     * Set only by startFireFloatBall, so onDestroy stops the float ball service only if this
     * instance started it.
     */
    private boolean fireBallFlag = false;

    /**
     * Project name shown as the title on tabs 0 and 3; re-read from "clean_info" on each initView.
     */
    private String shopName = "";
    /**
     * Index last passed to showTab; loadData combines it with defaultIndex to tell whether the
     * work fragment is on screen.
     */
    private int pageFlag = 0;
    /**
     * Offline devices from the last successful loadData; cleared and refilled in place and handed
     * to DeviceOfflineListActivity.
     */
    private ArrayList offlineDataList = new ArrayList();

    boolean needFresh = false;
    boolean isRestore = false;
    /**
     * Intercom uid read in initView; the value "0" switches loadTalkUserList from the PTT login to
     * the float ball path. Starts as "" so equals works before initView.
     */
    private String uid = "";
    private String name = "";
    /**
     * Channel user list from the last response that passed the checks in loadTalkUserList.
     */
    private List list = new ArrayList();
    @Override
    public void initData() {
        loadTalkUserList();
        // 加载离线数据
        if(PermissionCodes.hasPermission("550700")){
            loadData();
        }
    }

    @Override
    protected void reload(View view) {
        super.reload(view);
        initData();
    }

    /**
     * Takes one of two paths by uid. For any uid other than "0" it loads the channel user list
     * and, when that list is non-empty and a PTT user name is stored, logs in to the talk service.
     * For uid "0" with right 550700 it asks for the draw-over-other-apps permission and, once
     * granted, starts the float ball service and loads its count.
     */
    private void loadTalkUserList() {
        if (!uid.equals("0")){
                getViewModel(ChannelViewModel.class).getUserList(null,"", "1").observe(this, channelEntity -> {
                    // The response is used only when the return code is "0" and both the data and
                    // its list are present; otherwise the previous list stays and no login is
                    // tried.
                    if ("0".equals(channelEntity.getReturncode()) && ObjectUtils.isNotEmpty(channelEntity.getData()) && ObjectUtils.isNotEmpty(channelEntity.getData().getLists())) {
                        list.clear();
                        list.addAll(channelEntity.getData().getLists());

                        if(list.isEmpty()){
                            return;
                        }
                        // Login needs a stored user name; with an empty name the list is still
                        // refreshed but no login happens.
                        name = PrefsCache.get().getPttUserName();
                        //调用登录对讲
                        Log.d("pttname",name);
                        if(!TextUtils.isEmpty(name)) {
                            // From Android 14 the microphone and both location permissions are
                            // checked first; if any is missing they are requested before login,
                            // otherwise login runs at once.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                // Android 14 (API level 34),动态申请录音权限
                                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                    // The request is asynchronous; login happens in onGranted only
                                    // when all three are granted (all is true), while a partial
                                    // grant shows a failure toast.
                                    XXPermissions.with(this)
                                            .permission(Manifest.permission.RECORD_AUDIO)//麦克风权限
                                            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                                            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    if (all) {
                                                        //true 申请成功
                                                        PttLoginManager.get().loginTalk(name);
                                                    } else {
                                                        ToastUtils2.show(BxtMainActivity.this, getString(R.string.permission_acquisition_failure));
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    // never is true when at least one permission was
                                                    // permanently denied, so the list goes to
                                                    // LibCommonUtil.procPermDenied instead of a plain
                                                    // denial toast.
                                                    if (never) {
                                                        //部分权限永久拒绝
                                                        LibCommonUtil.procPermDenied(BxtMainActivity.this, permissions);
                                                    } else {
                                                        ToastUtils2.show(BxtMainActivity.this, getString(R.string.permission_denial));
                                                    }
                                                }
                                            });
                                } else {
                                    PttLoginManager.get().loginTalk(name);
                                }
                            } else {
                                // Below Android 14 login runs without requesting permissions here.
                                PttLoginManager.get().loginTalk(name);
                            }
                        }

                    }
                });
        }else if(PermissionCodes.hasPermission("550700")) {
        DrawOverlaysPermissionUtils.requestDrawOverlays(new DrawOverlaysPermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                // The service is started before the count is loaded. loadBallData shows the float
                // view only when the server returns "0".
                startFireFloatBall();
                loadBallData();
            }

            @Override
            public void onDenied() {
                ToastUtils2.show(Utils.getApp(), Utils.getApp().getString(R.string.fire_float_ball_no));
            }
        });
     }
    }

    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate.
     */
    private final static String KEY_CURRENT_SELECTED_PAGE = "currentSelectedPage";
    private final static String KEY_NAVBAR_HEIGHT="navBarHeightTemp";

    /**
     * 当前选中的页面：0工作、1统计、2申请、3我的
     */
    private int currentSelectedPage = 0;

    /**
     * 是否从保存的状态恢复
     */
    boolean isRecreated = false;

    /**
     * Carried through the saved state under KEY_NAVBAR_HEIGHT; stays -1 until a saved value is
     * restored.
     */
    int navBarHeightTemp = -1;
    @Override
    public void initView() {
        // Runs on first creation and again from reloadHome. uid is read here because
        // loadTalkUserList branches on it.
        areaCache = DataCache.get(FileUtils.getFileByPath(CachePaths.get().getBXT_HOME_NUM()));
        uid = PrefsCache.get().getsPttIntercomUid();

        setTheme(R.style.Main_Tabs_AnimFadeTheme);

        //设置默认提示音
        if (SPUtils.getInstance("clean_info").getInt("sound", - 1) == - 1) {
            SPUtils.getInstance("clean_info").put("sound", 2);
        }

        //设置默认菜单索引
        defaultIndex = SPUtils.getInstance("clean_info").getInt("default_index", 1);
        //处理默认页面图标位置对调
        setTabIconsSwap();
        shopName = SPUtils.getInstance("clean_info").getString("shop_name");
        // After recreation the FragmentManager already holds the old fragments while the fields
        // are null; they must be linked back before showTab, or showTab would add a second copy of
        // each.
        if (isRecreated) {
            restoreTabFragments();
        }
        // currentSelectedPage is 0 on a fresh start, the saved page after recreation, and 0 again
        // after onNewIntent.
        showTab(currentSelectedPage);

        //初始化下拉框
        morePopup = new MorePopupWindow(this);
        // showMoreManage builds the popup again only if this field is null.
        morePopup.init(mBinding.rlMain);

        //账号变更提醒
        canModifyAccount = SPUtils.getInstance("clean_info").getInt("can_modify_account", 9);
        if (canModifyAccount == 1) {
            ReminderDialog dialog = new ReminderDialog(this, SPUtils.getInstance("clean_info").getString("my_account", ""), (dialog1, choice) -> {
                // Choice 1 opens the account change screen flagged isHome, choice 3 asks the
                // server to stop reminding; every choice dismisses the dialog.
                if (choice == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isHome", true);
                    ActivityUtils.startActivity(bundle, ModifyAccountActivity.class);//跳转到修改账号页
                } else if (choice == 3) {
                    //调用不再提示接口
                    requestNeverRemind();
                }
                dialog1.dismiss();
            });
            dialog.show();
        }

        //通知权限相关
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission();
        } else {
            ensureNotificationEnabled();
        }

        CachePaths.get().init();

        // Area data is fetched only for users holding right 540301.
        if (PermissionCodes.hasPermission("540301")) {
            loadArea();
        }

        //检测apk更新
        checkVersion();
    }

    /**
     * 点击底部导航事件
     */
    @Override
    public void initListener() {
        // Each "refresh" event carries the unread count: a positive value shows the badge, zero or
        // less hides it; the offline list is reloaded too when right 550700 is held.
        LiveEventBus.get().with("refresh", Integer.class).observe(this, integer -> {
            if (integer > 0) {
                mBinding.tvUnreadMsgOrde.setVisibility(View.VISIBLE);

            } else {
                mBinding.tvUnreadMsgOrde.setVisibility(View.GONE);
            }
            //刷新离线列表
            if(PermissionCodes.hasPermission("550700")) {
                loadData();
            }
        });

        // Only a true value reloads the float ball count.
        LiveEventBus.get().with("fire_ball_num_refresh", Boolean.class).observe(this, integer -> {
            if (integer) {
                loadBallData();
            }
        });

        // true with right 550700 starts the float ball once the overlay permission is granted;
        // true without the right hides the float view; false does nothing.
        LiveEventBus.get().with("start_fireball_service",Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean) {
                    if (PermissionCodes.hasPermission("550700")) {
                    DrawOverlaysPermissionUtils.requestDrawOverlays(new DrawOverlaysPermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            startFireFloatBall();
                            loadBallData();
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils2.show(Utils.getApp(), Utils.getApp().getString(R.string.fire_float_ball_no));
                        }
                     });
                    }else{
                        FloatBallManager.getInstance(BxtMainActivity.this).hideFloatView();
                    }

                }

            }
        });
        //工作界面可双击刷新
        mBinding.rbWork.setOnClickListener(new DoubleClickListener() {
            // A double tap posts "home_refresh" for any listener; a single tap selects tab 0.
            @Override
            public void onDoubleClick(View view) {
                LiveEventBus.get().with("home_refresh").post("home_refresh");
            }

            @Override
            public void onOneClicked(View view) {
                currentSelectedPage = 0;
                showTab(currentSelectedPage);
            }

        });

        mBinding.rbStatistics.setOnClickListener(v -> {
            currentSelectedPage = 1;
            showTab(currentSelectedPage);
        });

        mBinding.rbApply.setOnClickListener(v -> {
            currentSelectedPage = 2;
            showTab(currentSelectedPage);
        });

        mBinding.rbMine.setOnClickListener(v -> {
            currentSelectedPage = 3;
            showTab(currentSelectedPage);
        });

        mBinding.ivMore.setOnClickListener(v -> {
            showMoreManage();
        });

        mBinding.flMessage.setOnClickListener(v -> {
            startActivity(NoticeActivity.class);
        });

        mBinding.ivDeviceInfo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Passes the list from the last loadData as a Serializable; it is empty if loadData
            // never succeeded.
            bundle.putSerializable("data", offlineDataList);
            ActivityUtils.startActivity(bundle, DeviceOfflineListActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
        });

        // The title is enabled only while tab 3 is shown, so this runs only there. The project
        // list JSON comes from the memory cache keyed by user id; on a cache miss loadProjectInfo
        // fetches it, caches it and shows the popup itself.
        mBinding.tvHomeTitle.setOnClickListener(v -> {
            projectList = new ArrayList();
            String s = CacheMemoryUtils.getInstance().get(PrefsCache.get().getsUserId(), "");
            if (!TextUtils.isEmpty(s)) {
                ItemProjectEntity entity = GsonUtils.fromJson(s, ItemProjectEntity.class);
                projectList.addAll(entity.getData());
                //判断当前项目是否为选中
                for (int i = 0; i < projectList.size(); i++) {
                    // Marks the entry whose id equals the stored shop_id, so the popup shows the
                    // current project.
                    if (SPUtils.getInstance("clean_info").getString("shop_id").equals(((ItemProjectEntity.DataEntity) projectList.get(i)).getId())) {
                        ((ItemProjectEntity.DataEntity) projectList.get(i)).setSelected(true);
                    }
                }

                initProectDialog();
                projectPopup.showPopupWindow(mBinding.rlTitle);

                // The arrow points up while the popup is open; the dismiss listener set in
                // initProectDialog turns it back down.
                mBinding.tvHomeTitle.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(this, R.mipmap.ic_arrow_up), null);
            } else {
                loadProjectInfo();
            }
        });

    }

    /**
     * 检测apk更新
     */
    private void checkVersion() {
        getViewModel(PersonalInfoViewModel.class).updateVersion(this).observe(this, versionEntity -> {
            if ("0".equals(versionEntity.getReturncode())) {
                // Update is offered only when the server's version id is above the installed
                // version code, e.g. server 120 against installed 118 shows the dialog, while
                // equal codes do nothing.
                if (versionEntity.getData().getVersion_id() > AppUtils.getAppVersionCode()) {
                    versionName = versionEntity.getData().getVersion_name();
                    apkDownloadUrl = versionEntity.getData().getDownload();
                    versionContent = versionEntity.getData().getVersion_content();
                    apkSize = versionEntity.getData().getSize();
                    //弹窗提示更新
                    new AlertDialog.Builder(this).setIcon(R.mipmap.ic_launcher).setTitle("发现新版本").setMessage(versionContent).setCancelable(true).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            downloadApk();
                        }
                    }).create().show();
                }
            } else {
                // Any non-"0" return code shows the server's message instead.
                ToastUtils2.show(this, versionEntity.getReturnmsg());
            }
        });

    }

    /**
     * 下载新版本apk
     */
    private void downloadApk() {
        // Builds the download from the values stored by checkVersion; the size gets "MB" appended,
        // e.g. "25.3" becomes "25.3MB". The upgrade is not forced, and the install page opens when
        // the download ends.
        DownloadManager manager = new DownloadManager.Builder(this).apkUrl(apkDownloadUrl).apkName("示例管理V4.apk").showNewerToast(true).smallIcon(R.mipmap.ic_launcher).apkVersionName(versionName).apkSize(apkSize + "MB").apkDescription(versionContent).enableLog(true).jumpInstallPage(true).dialogButtonTextColor(Color.WHITE).showNotification(true).showBgdToast(false).forcedUpgrade(false).build();
        manager.download();//开始下载
    }

    /**
     * 获取省市县数据
     */
    private void loadArea() {
        // Stores the whole response as JSON under "province" only on "0"; a failure leaves the
        // previous cached data.
        getViewModel(PersonalInfoViewModel.class).getAreaData().observe(this, areaEntity -> {
            if ("0".equals(areaEntity.getReturncode())) {
                areaCache.put("province", GsonUtils.toJson(areaEntity));
            }
        });
    }

    private void loadBanner() {
        // The observer is registered before loadBannerData is triggered, so the result reaches
        // onBannersLoaded; empty data is skipped.
        TabWorkViewModel viewModel = getViewModel(TabWorkViewModel.class);
        viewModel.getBannerData().observe(this, bannerEntity -> {
            if (ObjectUtils.isNotEmpty(bannerEntity.getData())){
                onBannersLoaded(bannerEntity.getData());
            }
        });
        viewModel.loadBannerData(loadService, "1");
    }

    /**
     * Empty hook that receives the banner list; a subclass can override it.
     */
    protected void onBannersLoaded(List dataBeans) {

    }

    /**
     * 获取离线设备数据
     */
    private void loadData() {
        // Only a "0" response changes anything; the list is cleared before refilling, so a "0"
        // with no data hides the button.
        getViewModel(TabWorkViewModel.class).getOfflineData().observe(this, offlineEntity -> {
            if ("0".equals(offlineEntity.getReturncode())) {
                offlineDataList.clear();
                if (ObjectUtils.isNotEmpty(offlineEntity.getData())) {
                    offlineDataList.addAll(offlineEntity.getData());
                }
                // The work fragment is on screen for tab 0 in normal order or tab 1 in swapped
                // order; e.g. defaultIndex 2 and pageFlag 1 count as shown, so the button appears
                // if any device is offline.
                boolean workShown = (pageFlag == 0 && defaultIndex != 2) || (pageFlag == 1 && defaultIndex == 2);
                if (offlineDataList.size() > 0 && workShown) {
                    mBinding.ivDeviceInfo.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivDeviceInfo.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 不再提示账号变更
     */
    private void requestNeverRemind() {
        getViewModel(ModifyAccountViewModel.class).neverRemind().observe(this, response -> {
            if ("0".equals(response.getReturncode())) {
                // Storing 2 makes canModifyAccount differ from 1 on the next initView, so the
                // reminder stays hidden.
                SPUtils.getInstance("clean_info").put("can_modify_account", 2);
                new DetailDialog(this, getString(2131822113), (dialog, confirm) -> dialog.dismiss()).show();
            } else {
                ToastUtils2.show(this, response.getReturnmsg());
            }
        });
    }

    /**
     * 获取项目配置
     */
    private void loadConfig() {
        getViewModel(LoadingViewModel.class).getConfigData().observe(this, configEntity -> {
            if ("0".equals(configEntity.getReturncode())) {
                //保存配置后重新进入首页
                if (configEntity.getData() != null) {
                    // The handler is made on the main thread, where LiveData observers run, and
                    // waits 200 ms before hiding the loading view and saving.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loadService != null) {
                                loadService.showSuccess();
                            }
                            //存储配置信息到SP中
                            AppConfigStore.saveConfigToSp(configEntity);
                            // The config is saved before this activity is started again, so the
                            // rebuilt home reads the new project's values.
                            startActivity(BxtMainActivity.class);
                            ToastUtils2.show(BxtMainActivity.this, "项目切换成功");
                        }
                    }, 200);
                }
            } else {
                // On failure the loading view is hidden and the server message shown; stored
                // settings stay as they were.
                if (loadService != null) {
                    loadService.showSuccess();
                }
                ToastUtils2.show(this, configEntity.getReturnmsg());
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void loadUserData() {
        // Three outcomes. "0" with data saves the user info and goes on to loadConfig, after a
        // notice dialog if the server sent one. "061" shows the message and opens
        // SelectProjectActivity for result 1001. Any other code hides the loading view and shows
        // the message.
        getViewModel(LoginViewModel.class).getUserData(this).observe(this, userInfoEntity -> {
            if ("0".equals(userInfoEntity.getReturncode())) {
                if (userInfoEntity.getData() != null) {
                    //检测通告
                    if (ObjectUtils.isNotEmpty(userInfoEntity.getData().getNotice_info())) {
                        // In the notice dialog the positive button dials the notice phone and
                        // leaves the dialog open; the negative one saves the user info, continues
                        // to loadConfig and closes it.
                        DetailDialog noticeDialog = new DetailDialog(this, userInfoEntity.getData().getNotice_info().getName() + "\n\n" + userInfoEntity.getData().getNotice_info().getContent(), (dialog, confirm) -> {
                            if (confirm) {
                                PhoneUtils.dial(userInfoEntity.getData().getNotice_info().getPhone());
                            } else {
                                //存储用户信息到SP中
                                AppConfigStore.saveUserInfoToSp(userInfoEntity);
                                loadConfig();
                                dialog.dismiss();
                            }
                        });
                        noticeDialog.setTitle(userInfoEntity.getData().getNotice_info().getTitle()).setPositiveButton("联系示例").setNegativeButton(getString(R.string.exit)).show();
                    } else {
                        //存储用户信息到SP中
                        AppConfigStore.saveUserInfoToSp(userInfoEntity);
                        loadConfig();
                    }
                }
            } else if ("061".equals(userInfoEntity.getReturncode())) {
                if (loadService != null) {
                    loadService.showSuccess();
                }
                DetailDialog dialog = new DetailDialog(this, userInfoEntity.getReturnmsg(), (dialog1, confirm) -> {
                    // onActivityResult runs loadUserData again when that screen returns result
                    // code 1001.
                    startActivityForResult(SelectProjectActivity.class, 1001);
                    dialog1.dismiss();
                });
                dialog.setPositiveButton(getString(R.string.exit)).show();
            } else {
                if (loadService != null) {
                    loadService.showSuccess();
                }
                ToastUtils2.show(this, userInfoEntity.getReturnmsg());
            }
        });
    }

    /**
     * 选择项目
     */
    private void chooseProject(String shopId) {
        SelectProectViewModel viewModel = getViewModel(SelectProectViewModel.class);
        // On "0" both caches are cleared, the new token is stored in PrefsCache and in
        // "clean_info", and the chain continues with loadUserData; other codes end the switch with
        // a message.
        viewModel.chooseProject(this, shopId).observe(this, loginEntity -> {
            if ("0".equals(loginEntity.getReturncode())) {
                CachePaths.get().clearCache();
                PrefsCache.get().clearCache();

                PrefsCache.get().setsToken(loginEntity.getData().getToken());
                SPUtils.getInstance("clean_info").put("token", loginEntity.getData().getToken());

                loadUserData();
            } else {
                if (loadService != null) {
                    loadService.showSuccess();
                }
                ToastUtils2.show(this, loginEntity.getReturnmsg());
            }
        });
    }

    /**
     * 获取消息列表数据
     */
    private void loadBallData() {
        // Fixed query for one large first page; only the total count from the response is used.
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("notice_type", "12");
        map.put("event_type", "1,15");
        map.put("read_type", "1");
        map.put("page", "1");
        map.put("pagesize", "10000");
        getViewModel(NoticeViewModel.class).getBallData(map).observe(this, noticeListEntity -> {
            // "0" shows the float view and sets its count text, e.g. total 7 becomes "7"; "002"
            // hides the view; other codes show the server message.
            if ("0".equals(noticeListEntity.getReturncode())) {
                //更新悬浮球数据
                FloatBallManager.getInstance(this).showFloatView();

                FloatBallManager.getInstance(BxtMainActivity.this).setNum(noticeListEntity.getTotal_number() + "");


            } else if ("002".equals(noticeListEntity.getReturncode())) {
                FloatBallManager.getInstance(this).hideFloatView();
            } else {
                ToastUtils2.show(this, noticeListEntity.getReturnmsg());
            }
        });
    }

    /**
     * 获取项目信息列表
     */
    private void loadProjectInfo() {
        SelectProectViewModel viewModel = getViewModel(SelectProectViewModel.class);
        viewModel.getProjectData(this).observe(this, entity -> {
            if ("0".equals(entity.getReturncode())) {
                // Caches the JSON under the user id so the next title tap takes the cache path;
                // the items are appended to the list the click listener just reset.
                CacheMemoryUtils.getInstance().put(PrefsCache.get().getsUserId(), GsonUtils.toJson(entity));
                projectList.addAll(entity.getData());

                //判断当前项目是否为选中
                for (int i = 0; i < projectList.size(); i++) {
                    if (SPUtils.getInstance("clean_info").getString("shop_id").equals(((ItemProjectEntity.DataEntity) projectList.get(i)).getId())) {
                        ((ItemProjectEntity.DataEntity) projectList.get(i)).setSelected(true);
                    }
                }

                initProectDialog();
                projectPopup.showPopupWindow(mBinding.rlTitle);

                mBinding.tvHomeTitle.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(this, R.mipmap.ic_arrow_up), null);
            } else {
                ToastUtils2.show(this, entity.getReturnmsg());
            }
        });

    }


    /**
     * 隐藏所有Fragment
     */
    private void hideAllFragmentState(FragmentTransaction transaction) {
        // Only adds hide operations; the caller commits the transaction. Null fragments are
        // skipped.
        if (workFragment != null) {
            transaction.hide(workFragment);
        }
        if (statisticsFragment != null) {
            transaction.hide(statisticsFragment);
        }
        if (applyFragment != null) {
            transaction.hide(applyFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * 移除所有Fragment
     */
    private void removeAllFragment() {
        // Commits its own transaction; reloadHome calls it before nulling the fields so the old
        // fragments leave the container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (workFragment != null) {
            transaction.remove(workFragment);
        }
        if (statisticsFragment != null) {
            transaction.remove(statisticsFragment);
        }
        if (applyFragment != null) {
            transaction.remove(applyFragment);
        }
        if (mineFragment != null) {
            transaction.remove(mineFragment);
        }
        transaction.commit();
    }

    /**
     * 显示tab相应位置的fragment
     */
    private void showTab(int index) {
        // One transaction per call: hide every existing fragment, add or show the chosen one,
        // commit. A fragment is added only once and later only shown.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //默认全部隐藏
        hideAllFragmentState(transaction);
        // 记录最后一次的选中
        pageFlag = index;
        switch (index) {
            // With defaultIndex 2 tab 0 shows the statistics fragment, matching the swapped button
            // label; the title stays the project name.
            case 0:
                adjustTitleLayout(0);

                mBinding.tvHomeTitle.setText(shopName);
                if (defaultIndex != 2) {
                    showWorkTab(transaction);

                    if (offlineDataList.size() > 0) {
                        mBinding.ivDeviceInfo.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivDeviceInfo.setVisibility(View.GONE);
                    }
                } else {
                    showStatisticsTab(transaction);

                    mBinding.ivDeviceInfo.setVisibility(View.GONE);
                }
                // The title is disabled on tabs 0 to 2, so the project picker can be opened only
                // from tab 3.
                mBinding.tvHomeTitle.setEnabled(false);
                mBinding.tvHomeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

                mBinding.flMessage.setVisibility(View.VISIBLE);
                break;
            // Mirror of tab 0: normal order shows statistics, swapped order shows work, and the
            // title text follows the fragment shown.
            case 1:
                adjustTitleLayout(1);

                if (defaultIndex != 2) {
                    showStatisticsTab(transaction);
                    mBinding.tvHomeTitle.setText(getString(R.string.statistics));

                    mBinding.ivDeviceInfo.setVisibility(View.GONE);
                } else {
                    showWorkTab(transaction);

                    mBinding.tvHomeTitle.setText(R.string.work);

                    if (offlineDataList.size() > 0) {
                        mBinding.ivDeviceInfo.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivDeviceInfo.setVisibility(View.GONE);
                    }
                }
                //左上角按钮不可点击
                mBinding.tvHomeTitle.setEnabled(false);
                mBinding.tvHomeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

                //右上角消息按钮不显示
                mBinding.flMessage.setVisibility(View.GONE);
                break;
            case 2:
                adjustTitleLayout(2);

                if (applyFragment == null) {
                    applyFragment = new TabApplyFragment();
                    transaction.add(R.id.fragment_container, applyFragment);
                } else {
                    transaction.show(applyFragment);
                }

                mBinding.tvHomeTitle.setText(getString(R.string.home_tab_4));
                //左上角按钮不可点击
                mBinding.tvHomeTitle.setEnabled(false);
                mBinding.tvHomeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

                //右上角消息按钮不显示
                mBinding.flMessage.setVisibility(View.GONE);

                //离线设备按钮不显示
                mBinding.ivDeviceInfo.setVisibility(View.GONE);
                break;
            case 3:
                adjustTitleLayout(3);

                if (mineFragment == null) {
                    mineFragment = new TabMineFragment();
                    transaction.add(R.id.fragment_container, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }

                // The down arrow marks the title as the entry to the project picker on this tab.
                mBinding.tvHomeTitle.setEnabled(true);
                mBinding.tvHomeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down, 0);

                mBinding.flMessage.setVisibility(View.VISIBLE);

                mBinding.ivDeviceInfo.setVisibility(View.GONE);

                mBinding.tvHomeTitle.setText(shopName);
                break;
            default:
                break;
        }
        transaction.commit();
    }

    private void restoreTabFragments() {
        // Pending transactions run first so getFragments lists every restored fragment; each is
        // matched by type, and any not found stays null and is created on demand.
        getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof TabWorkFragment) {
                workFragment = f;
            } else if (f instanceof TabStatisticsFragment) {
                statisticsFragment = f;
            } else if (f instanceof TabApplyFragment) {
                applyFragment = f;
            } else if (f instanceof TabMineFragment) {
                mineFragment = f;
            }
        }
    }

    private void adjustTitleLayout(int index) {
        RelativeLayout.LayoutParams params;
        // Tabs 1 and 2 get a centered, full-width title; tabs 0 and 3 get a left-aligned title
        // that wraps its text.
        switch (index) {

            case 1:
            case 2:
                params = (RelativeLayout.LayoutParams) mBinding.tvHomeTitle.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            default:
                params = (RelativeLayout.LayoutParams) mBinding.tvHomeTitle.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mBinding.tvHomeTitle.setLayoutParams(params);
    }

    private void showWorkTab(FragmentTransaction transaction) {
        // Shared by tab 0 and tab 1, whichever defaultIndex assigns to work; the same lazy
        // add-then-show rule applies.
        if (workFragment == null) {
            workFragment = new TabWorkFragment();
            transaction.add(R.id.fragment_container, workFragment);
        } else {
            transaction.show(workFragment);
        }
    }

    private void showStatisticsTab(FragmentTransaction transaction) {
        if (statisticsFragment == null) {
            statisticsFragment = new TabStatisticsFragment();
            transaction.add(R.id.fragment_container, statisticsFragment);
        } else {
            transaction.show(statisticsFragment);
        }
    }

    private void setTabIconsSwap() {
        // Only the two buttons' icons and texts change; showTab does the matching fragment swap.
        if (defaultIndex == 2) {
            mBinding.rbWork.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_home_5, 0, 0);
            mBinding.rbWork.setText(getString(R.string.statistics));
            mBinding.rbStatistics.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_home_6, 0, 0);
            mBinding.rbStatistics.setText(getString(R.string.work));
        } else {
            mBinding.rbWork.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_home_6, 0, 0);
            mBinding.rbWork.setText(getString(R.string.work));
            mBinding.rbStatistics.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_home_5, 0, 0);
            mBinding.rbStatistics.setText(getString(R.string.statistics));
        }
    }

    private void showMoreManage() {
        // Rebuilds the popup only when it is null before showing it.
        if (morePopup == null) {
            morePopup = new MorePopupWindow(this);
            morePopup.init(mBinding.rlMain);
        }
        morePopup.showMoreWindow(mBinding.rlMain);
    }

    /**
     * 处理离线状态通知
     */
    private void handleOfflineNotice() {
        // The stored JSON is read and the whole "offline_gt" store is cleared before parsing, so
        // each stored notice is routed at most once.
        String offlineData = SPUtils.getInstance("offline_gt").getString("offline_gt_json", "");
        SPUtils.getInstance("offline_gt").clear();
        if (!TextUtils.isEmpty(offlineData)) {
            Gson gson = new Gson();
            Message entity = gson.fromJson(offlineData, Message.class);
            String aboutId = entity.getAbout_id();
            int notice_type = entity.getNotice_type();
            // The notice type picks the screen, e.g. type 2 with about_id "35" opens the order
            // detail route with id "35"; type 4 passes the id as "orderId"; unknown types do
            // nothing.
            switch (notice_type) {
                case 1:
                    startActivity(new Intent(this, NoticeActivity.class));
                    break;
                case 2:
                    ARouter.getInstance().build("/repair/OrderDetailActivity").withString("id", aboutId).navigation(this);
                    break;
                case 3:
                    ARouter.getInstance().build("/patrol/PatrolDetailActivity").withString("id", aboutId).navigation(this);
                    break;
                case 4:
                    ARouter.getInstance().build("/parts/BillDetailActivity").withString("orderId", aboutId).navigation(this);
                    break;
                case 5:
                    ARouter.getInstance().build("/maintenance/MaintenanceDetailActivity").withString("id", aboutId).navigation(this);
                    break;
                case 6:
                    startActivity(new Intent(this, AnnouncementListActivity.class));
                    break;
                case 7:
                    ARouter.getInstance().build("/ptt/ChannelActivity").navigation(this);
                    break;
                case 11:
                    // The chat screen receives the notice URL, name and an isFromGeTui flag.
                    Intent intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("url", entity.getOpen_url());
                    intent.putExtra("name", entity.getName());
                    intent.putExtra("isFromGeTui", true);
                    startActivity(intent);
                    break;
                default:

                    break;
            }
        }
    }

    /**
     * 初始化项目选择弹窗
     */
    private void initProectDialog() {
        // The popup is built once and reused until reloadHome sets it to null.
        if (projectPopup == null) {
            projectPopup = new SelectProjectPopup(this, projectList, position -> {
                // Tapping the current project does nothing; any other opens a confirm dialog with
                // its name and a department-duty remark.
                if (!SPUtils.getInstance("clean_info").getString("shop_id").equals(((ItemProjectEntity.DataEntity) projectList.get(position)).getId())) {
                    DetailDialog dialog = new DetailDialog(this, ((ItemProjectEntity.DataEntity) projectList.get(position)).getName(), true, (dialog1, confirm) -> {
                        if (confirm) {
                            // On confirm the loading view is shown and the popup closed before
                            // chooseProject starts the switch chain.
                            loadService.showCallback(LoadingCallback.class);

                            projectPopup.dismiss();
                            chooseProject(((ItemProjectEntity.DataEntity) projectList.get(position)).getId());
                        }
                        dialog1.dismiss();
                    });
                    dialog.setTitle(getString(R.string.switch_the_item)).setRemark(((ItemProjectEntity.DataEntity) projectList.get(position)).getDepartment_name() + "-" + ((ItemProjectEntity.DataEntity) projectList.get(position)).getDuty_name()).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.confirm)).show();
                }
            });
            projectPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mBinding.tvHomeTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_arrow_down), null);
                }
            });
        }
    }

    /**
     * 启动 常显火警悬浮球 服务
     */
    private void startFireFloatBall() {
        // Setting the flag first lets onDestroy stop the service this instance started.
        fireBallFlag = true;
        Intent intent = new Intent(this, StartFireFloatBallService.class);
        startService(intent);
    }

    private void ensureNotificationEnabled() {
        // NotificationManager对象
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an existing id does not create a second one, so this can run
            // on every initView.
            NotificationChannel channel = new NotificationChannel("channel_id", "channel_name", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // When notifications are off, the app's notification settings page is opened.
        if (!notificationManager.areNotificationsEnabled()) {
            Intent intent = new Intent();
            // 跳转到通知设置页面
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(intent);
        }
    }

    private void checkNotificationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            requestNotificationPermission();
        }
    }

    private void requestNotificationPermission() {
        // Request code 1 is matched in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.POST_NOTIFICATIONS },
                1 // 请求码
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant needs no action; only a denial shows a toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                Toast.makeText(this, "权限未授予", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1001, so SelectProjectActivity must
        // return result code 1001 for the reload to happen.
        if (requestCode == 1001 && resultCode == 1001) {
            loadUserData();
        }
    }

    private void reloadHome() {
        // Order matters: fragments are removed and the fields nulled so showTab adds fresh ones,
        // and the popup is dropped so it is rebuilt with the new list. initView then re-reads
        // settings, the PTT session is quit if logged in, and loadTalkUserList logs in again.
        removeAllFragment();

        projectPopup = null;
        //初始化Fragment
        workFragment = null;
        statisticsFragment = null;
        applyFragment = null;
        mineFragment = null;
        mBinding.rbWork.setChecked(true);
        
        needFresh = false;

        //初始化控件
        initView();

        //获取banner
        loadBanner();

        //初始化PTT用户对讲代理
        if(PttLoginManager.get().isLoginSuccess()) {
            PttLoginManager.get().doQuit();
            PttLoginManager.get().setLoginSuccess(false);
        }
        loadTalkUserList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Resets to tab 0 before the rebuild; PushRouter then routes the new intent.
        currentSelectedPage = 0;
        reloadHome();
        PushRouter.get().route(this, intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms send the app to the launcher instead of finishing, e.g.
        // presses at 5000 and 6500 ms: the first shows the toast, the second's gap of 1500 opens
        // the home screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long nowExitTimeMs = System.currentTimeMillis();
            if (nowExitTimeMs - exitTime >= 2 * 1000) {
                ToastUtils2.show(this, getString(R.string.click_again_exit));
                exitTime = nowExitTimeMs;
            } else { //进入后台
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                // FLAG_ACTIVITY_NEW_TASK is needed to launch the home screen as a separate task.
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(home);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }


    @Override
    protected void onDestroy() {
        // The PTT session is quit on every destroy; the service is stopped only when fireBallFlag
        // shows this instance started it.
        PttLoginManager.get().doQuit();

        if (fireBallFlag) {
            Intent intent = new Intent(this, StartFireFloatBallService.class);
            stopService(intent);
        }

        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved values are read before super.onCreate so they are in place for anything that call
        // runs; isRecreated tells initView to link restored fragments back.
        if (savedInstanceState != null) {
            currentSelectedPage = savedInstanceState.getInt(KEY_CURRENT_SELECTED_PAGE);

            navBarHeightTemp   = savedInstanceState.getInt(KEY_NAVBAR_HEIGHT);
            isRecreated = true;
        }
        super.onCreate(savedInstanceState);

        //处理离线状态通知
        handleOfflineNotice();
        // a notification tapped while the app was not running opens the screen here
        if (savedInstanceState == null) {
            // After recreation getIntent returns the same intent, so routing it only without saved
            // state keeps its screen from opening twice.
            PushRouter.get().route(this, getIntent());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // 能走到这里，说明当前是要恢复状态（因为Activity被回收了）
        isRecreated = true;

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the selected tab and nav bar height that onCreate reads back.
        super.onSaveInstanceState(outState);
        // 保存状态数据
        outState.putInt(KEY_CURRENT_SELECTED_PAGE, currentSelectedPage);
        outState.putInt(KEY_NAVBAR_HEIGHT, navBarHeightTemp);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public MainTabsBinding getViewBinding() {
        // The base class uses this binding as mBinding for every view access here.
        return MainTabsBinding.inflate(getLayoutInflater());
    }
}
