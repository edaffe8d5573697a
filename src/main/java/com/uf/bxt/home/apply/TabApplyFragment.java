/*
 * Builds the applications tab: a vertical list of menu groups shown by `MenuGroupAdapter`, topped
 * by a banner carousel header. `initView` creates the adapter with an empty list. `initData` first
 * assembles the groups, which also inflates the header and keeps its banner view. It then
 * subscribes to banner data and requests it. Arriving banner data configures the carousel. A tap
 * on a banner opens its link in the in-app browser, or shows a toast when the link is empty or
 * "#".
 */
package com.uf.bxt.home.apply;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.uf.bxt.R;
import com.uf.bxt.home.entity.Banner;
import com.uf.bxt.home.work.TabWorkViewModel;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.webview.BrowserActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.zhpan.bannerview.BannerViewPager;

import app.common.PermissionCodes;
import app.common.PrefsCache;

import app.home.banner.BannerAdapter;

import app.ui.binding2.RecyclerViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabApplyFragment extends BaseFragment<RecyclerViewBinding> {
    /**
     * `bannerView` is set only in `createBannerHeader`, and both `setupBanner` and
     * `onBannerClicked` dereference it.
     */
    private BannerViewPager bannerView;
    private MenuGroupAdapter adapter;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        //首页菜单
        loadMenuGroups();
        // `loadMenuGroups` runs first, and it creates the header that assigns `bannerView`. So by
        // the time banner data is handled, the view exists.
        loadBanners();
    }

    @Override
    public void initView() {
        // The adapter starts empty; `loadMenuGroups` later supplies the groups through
        // `setNewData`.
        adapter = new MenuGroupAdapter(R.layout.item_menu_group, new ArrayList<>());
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    protected RecyclerViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return RecyclerViewBinding.inflate(inflater, container, false);
    }

    private View createBannerHeader() {
        // The header is inflated without a parent; it is attached only when `addHeaderView`
        // receives it.
        View view = LayoutInflater.from(getActivityContext()).inflate(R.layout.header_banner_viewpager, null);
        bannerView = view.findViewById(R.id.banner_view);
        return view;
    }

    private void loadBanners() {
        TabWorkViewModel viewModel = getViewModel(TabWorkViewModel.class);
        // The observer is registered before `loadBannerData` is asked to fetch. A result with null
        // data is skipped, which leaves the carousel unconfigured.
        viewModel.getBannerData().observe(this, new Observer<Banner>() {
            @Override
            public void onChanged(Banner banner) {
                if (banner.getData() != null) {
                    updateBanners(TabApplyFragment.this, banner.getData());
                }
            }
        });
        viewModel.loadBannerData(loadService, "2");
    }

    private void setupBanner(List<Banner.DataEntity> list) {
        // Slides advance every 3000 ms with a 1000 ms scroll animation and autoplay on, and
        // looping is off. The indicator is 6dp high, with slider widths of 6dp and 17dp, and both
        // slider colours are white.
        bannerView.setIndicatorSlideMode(0)
                .setIndicatorStyle(4)
                .setIndicatorGravity(0)
                .setIndicatorHeight(SizeUtils.dp2px(6))
                .setIndicatorSliderWidth(SizeUtils.dp2px(6), SizeUtils.dp2px(17))
                .setInterval( 3000)
                .setCanLoop(false)
                .setAutoPlay(true)
                .setIndicatorSliderColor(ContextCompat.getColor(requireContext(), com.belletor.pttlib.R.color.white), ContextCompat.getColor(requireContext(), com.belletor.pttlib.R.color.white))
                .setScrollDuration(1000)
                .setHolderCreator(TabApplyFragment::createBannerHolder)
                .setOnPageClickListener(this::onBannerClicked)
                .create(list);
    }

    /**
     * Every page holder is created with work_banner_default as its placeholder image.
     */
    private static BannerAdapter createBannerHolder() {
            /*banner data holder*/
        return new BannerAdapter(R.mipmap.work_banner_default);
    }

    private void onBannerClicked(int position) {
        // The list is read back from the carousel, so `position` indexes exactly the data last
        // given to `create`.
        List<Banner.DataEntity>list = bannerView.getList();
        String url = list.get(position).getMore();
        // For example, a banner whose link is "#" only shows the home_banner_defalt toast and
        // opens nothing.
        if (TextUtils.isEmpty(url)||"#".equals(url)){
            ToastUtils2.show(getActivityContext(),getString(R.string.home_banner_defalt));
        }else {
            Intent intent = new Intent(getActivityContext(), BrowserActivity.class);
            intent.putExtra("param_url", url);
            intent.putExtra("param_mode", 0);
            intent.putExtra("clickTime", System.currentTimeMillis());
            // A negative request code means no result is delivered to `onActivityResult`, so this
            // behaves like a plain start. The extras carry the link, mode 0 and the tap time in
            // milliseconds.
            startActivityForResult(intent, -1);
        }
    }

    /**
     * Each section list is filled in a fixed order, one entry per code that
     * `PermissionCodes.hasPermission` accepts. A group is added only when its list is non-empty,
     * so sections with no permitted items vanish. The remaining ones keep the order work, parts,
     * store, quality, notice, IoT, pay.
     */
    private void loadMenuGroups() {
        List<ApplyGroup> groups = new ArrayList<>();
        List<ApplyGroup.ApplyItem> work_list = new ArrayList<>();

        if(PermissionCodes.hasPermission("520100"))
            /* 报事 */
            work_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_work_order,
                    getString(R.string.tab_menu_work_order),
                    getString(R.string.tab_menu_work_click_apply_desc), "/repair/OrderManagerActivity")
            );

        if(PermissionCodes.hasPermission("520200"))
            /* 维修 */
            work_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_maintenance,
                    getString(R.string.tab_menu_maintenance),
                    getString(R.string.tab_menu_maintenance_click_apply_desc), "/maintenance/MaintenanceManagerActivity")
            );

        if(PermissionCodes.hasPermission("520300"))
            /* 巡更 */
            work_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_patrol,
                    getString(R.string.alarm_patrol),
                    getString(R.string.tab_menu_patrol_click_apply_desc), "/patrol/PatrolManagerActivity")
            );

        if(PermissionCodes.hasPermission("520400"))
            /* 活动 */
            work_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_activity,
                    getString(R.string.tab_menu_activity),
                    getString(R.string.tab_menu_activity_click_apply_desc), "/event/ApplyEventListActivity")
            );

        if(PermissionCodes.hasPermission("520500"))
            /* 设备保养 */
            work_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_device,
                    getString(R.string.tab_menu_device_maimanager),
                    getString(R.string.tab_menu_device_click_apply_desc), "/device/DeviceManagerActivity")
            );

        if(PermissionCodes.hasPermission("520600"))
            work_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_record,
                    getString(R.string.tab_menu_record_key),
                    getString(R.string.tab_menu_remote_click_apply_desc), "/energy/MeterListActivity")
            );

        if(PermissionCodes.hasPermission("521500"))
            /* 火警 */
            work_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_fire_alarm,
                    getString(R.string.tab_menu_wo_key),
                    getString(R.string.tab_menu_wo_value), "/fire/ApplyFireListActivity")
            );

        if(PermissionCodes.hasPermission("521800"))
            /* 新火警 */
            work_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_fire_new,
                    getString(R.string.tab_menu_xhj_key),
                    getString(R.string.tab_menu_xhj_value), "/firenew/ApplyFireListActivity")
            );

        if(PermissionCodes.hasPermission("521600"))
            /* 访客 */
            work_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_visitor,
                    getString(R.string.alarm_visitor),
                    getString(R.string.tab_menu_visitor_click_apply_desc), "/visitor/ApplyVisitorListActivity")
            );

        if(PermissionCodes.hasPermission("522000"))
            /* 停车 */
            work_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_parking,
                    getString(R.string.tab_menu_parking_key),
                    getString(R.string.tab_menu_parking_value), "/parking/ParkingManagerActivity")
            );

        if(PermissionCodes.hasPermission("522500"))
            /* 人员通行 */
            work_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_open_door,
                    getString(R.string.goto_key),
                    getString(R.string.goto_value), "/gothrough/OpenDoorListActivity")
            );

        // If the user holds none of the work codes, the work title is never shown.
        if(!work_list.isEmpty())
            groups.add(new ApplyGroup(getString(R.string.tab_menu_work_key), work_list));

        List<ApplyGroup.ApplyItem> parts_list = new ArrayList<>();

        if(PermissionCodes.hasPermission("520700"))
            /* 备件 */
            parts_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_parts,
                    getString(R.string.tab_menu_parts),
                    getString(R.string.tab_menu_parts_click_apply_desc), "/parts/PartsManagerListActivity")
            );

        if(PermissionCodes.hasPermission("520800")){
            /* 备件申请 */
            Map<String, Integer> maps = new HashMap<>();
            maps.put("from", 1);

            parts_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_parts_handle,
                    getString(R.string.tab_menu_parts_handle_key),
                    getString(R.string.tab_menu_parts_handle_value), "/parts/PartsBillListActivity", maps)
            );
        }
        if(!parts_list.isEmpty())
            groups.add(new ApplyGroup(getString(R.string.tab_menu_parts_key), parts_list));

        List<ApplyGroup.ApplyItem> store_list = new ArrayList<>();

        if(PermissionCodes.hasPermission("521700"))
            /* 租户申请 */
            store_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_tenant,
                    getString(R.string.tenant_key),
                    getString(R.string.tenant_key_value), "/shopmanager/ApplyShopListActivity")
            );

        // This entry is not gated by a permission code. It appears whenever the stored store_id is
        // anything other than "0".
        if(!SPUtils.getInstance("clean_info").getString("store_id").equals("0"))
            /* 人员管理 */
            store_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_people,
                    getString(R.string.people_manage_key),
                    getString(R.string.people_manage_value), "/shopmanager/PeopleManagerActivity")
            );
        if(!store_list.isEmpty())
            groups.add(new ApplyGroup(getString(R.string.store_key), store_list));

        List<ApplyGroup.ApplyItem> quality_list = new ArrayList<>();

        if(PermissionCodes.hasPermission("522100"))
            /* 品质 */
            quality_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_quality,
                    getString(R.string.tab_menu_quality),
                    getString(R.string.tab_menu_quality_click_apply_desc), "/quality/QualityListActivity")
            );

        if (PermissionCodes.hasPermission("522200"))
            /* 复查清单 */
            quality_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_review,
                    getString(R.string.audit_review_list),
                    getString(R.string.audit_review_list_value), "/quality/ReformListActivity")
            );

        if(PermissionCodes.hasPermission("522300"))
            /* 未整改 */
            quality_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_unfinished,
                    getString(R.string.audit_un_fix),
                    getString(R.string.audit_un_fix_value), "/quality/NoEffectListActivity")
            );

        if(!quality_list.isEmpty())
            groups.add(new ApplyGroup(getString(R.string.work_audit), quality_list));

        List<ApplyGroup.ApplyItem> notice_list = new ArrayList<>();

        if(PermissionCodes.hasPermission("520900"))
            /* 公告 */
            notice_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_announce,
                    getString(R.string.home_key_announce),
                    getString(R.string.tab_menu_announcement_value_b), "/app/AddAnnouncementActivity")
            );

        if(PermissionCodes.hasPermission("521000"))
            /* 审批 */
            notice_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_approval,
                    getString(R.string.tab_menu_approval_key),
                    getString(R.string.tab_menu_approval_value), "/approval/ApprovalListActivity", "4")
            );

        // The intercom entry appears when the stored intercom uid is not "0", or when either of
        // the two codes is granted. Any one of the three conditions is enough.
        if(!PrefsCache.get().getsPttIntercomUid().equals("0") || PermissionCodes.hasPermission("521201") || PermissionCodes.hasPermission("521202"))
            /* 对讲 */
            notice_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_intercom,
                    getString(R.string.tab_menu_intercom_key),
                    getString(R.string.tab_menu_intercom_value), "/ptt/ChannelActivity")
            );

        if(!notice_list.isEmpty())
            groups.add(new ApplyGroup(getString(R.string.tab_menu_notify_key), notice_list));

        List<ApplyGroup.ApplyItem> inject_list = new ArrayList<>();

        if(PermissionCodes.hasPermission("521900"))
            /* 智能排障 */
            inject_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_inject,
                    getString(R.string.inject_key),
                    getString(R.string.inject_value), "/device/IoTWebViewActivity")
            );

        if (PermissionCodes.hasPermission("522400"))
            /* 智能报事 */
            inject_list.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_injectorder,
                    getString(R.string.inject_order_key),
                    getString(R.string.inject_order_value), "/device/IoTCgqWebViewActivity")
            );

        if(!inject_list.isEmpty())
            groups.add(new ApplyGroup(getString(R.string.iot_key), inject_list));

        List<ApplyGroup.ApplyItem> tab_menu_pay = new ArrayList<>();
        // Both pay entries open the same route and differ only in the trailing "2" or "1".
        // `CollectCostActivity` chooses its title by whether its state extra equals "2".
        if (PermissionCodes.hasPermission("521400"))
            /* 整租缴费 */
            tab_menu_pay.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_pay_whole,
                    getString(R.string.home_pay_whole_key),
                    getString(R.string.home_pay_whole_value), "/apply/CollectCostActivity","2"));

        if(PermissionCodes.hasPermission("521300"))
            /* 收费 */
            tab_menu_pay.add(new ApplyGroup.ApplyItem(R.mipmap.ic_grid_apply_collect,
                    getString(R.string.tab_menu_pay_collect),
                    getString(R.string.tab_menu_pay_collect_value), "/apply/CollectCostActivity","1")
            );

        if(!tab_menu_pay.isEmpty())
            groups.add(new ApplyGroup(getString(R.string.tab_menu_pay), tab_menu_pay));

        // The header is added before the data is set, so `bannerView` is assigned by the time
        // `loadBanners` subscribes. `setNewData` replaces the adapter's whole list with these
        // groups.
        adapter.addHeaderView(createBannerHeader());
        adapter.setNewData(groups);
    }

     /**
      * This static helper receives the fragment explicitly and only forwards the list to its
      * `setupBanner`.
      */
     private static void updateBanners(TabApplyFragment fragment, List<Banner.DataEntity> list) {
        fragment.setupBanner(list);
    }
}
