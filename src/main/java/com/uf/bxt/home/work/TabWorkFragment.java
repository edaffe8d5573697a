/*
 * Builds the home work tab, a pull-to-refresh list of per-module sections of work counts. On
 * resume, on pull, on reload and on a "home_refresh" bus event, observeWorkData asks
 * TabWorkViewModel for counts. A successful reply fills the notice ticker, then loadFirePeople
 * waits for the fire-people data before refreshSections builds the sections. refreshSections
 * orders sections by a saved "index_sort" list or a built-in order, keeps only modules whose
 * permission code the user holds, and writes back both the order and the counts. The stored counts
 * become cachedWorkData, and each sub item's trailing flag compares new counts against it.
 */
package com.uf.bxt.home.work;

import com.uf.bxt.R;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.announcement.AnnouncementListActivity;
import com.uf.bxt.home.entity.WorkData;
import com.uf.bxt.mine.entity.IndexSortEntity;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.viewmodel.ChoosePeopleViewModel;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.common.CachePaths;
import app.common.PermissionCodes;
import app.ui.binding2.RefreshListBinding2;
import app.util.DataCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment whose binding supplies refreshLayout, recycleview and a title bar with the tvNotice
 * ticker; refreshSections relies on cache and sectionAdapter, which initView sets up.
 */
public class TabWorkFragment extends  BaseFragment<RefreshListBinding2>{
	private HomeWorkAdapter sectionAdapter;
	/**
	 * Rows shown by sectionAdapter; refreshSections clears and refills this same list on each
	 * refresh, then notifies the adapter.
	 */
	private List sections=new ArrayList<>();
	/**
	 * Module ids read back from the saved "index_sort" JSON; recreated on every refreshSections
	 * call, and left empty when nothing is saved, which selects the built-in order.
	 */
	private List sortEntries;
	/**
	 * File-backed store in the home count directory holding the section order under "index_sort"
	 * and the last counts under the shop key.
	 */
	private DataCache cache;
	/**
	 * Key for the cached counts, taken from the "shop_id" preference so each shop keeps its own
	 * snapshot.
	 */
	private String shopKey;
	/**
	 * Fire people from ChoosePeopleViewModel; created fresh in loadFirePeople, filled in
	 * onRepairersChosen, and its size is handed to the alarm and fire sections.
	 */
	private ArrayList peopleList;
	/**
	 * Counts from the previous successful refresh, or from disk at start; while null, the builders
	 * flag any positive count instead of an increase.
	 */
	private WorkData.DataEntity cachedWorkData;


	@Override
	protected RefreshListBinding2 getViewBinding(LayoutInflater inflater, ViewGroup container) {
		return RefreshListBinding2.inflate(inflater, container, false);
	}

	@Override
	protected void initLoadService(View sourceView) {
		// Hands refreshLayout rather than sourceView to the base load service, so load-state
		// callbacks such as EmptyCallback are attached to the refresh layout.
		super.initLoadService(mBinding.refreshLayout);
		includeViewBinding = true;
	}

	@Override
	public void initData() {

	}
	@Override
	public void initListener() {
		mBinding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
			@Override
			public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
				// A pull re-runs the full request; the refresh indicator is finished in the
				// success branch of observeWorkData.
				observeWorkData();
			}
		});
		// Only pull-to-refresh is used; there is no paging.
		mBinding.refreshLayout.setEnableLoadMore(false);
		//刷新消息监听
		LiveEventBus.get()
				.with("home_refresh", String.class)
				.observe(this, s -> {
						// autoRefresh shows the refresh animation and fires the listener above, so
						// the bus event takes the same request path as a manual pull; the
						// observation is bound to this fragment's lifecycle.
						mBinding.refreshLayout.autoRefresh();
				});
	}

	@Override
	public void initView() {

		// Must run before any data arrives, because it sets cache, shopKey and cachedWorkData,
		// which refreshSections and the section builders read.
		initCache();
		mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
		mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext(), false));
		// The adapter is given the sections field itself; later changes reach the screen through
		// notifyDataSetChanged in refreshSections.
		sectionAdapter = new HomeWorkAdapter(sections);
		mBinding.recycleview.setAdapter(sectionAdapter);

	}

	@Override
	protected void onReload2(View sourceView) {
		// Reloading from a load-state page re-runs the same request as a pull.
		observeWorkData();
	}

	/*****
	 * 初始化缓存
	 */
	private void initCache() {
		// The directory is created first so DataCache is opened on an existing folder.
		FileUtils.createOrExistsDir(CachePaths.get().getBXT_HOME_NUM());
		cache = DataCache.get(FileUtils.getFileByPath(CachePaths.get().getBXT_HOME_NUM()));
		// Counts are cached per shop, so after switching shops the flags compare against that
		// shop's last counts.
		shopKey = SPUtils.getInstance("clean_info").getString("shop_id");
		String workData = cache.getAsString(shopKey);
		// With no stored entry, cachedWorkData stays null and every flag falls back to hasCount.
		if (!TextUtils.isEmpty(workData)) {
			cachedWorkData = GsonUtils.fromJson(workData, WorkData.DataEntity.class);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		// Every resume triggers a fresh request, so returning to the tab updates the counts and
		// the flags.
		super.onResume();

		//请求接口数据
		observeWorkData();

		//公告
		mBinding.titleBar.tvNotice.startViewAnimator();

	}

	@Override
	public void onStop() {
		super.onStop();
		// Paired with startViewAnimator in onResume, so the ticker animates only between onResume
		// and onStop.
		mBinding.titleBar.tvNotice.stopViewAnimator();
	}

	private void observeWorkData() {
		// The observer is attached before loadData is called, so the reply is delivered to
		// onChanged below.
		TabWorkViewModel tabWorkViewModel = getViewModel(TabWorkViewModel.class);
		tabWorkViewModel.getWorkData().observe(this, new Observer<WorkData>() {

			@Override
			public void onChanged(WorkData workData) {
				// "0" is the success code; any other return code shows the returned message and
				// the empty page.
				if ("0".equals(workData.getReturncode())) {
					//数据请求成功
					LiveEventBus.get().with("refresh").post(workData.getData().getNotice_flag());
					// Ticker lines, one per announcement title, in list order.
					List<String> strings = new ArrayList<>();

					if (ObjectUtils.isNotEmpty(workData.getData().getAnnouncement_lists())) {
						for (int i = 0; i < workData.getData().getAnnouncement_lists().size(); i++) {
							strings.add(workData.getData().getAnnouncement_lists().get(i).getTitle());
						}
						// Tapping a ticker line opens the announcement list; the listener is set
						// only when titles exist.
						mBinding.titleBar.tvNotice.setItemOnClickListener((s, i) -> startActivity(AnnouncementListActivity.class));
					} else {
						// A null or empty announcement list gives this single placeholder line, so
						// the ticker is never handed an empty list.
						strings.add("\u6682\u65e0\u65b0\u516c\u544a");
					}

					mBinding.titleBar.tvNotice.setDatas(strings);
					//结束刷新
					mBinding.refreshLayout.finishRefresh();
					String pool_workorder_num = workData.getData().getPool_workorder_num();
					// Round-trips the pool count through int so the stored string is in canonical
					// form, for example "007" becomes "7". A missing or empty value is stored as
					// null; other non-numeric text throws NumberFormatException here.
					workData.getData().setPool_workorder_num(TextUtils.isEmpty(pool_workorder_num) ? null : String.valueOf(Integer.parseInt(pool_workorder_num)));
					// Sections are not built here: loadFirePeople defers refreshSections until the
					// fire-people data arrives, so counts appear only after that.
					loadFirePeople(workData.getData());
					// A successful reply clears isShowProgressBar; a failed one sets it again.
					isShowProgressBar=false;
				} else {
					//数据请求失败
					ToastUtils2.show(getActivity(), workData.getReturnmsg());
					isShowProgressBar=true;
					// The empty page is shown over the refresh layout; sections keep whatever the
					// last successful reply put in them.
					loadService.showCallback(EmptyCallback.class);
				}

			}
		});
		// Starts the request only after the observer above is in place.
		tabWorkViewModel.loadData(getBaseLoadService());
	}

	//维保
	private WorkItem buildMaintenanceSection(WorkData.DataEntity data) {
		List<WorkItem.WorkTextItem> list = new ArrayList<>();
		// Unlike the other text items, this one carries both the tend count and the timeout count.
		list.add(new WorkItem.WorkTextItem("\u6211\u7684\u63a5\u5355", data.getRepair_tend_num(), data.getTimeout_tend_num(), R.color.tab_color_blue, "/maintenance/MaintenanceListActivityL", "2"));
		list.add(new WorkItem.WorkTextItem("\u5f85\u6211\u5e94\u7b54", data.getAnswer_tend_num(), R.color.tab_color_blue, "/maintenance/WbDisPatchToMeActivity", "3"));
		List<WorkItem.WorkSubItem> list2 = new ArrayList<>();
		// The last argument is the flag: with no cached snapshot it is true for a positive count,
		// otherwise only when the count rose since the snapshot. Example: cached pool "2" and new
		// "5" give true; cached "5" and new "5" give false.
		list2.add(new WorkItem.WorkSubItem(getString(2131822418), getString(2131822238), data.getPool_tend_num(),getActivityContext(), "/maintenance/OrderListActivity", cachedWorkData == null? hasCount( data.getPool_tend_num()):hasIncrease(cachedWorkData.getPool_tend_num(), data.getPool_tend_num())));
		// In every builder here the final WorkItem argument equals the number of text items added,
		// here 2.
		return new WorkItem(1, "\u7ef4\u4fdd", R.mipmap.uf_icon_maintenance, list, list2, 2);
	}


	//报单
	private WorkItem buildRepairSection(WorkData.DataEntity data) {
		List<WorkItem.WorkTextItem> list = new ArrayList<>();
		list.add(new WorkItem.WorkTextItem("\u6211\u7684\u63a5\u5355", data.getRepair_workorder_num(), R.color.tab_color_blue, "/repair/MyOrderListActivity", "2"));
		// The three items after the first reuse its route but pass an empty type string.
		list.add(new WorkItem.WorkTextItem("\u5f85\u6211\u5ba1\u6838", data.getApproval_workorder_num(), R.color.tab_color_blue, "/repair/MyOrderListActivity", ""));
		list.add(new WorkItem.WorkTextItem("\u5f85\u6211\u5e94\u7b54", data.getAnswer_workorder_num(), R.color.tab_color_blue,"/repair/MyOrderListActivity", ""));
		list.add(new WorkItem.WorkTextItem("\u6211\u7684\u62a5\u5355", data.getFault_workorder_num(), R.color.home_item_text2, "/repair/MyOrderListActivity", ""));
		List<WorkItem.WorkSubItem> list2 = new ArrayList<>();
		// pool_workorder_num was normalised in observeWorkData before this runs, and the cached
		// snapshot was stored in that same form.
		list2.add(new WorkItem.WorkSubItem(getString(2131822307), getString(2131822238), data.getPool_workorder_num(), "\u8d85\u65f6", data.getTimeout_workorder_num(),"/repair/RobBillActivity",  cachedWorkData == null? hasCount( data.getPool_workorder_num())  :        hasIncrease(cachedWorkData.getPool_workorder_num(), data.getPool_workorder_num())));
		return new WorkItem(1, "\u62a5\u5355", R.mipmap.uf_icon_order, list, list2, 4);
	}


	//事务
	private WorkItem buildEventSection(WorkData.DataEntity data) {
		List<WorkItem.WorkTextItem> list = new ArrayList<>();
		list.add(new WorkItem.WorkTextItem("\u5df2\u63a5\u4e8b\u52a1", data.getAccept_event_num(), R.color.tab_color_blue, "/event/EventListActivity", "1"));
		list.add(new WorkItem.WorkTextItem("\u5f85\u6211\u5ba1\u6838", data.getApproval_event_num(), R.color.tab_color_blue, "/event/EventListActivity", "2"));
		list.add(new WorkItem.WorkTextItem("\u5f85\u6211\u5e94\u7b54", data.getAssigned_event_num(), R.color.tab_color_blue, "/event/EventListActivity", "3"));
		list.add(new WorkItem.WorkTextItem("\u6211\u7684\u62a5\u4e8b", data.getSubmit_event_num(), R.color.home_item_text2, "/event/EventListActivity", "4"));

		List<WorkItem.WorkSubItem> list2 = new ArrayList<>();
		list2.add(new WorkItem.WorkSubItem(getString(2131822211), getString(2131822236), data.getPool_event_num(), "\u8d85\u65f6", data.getYestovertime_event_num(), "/event/EventListActivity", cachedWorkData == null? hasCount( data.getPool_event_num())  :        hasIncrease(cachedWorkData.getPool_event_num(), data.getPool_event_num())));
		return new WorkItem(1, "\u4e8b\u52a1", R.mipmap.uf_icon_event, list, list2, 4);
	}
	/**
	 * 报警
	 */
	private WorkItem buildAlarmSection(WorkData.DataEntity data) {
		List<WorkItem.WorkTextItem> list = new ArrayList<>();
		list.add(new WorkItem.WorkTextItem(getString(R.string.uf_fire_wait_get), data.getUnclaimed_alarm_num(), R.color.color_fc5820, "/firenew/FireListActivity", "3"));
		list.add(new WorkItem.WorkTextItem(getString(R.string.uf_dispatch_to_me), data.getAssigned_alarm_num(), R.color.color_fc5820, "/firenew/FireListActivity", "5"));

		List<WorkItem.WorkSubItem> list2 = new ArrayList<>();
		// The fourth argument here is a type string; the maintenance and patrol sub items pass a
		// context in that place instead.
		list2.add(new WorkItem.WorkSubItem(getString(R.string.uf_fire_get), "\u8fdb\u884c\u4e2d", data.getReceived_alarm_num(), "1", "/firenew/FireListActivity", cachedWorkData == null? hasCount( data.getReceived_alarm_num())  :        hasIncrease(cachedWorkData.getReceived_alarm_num(), data.getReceived_alarm_num())));
		list2.add(new WorkItem.WorkSubItem(getString(R.string.uf_my_approval), "\u5f85\u5ba1\u6838",   data.getApproval_alarm_num(), "2", "/firenew/FireListActivity", cachedWorkData == null? hasCount( data.getApproval_alarm_num())  :        hasIncrease(cachedWorkData.getApproval_alarm_num(), data.getApproval_alarm_num())));
		list2.add(new WorkItem.WorkSubItem(getString(R.string.uf_copy_to_me), "\u8fdb\u884c\u4e2d", data.getCopy_alarm_num(),"4", "/firenew/FireListActivity", cachedWorkData == null? hasCount( data.getCopy_alarm_num())  :        hasIncrease(cachedWorkData.getCopy_alarm_num(), data.getCopy_alarm_num())));
		// Uses peopleName and the size of peopleList, which onRepairersChosen filled just before
		// refreshSections called this; peopleName keeps its server value when the people data was
		// empty.
		return new WorkItem(1, "\u62a5\u8b66", R.mipmap.uf_icon_firenew, data.getPeopleName(), peopleList.size(), list, list2, 2);
	}
	private void loadFirePeople(WorkData.DataEntity dataEntity)
	{
		// A new list per reply, so people from an earlier reply are not counted again.
		peopleList = new ArrayList<>();
		ChoosePeopleViewModel choosePeopleViewModel = getViewModel(ChoosePeopleViewModel.class);
		// The observer keeps this reply's dataEntity; when the people data arrives,
		// onRepairersChosen merges the names into it and rebuilds the sections.
		choosePeopleViewModel.getFirePeopleData().observe(this, new Observer<ChooseRepairerEntity>() {
			@Override
			public void onChanged(ChooseRepairerEntity repairerData) {
				onRepairersChosen(dataEntity, repairerData);
			}
		});
	}

	private void onRepairersChosen(WorkData.DataEntity data, ChooseRepairerEntity repairerData)
	{
		StringBuilder sb = new StringBuilder();
		// Null or empty people data leaves peopleName as received and peopleList empty, so the
		// fire and alarm sections get a count of 0.
		if (ObjectUtils.isNotEmpty(repairerData.getData())) {
			peopleList.addAll(repairerData.getData());
			// Names are joined with a separator after every name except the last; three people
			// give two separators.
			for (int i = 0; i < peopleList.size(); i++) {
				if (i == peopleList.size() - 1) {
					sb.append(((ChooseRepairerEntity.DataEntity) peopleList.get(i)).getName());
				}else{
					sb.append(((ChooseRepairerEntity.DataEntity) peopleList.get(i)).getName()).append("\u3001");
				}
			}
			// The joined names are written into the reply data, so they are also saved with the
			// cached snapshot.
			data.setPeopleName(sb.toString());
		}

		// Runs whether or not people were found, so the sections still appear when the list is
		// empty.
		refreshSections(data);
	}
	//消防
	private WorkItem buildFireSection(WorkData.DataEntity data) {
		List<WorkItem.WorkTextItem> list = new ArrayList<>();
		list.add(new WorkItem.WorkTextItem(getString(R.string.uf_fire_wait_get), data.getUnclaimed_fire_num(), R.color.color_fc5820, "/fire/FireListActivity", "3"));
		list.add(new WorkItem.WorkTextItem(getString(R.string.uf_dispatch_to_me), data.getAssigned_fire_num(), R.color.color_fc5820, "/fire/FireListActivity", "5"));

		List<WorkItem.WorkSubItem> list2 = new ArrayList<>();
		list2.add(new WorkItem.WorkSubItem(getString(R.string.uf_fire_get), "\u8fdb\u884c\u4e2d", data.getReceived_fire_num(), "1", "/fire/FireListActivity", cachedWorkData == null? hasCount( data.getReceived_fire_num())  :        hasIncrease(cachedWorkData.getReceived_fire_num(), data.getReceived_fire_num())));
		list2.add(new WorkItem.WorkSubItem(getString(R.string.uf_my_approval), "\u5f85\u5ba1\u6838",   data.getApproval_fire_num(), "2", "/fire/FireListActivity", cachedWorkData == null? hasCount( data.getApproval_fire_num())  :        hasIncrease(cachedWorkData.getApproval_fire_num(), data.getApproval_fire_num())));
		list2.add(new WorkItem.WorkSubItem(getString(R.string.uf_copy_to_me), "\u8fdb\u884c\u4e2d", data.getCopy_fire_num(),"4", "/fire/FireListActivity", cachedWorkData == null? hasCount( data.getCopy_fire_num())  :        hasIncrease(cachedWorkData.getCopy_fire_num(), data.getCopy_fire_num())));
		// Shares the people name and count with the alarm section, and uses the same type strings
		// for its sub items.
		return new WorkItem(1, "\u6d88\u9632", R.mipmap.uf_icon_fire, data.getPeopleName(), peopleList.size(), list, list2, 2);
	}


	//巡检
	private WorkItem buildPatrolSection(WorkData.DataEntity data) {
		List<WorkItem.WorkTextItem> list = new ArrayList<>();
		list.add(new WorkItem.WorkTextItem("\u5df2\u63a5\u4efb\u52a1", data.getAccept_patrol_num(), R.color.tab_color_blue, "/patrol/PatrolListActivity", "3"));
		list.add(new WorkItem.WorkTextItem("\u5f85\u6211\u5ba1\u6838", data.getApproval_patrol_num(), R.color.tab_color_blue, "/patrol/PatrolMissApprovalActivity", "3"));
		list.add(new WorkItem.WorkTextItem("\u6307\u6d3e\u7ed9\u6211", data.getAssign_patrol_num(), R.color.tab_color_blue,"/patrol/PatrolDisPatchToMeActivity", "3"));
		List<WorkItem.WorkSubItem> list2 = new ArrayList<>();
		// Same context-taking sub item form as maintenance, with the patrol pool count.
		list2.add(new WorkItem.WorkSubItem(getString(2131822418), getString(2131822236),  data.getPool_patrol_num(), getActivityContext(), "/patrol/PatrolTaskPoolActivity", cachedWorkData == null? hasCount( data.getPool_patrol_num())  :        hasIncrease(cachedWorkData.getPool_patrol_num(), data.getPool_patrol_num())));
		return new WorkItem(1, "\u5de1\u68c0", R.mipmap.uf_icon_partol, list, list2, 3);
	}

	//品质
	private WorkItem buildQualitySection(WorkData.DataEntity data) {
		List<WorkItem.WorkTextItem> list = new ArrayList<>();
		list.add(new WorkItem.WorkTextItem("\u5f85\u63a5\u68c0\u67e5", data.getQuality_from1(), R.color.tab_color_blue,"/quality/QualityListActivity", "1"));
		list.add(new WorkItem.WorkTextItem("\u5f85\u6211\u68c0\u67e5", data.getQuality_from2(), R.color.tab_color_blue,"/quality/QualityListActivity", "2"));
		list.add(new WorkItem.WorkTextItem("\u9700\u6574\u6539", data.getQuality_reform(), R.color.tab_color_blue,"/quality/ReformListActivity", "1"));
		List<WorkItem.WorkSubItem> list2 = new ArrayList<>();
		// The quality sub items flag the from3, from4 and temporary counts, each against its own
		// cached value.
		list2.add(new WorkItem.WorkSubItem("\u6211\u53c2\u4e0e\u7684\u68c0\u67e5", "\u8fdb\u884c\u4e2d",  data.getQuality_from3(), "3", "/quality/QualityListActivity", cachedWorkData == null? hasCount( data.getQuality_from3())  :        hasIncrease(cachedWorkData.getQuality_from3(), data.getQuality_from3())));
		list2.add(new WorkItem.WorkSubItem("\u6211\u7684\u88ab\u68c0\u67e5\u5355", "\u8fdb\u884c\u4e2d",  data.getQuality_from4(), "4", "/quality/QualityListActivity", cachedWorkData == null? hasCount( data.getQuality_from4())  :        hasIncrease(cachedWorkData.getQuality_from4(), data.getQuality_from4())));
		list2.add(new WorkItem.WorkSubItem("\u6211\u7684\u672a\u751f\u6548\u4efb\u52a1", "\u672a\u5f00\u59cb",  data.getQuality_temporary(), "1", "/quality/NoEffectListActivity", cachedWorkData == null? hasCount( data.getQuality_temporary())  :        hasIncrease(cachedWorkData.getQuality_temporary(), data.getQuality_temporary())));
		return new WorkItem(1, "\u54c1\u8d28", R.mipmap.uf_icon_quality, list, list2, 3);
	}

	//代客泊车
	private WorkItem buildValetSection(WorkData.DataEntity data) {
		List<WorkItem.WorkTextItem> list = new ArrayList<>();
		list.add(new WorkItem.WorkTextItem("\u5f85\u63a5\u8f66", data.getWaiting_for_pickup_num(), R.color.tab_color_blue,"/parking/ParkingListActivity", "0"));
		list.add(new WorkItem.WorkTextItem("\u5f85\u8fd8\u8f66", data.getWaiting_for_car_return_num(), R.color.tab_color_blue, "/parking/ParkingListActivity", "1"));
		List<WorkItem.WorkSubItem> list2 = new ArrayList<>();
		// The valet sub items have an empty second label.
		list2.add(new WorkItem.WorkSubItem("\u5df2\u63a5\u63a5\u8f66\u5355", "", data.getReceived_vehicle_receipt_num(), "0", "/parking/MyParkingListActivity", cachedWorkData == null? hasCount( data.getReceived_vehicle_receipt_num())  :        hasIncrease(cachedWorkData.getReceived_vehicle_receipt_num(), data.getReceived_vehicle_receipt_num())));
		list2.add(new WorkItem.WorkSubItem("\u5df2\u63a5\u8fd8\u8f66\u5355", "", data.getReceived_return_order_num(), "1", "/parking/MyParkingListActivity", cachedWorkData == null? hasCount( data.getReceived_return_order_num())  :        hasIncrease(cachedWorkData.getReceived_return_order_num(), data.getReceived_return_order_num())));
		return new WorkItem(1, "\u4ee3\u5ba2\u6cca\u8f66", R.mipmap.uf_icon_parking, list, list2, 2);
	}

	//打卡
	private WorkItem buildAttendanceSection(WorkData.DataEntity data) {
		List<WorkItem.WorkTextItem> list = new ArrayList<>();
		list.add(new WorkItem.WorkTextItem("\u6211\u7684\u7533\u8bf7", data.getAttendance_apply_my_num(), R.color.tab_color_blue, "/checkingin/MyOrderListActivity", "0"));
		list.add(new WorkItem.WorkTextItem("\u5f85\u6211\u5ba1\u6279", data.getAttendance_apply_approval_num(), R.color.home_item_text2, "/checkingin/MyOrderListActivity", "1"));
		// No sub items: null is passed here, while the shop-closing and parts sections pass an
		// empty list.
		return new WorkItem(1, "\u6253\u5361", R.mipmap.uf_icon_checkingin, list, null, 2);
	}

	//访客申请
	private WorkItem buildVisitorSection(WorkData.DataEntity data) {
		List<WorkItem.WorkTextItem> list = new ArrayList<>();
		list.add(new WorkItem.WorkTextItem("\u5f85\u6211\u5ba1\u6279", data.getVisitor_approval_num(), R.color.tab_color_blue, "/visitor/VisitorListActivity", ""));
		list.add(new WorkItem.WorkTextItem("\u6211\u9080\u8bf7\u7684", data.getVisitor_my_num(), R.color.home_item_text2, "/visitor/VisitorListActivity", "1"));
		return new WorkItem(1, "\u8bbf\u5ba2\u7533\u8bf7", R.mipmap.uf_icon_visitor, list, null, 2);
	}

	//审批单
	private WorkItem buildApprovalSection(WorkData.DataEntity data) {
		List<WorkItem.WorkTextItem> list = new ArrayList<>();
		list.add(new WorkItem.WorkTextItem("\u5f85\u6211\u5904\u7406", data.getApproval_num(), R.color.tab_color_blue, "/approval/ApprovalListActivity", "1"));
		list.add(new WorkItem.WorkTextItem("\u6211\u53d1\u8d77\u7684", data.getLaunch_num(), R.color.home_item_text2, "/approval/ApprovalListActivity", "3"));
		List<WorkItem.WorkSubItem> list2 = new ArrayList<>();
		list2.add(new WorkItem.WorkSubItem(getString(R.string.uf_copy_to_me), "\u5ba1\u6279\u4e2d",  data.getMake_copy_num(), "7",  "/approval/ApprovalListActivity", cachedWorkData == null? hasCount( data.getMake_copy_num())  :        hasIncrease(cachedWorkData.getMake_copy_num(), data.getMake_copy_num())));
		// The drafts entry has no count and a constant false flag, so count changes never set its
		// flag.
		list2.add(new WorkItem.WorkSubItem(getString(R.string.uf_draft), "", "","8",  "/approval/ApprovalListActivity", false));
		return new WorkItem(1, "\u5ba1\u6279\u5355", R.mipmap.uf_icon_approval, list, list2, 2);
	}


	//开闭店管理
	private WorkItem buildShopClosingSection(WorkData.DataEntity data) {
		String storeId = SPUtils.getInstance("clean_info").getString("store_id");
		List<WorkItem.WorkTextItem> list = new ArrayList<>();
		// The "store_id" preference picks the target of the waiting item: "0" opens the shop list
		// screen, and any other value opens the customer list screen.
		String WaitClosingPath=storeId.equals("0") ?  "/shopmanager/PreOpenShopListActivity" :  "/shopmanager/PreOpenCustumerListActivity";
		list.add(new WorkItem.WorkTextItem("\u5f85\u5f00\u95ed\u5e97", data.getTo_oc_num(), R.color.tab_color_blue, WaitClosingPath, "1"));
		list.add(new WorkItem.WorkTextItem("\u5f00\u95ed\u5e97\u5ba1\u6279", data.getOc_approval_num(), R.color.tab_color_blue, "/shopmanager/OpenOrCloseApprovalActivity", "1"));
		list.add(new WorkItem.WorkTextItem("\u5ef6\u671f\u5ba1\u6279", data.getDelay_approval_num(), R.color.tab_color_blue, "/shopmanager/DelayApprovalActivity", "1"));
		list.add(new WorkItem.WorkTextItem("\u6211\u63d0\u4ea4\u7684", data.getMy_oc_num(), R.color.home_item_text2, "/shopmanager/MySubmitActivity", "1"));
		return new WorkItem(1, "\u5f00\u95ed\u5e97\u7ba1\u7406", R.mipmap.uf_icon_shop, list, new ArrayList(), 4);
	}

	//物料单据审核
	private WorkItem buildPartsAuditSection(WorkData.DataEntity data) {
		List<WorkItem.WorkTextItem> list = new ArrayList<>();
		list.add(new WorkItem.WorkTextItem("\u51fa\u5e93\u5355", data.getOut_bill_num(), R.color.tab_color_blue, "/parts/PartsBillListActivity", "1"));
		list.add(new WorkItem.WorkTextItem("\u5165\u5e93\u5355", data.getIn_bill_num(), R.color.tab_color_blue, "/parts/PartsBillListActivity", "1"));
		list.add(new WorkItem.WorkTextItem("\u76d8\u70b9\u5355", data.getCheck_bill_num(), R.color.tab_color_blue, "/parts/PartsBillListActivity", "1"));
		list.add(new WorkItem.WorkTextItem("\u8c03\u62e8\u5355", data.getAllot_bill_num(), R.color.tab_color_blue, "/parts/PartsBillListActivity", "1"));
		return new WorkItem(1, "\u7269\u6599\u5355\u636e\u5ba1\u6838", R.mipmap.uf_icon_parts, list, new ArrayList(), 4);
	}



	private void refreshSections(WorkData.DataEntity data) {

		// Starts from an empty section list; the order in which sections are added below is their
		// order on screen.
		sections.clear();
		List<IndexSortEntity.DataEntity> sortList = new ArrayList<>();
		sortEntries = new ArrayList<>();
		// Order saved by an earlier call; this call writes it back at the end, so the first call
		// saves the built-in order and later calls reuse it.
		String sort = cache.getAsString("index_sort");

		if (!TextUtils.isEmpty(sort)) {
			IndexSortEntity sortEntity = GsonUtils.fromJson(sort, IndexSortEntity.class);
			sortEntries.addAll(sortEntity.getData());
		}

		// Saved order: each known id is checked against PermissionCodes, its section is built only
		// when permitted, and the id is recorded either way with that result. Ids outside the
		// switch are dropped from the rewritten order, and a repeated id builds its section once
		// per occurrence.
		if (sortEntries.size() > 0) {
			for (int i = 0; i < sortEntries.size(); i++) {
				boolean hasPermission = false;
				switch (((IndexSortEntity.DataEntity) sortEntries.get(i)).getId()) {
					case "550100":
						hasPermission = PermissionCodes.hasPermission("550100");
						if (hasPermission) {
							sections.add(buildRepairSection(data));
						}
						sortList.add(new IndexSortEntity.DataEntity("550100", "\u62a5\u5355", hasPermission));
						break;
					case "550200":
						hasPermission = PermissionCodes.hasPermission("550200");
						if (hasPermission) {
							sections.add(buildMaintenanceSection(data));
						}
						sortList.add(new IndexSortEntity.DataEntity("550200", "\u7ef4\u4fdd", hasPermission));
						break;
					case "550300":
						hasPermission = PermissionCodes.hasPermission("550300");
						if (hasPermission) {
							sections.add(buildPatrolSection(data));
						}
						sortList.add(new IndexSortEntity.DataEntity("550300", "\u5de1\u68c0", hasPermission));
						break;
					case "550400":
						hasPermission = PermissionCodes.hasPermission("550400");
						if (hasPermission) {
							sections.add(buildPartsAuditSection(data));
						}
						sortList.add(new IndexSortEntity.DataEntity("550400", "\u7269\u6599\u5355\u636e\u5ba1\u6838", hasPermission));
						break;
					case "550500":
						hasPermission = PermissionCodes.hasPermission("550500");
						if (hasPermission) {
							sections.add(buildApprovalSection(data));
						}
						sortList.add(new IndexSortEntity.DataEntity("550500", "\u5ba1\u6279", hasPermission));
						break;

					case "550600":
						hasPermission = PermissionCodes.hasPermission("550600");
						if (hasPermission) {
							sections.add(buildEventSection(data));
						}
						sortList.add(new IndexSortEntity.DataEntity("550600", "\u4e8b\u52a1", hasPermission));
						break;

					case "550700":
						hasPermission = PermissionCodes.hasPermission("550700");
						if (hasPermission) {
							sections.add(buildFireSection(data));
						}
						sortList.add(new IndexSortEntity.DataEntity("550700", "\u6d88\u9632", hasPermission));
						break;

					case "550800":
						hasPermission = PermissionCodes.hasPermission("550800");
						if (hasPermission) {
							sections.add(buildVisitorSection(data));
						}
						sortList.add(new IndexSortEntity.DataEntity("550800", "\u8bbf\u5ba2", hasPermission));
						break;

					case "550900":
						hasPermission = PermissionCodes.hasPermission("550900");
						if (hasPermission) {
							sections.add(buildShopClosingSection(data));
						}
						sortList.add(new IndexSortEntity.DataEntity("550900", "\u5f00\u95ed\u5e97", hasPermission));
						break;
					case "551000":
						hasPermission = PermissionCodes.hasPermission("551000");
						if (hasPermission) {
							sections.add(buildAlarmSection(data));
						}
						sortList.add(new IndexSortEntity.DataEntity("551000", "\u62a5\u8b66", hasPermission));
						break;
					case "551100":
						hasPermission = PermissionCodes.hasPermission("551100");
						if (hasPermission) {
							sections.add(buildAttendanceSection(data));
						}
						sortList.add(new IndexSortEntity.DataEntity("551100", "\u6253\u5361", hasPermission));
						break;
					case "551200":
						hasPermission = PermissionCodes.hasPermission("551200");
						if (hasPermission) {
							sections.add(buildValetSection(data));
						}
						sortList.add(new IndexSortEntity.DataEntity("551200", "\u4ee3\u5ba2\u6cca\u8f66", hasPermission));
						break;
					case "551300":
						hasPermission = PermissionCodes.hasPermission("551300");
						if (hasPermission) {
							sections.add(buildQualitySection(data));
						}
						sortList.add(new IndexSortEntity.DataEntity("551300", "\u54c1\u8d28", hasPermission));
						break;

				}

			}
		} else {
			//没有缓存存储默认顺序
			//消防
			boolean hasPermission = PermissionCodes.hasPermission("550700");
			// Built-in order used when nothing is saved: fire, alarm, repair, maintenance, patrol,
			// event, parts audit, approval, visitor, shop closing, attendance, valet, quality. All
			// thirteen ids are recorded here, so the append step below adds nothing on this path.
			if (hasPermission) {
				sections.add(buildFireSection(data));
				sortList.add(new IndexSortEntity.DataEntity("550700", "\u6d88\u9632", true));
			} else {
				sortList.add(new IndexSortEntity.DataEntity("550700", "\u6d88\u9632", false));
			}

			//报警
			hasPermission = PermissionCodes.hasPermission("551000");
			if (hasPermission) {
				sections.add(buildAlarmSection(data));
				sortList.add(new IndexSortEntity.DataEntity("551000", "\u62a5\u8b66", true));
			} else {
				sortList.add(new IndexSortEntity.DataEntity("551000", "\u62a5\u8b66", false));
			}

			//报单
			hasPermission = PermissionCodes.hasPermission("550100");
			if (hasPermission) {
				sections.add(buildRepairSection(data));
				sortList.add(new IndexSortEntity.DataEntity("550100", "\u62a5\u5355", true));
			} else {
				sortList.add(new IndexSortEntity.DataEntity("550100", "\u62a5\u5355", false));
			}

			//维保
			hasPermission = PermissionCodes.hasPermission("550200");
			if (hasPermission) {
				sections.add(buildMaintenanceSection(data));
				sortList.add(new IndexSortEntity.DataEntity("550200", "\u7ef4\u4fdd", true));
			} else {
				sortList.add(new IndexSortEntity.DataEntity("550200", "\u7ef4\u4fdd", false));
			}

			//巡检
			hasPermission = PermissionCodes.hasPermission("550300");
			if (hasPermission) {
				sections.add(buildPatrolSection(data));
				sortList.add(new IndexSortEntity.DataEntity("550300", "\u5de1\u68c0", true));
			} else {
				sortList.add(new IndexSortEntity.DataEntity("550300", "\u5de1\u68c0", false));
			}

			//事务
			hasPermission = PermissionCodes.hasPermission("550600");
			if (hasPermission) {
				sections.add(buildEventSection(data));
				sortList.add(new IndexSortEntity.DataEntity("550600", "\u4e8b\u52a1", true));
			} else {
				sortList.add(new IndexSortEntity.DataEntity("550600", "\u4e8b\u52a1", false));
			}

			//物料单据审核
			hasPermission = PermissionCodes.hasPermission("550400");
			if (hasPermission) {
				sections.add(buildPartsAuditSection(data));
				sortList.add(new IndexSortEntity.DataEntity("550400", "\u7269\u6599\u5355\u636e\u5ba1\u6838", true));
			} else {
				sortList.add(new IndexSortEntity.DataEntity("550400", "\u7269\u6599\u5355\u636e\u5ba1\u6838", false));
			}

			//审批单
			hasPermission = PermissionCodes.hasPermission("550500");
			if (hasPermission) {
				sections.add(buildApprovalSection(data));
				sortList.add(new IndexSortEntity.DataEntity("550500", "\u5ba1\u6279", true));
			} else {
				sortList.add(new IndexSortEntity.DataEntity("550500", "\u5ba1\u6279", false));
			}

			//访客申请
			hasPermission = PermissionCodes.hasPermission("550800");
			if (hasPermission) {
				sections.add(buildVisitorSection(data));
				sortList.add(new IndexSortEntity.DataEntity("550800", "\u8bbf\u5ba2", true));
			} else {
				sortList.add(new IndexSortEntity.DataEntity("550800", "\u8bbf\u5ba2", false));
			}

			//开闭店管理
			hasPermission = PermissionCodes.hasPermission("550900");
			if (hasPermission) {
				sections.add(buildShopClosingSection(data));
				sortList.add(new IndexSortEntity.DataEntity("550900", "\u5f00\u95ed\u5e97", true));
			} else {
				sortList.add(new IndexSortEntity.DataEntity("550900", "\u5f00\u95ed\u5e97", false));
			}

			//考勤打卡
			hasPermission = PermissionCodes.hasPermission("551100");
			if (hasPermission) {
				sections.add(buildAttendanceSection(data));
				sortList.add(new IndexSortEntity.DataEntity("551100", "\u6253\u5361", true));
			} else {
				sortList.add(new IndexSortEntity.DataEntity("551100", "\u6253\u5361", false));
			}


			//代客泊车
			hasPermission = PermissionCodes.hasPermission("551200");
			if (hasPermission) {
				sections.add(buildValetSection(data));
				sortList.add(new IndexSortEntity.DataEntity("551200", "\u4ee3\u5ba2\u6cca\u8f66", true));
			} else {
				sortList.add(new IndexSortEntity.DataEntity("551200", "\u4ee3\u5ba2\u6cca\u8f66", false));
			}

			//品质
			hasPermission = PermissionCodes.hasPermission("551300");
			if (hasPermission) {
				sections.add(buildQualitySection(data));
				sortList.add(new IndexSortEntity.DataEntity("551300", "\u54c1\u8d28", true));
			} else {
				sortList.add(new IndexSortEntity.DataEntity("551300", "\u54c1\u8d28", false));
			}
		}


		// codes lists the ids already placed. Only the six ids checked below are appended when
		// absent, so an id from 550100 to 550700 that is missing from the saved order is not added
		// back.
		IndexSortEntity indexSortEntity = new IndexSortEntity(sortList);
		List<String> codes = new ArrayList<>();
		for (int i = 0; i < indexSortEntity.getData().size(); i++) {
			codes.add(indexSortEntity.getData().get(i).getId());
		}

		//新增权限插入数组后面
		if (!codes.contains("550800")) {
			boolean hasPermission = PermissionCodes.hasPermission("550800");
			if (hasPermission) {
				sections.add(buildVisitorSection(data));
				sortList.add(new IndexSortEntity.DataEntity("550800", "\u8bbf\u5ba2", true));
			} else {
				sortList.add(new IndexSortEntity.DataEntity("550800", "\u8bbf\u5ba2", false));
			}
		}

		if (!codes.contains("550900")) {
			boolean hasPermission = PermissionCodes.hasPermission("550900");
			if (hasPermission) {
				sections.add(buildShopClosingSection(data));
				sortList.add(new IndexSortEntity.DataEntity("550900", "\u5f00\u95ed\u5e97", true));
			} else {
				sortList.add(new IndexSortEntity.DataEntity("550900", "\u5f00\u95ed\u5e97", false));
			}
		}

		if (!codes.contains("551000")) {
			boolean hasPermission = PermissionCodes.hasPermission("551000");
			if (hasPermission) {
				sections.add(buildAlarmSection(data));
				sortList.add(new IndexSortEntity.DataEntity("551000", "\u62a5\u8b66", true));
			} else {
				sortList.add(new IndexSortEntity.DataEntity("551000", "\u62a5\u8b66", false));
			}
		}

		if (!codes.contains("551100")) {
			boolean hasPermission = PermissionCodes.hasPermission("551100");
			if (hasPermission) {
				sections.add(buildAttendanceSection(data));
				sortList.add(new IndexSortEntity.DataEntity("551100", "\u6253\u5361", true));
			} else {
				sortList.add(new IndexSortEntity.DataEntity("551100", "\u6253\u5361", false));
			}
		}
		if (!codes.contains("551200")) {
			boolean hasPermission = PermissionCodes.hasPermission("551200");
			if (hasPermission) {
				sections.add(buildValetSection(data));
				sortList.add(new IndexSortEntity.DataEntity("551200", "\u4ee3\u5ba2\u6cca\u8f66", true));
			} else {
				sortList.add(new IndexSortEntity.DataEntity("551200", "\u4ee3\u5ba2\u6cca\u8f66", false));
			}
		}

		if (!codes.contains("551300")) {
			boolean hasPermission = PermissionCodes.hasPermission("551300");
			if (hasPermission) {
				sections.add(buildQualitySection(data));
				sortList.add(new IndexSortEntity.DataEntity("551300", "\u54c1\u8d28", true));
			} else {
				sortList.add(new IndexSortEntity.DataEntity("551300", "\u54c1\u8d28", false));
			}
		}

		indexSortEntity = new IndexSortEntity(sortList);
		// The rewritten order also keeps entries without permission, so a module keeps its
		// position in the saved order while it is hidden.
		cache.put("index_sort", GsonUtils.toJson(indexSortEntity));
		// All sections are built before the adapter is notified.
		sectionAdapter.notifyDataSetChanged();

		//设置缓存
		cachedWorkData = data;
		cache.put(shopKey, GsonUtils.toJson(cachedWorkData));
	}

	/**
	 * 数量判断
	 */
	private boolean hasCount(String count) {
		// A null count never flags; "0" gives false and "4" gives true; non-numeric text throws
		// NumberFormatException.
		if (count == null) return false;
		return Integer.parseInt(count) > 0;
	}

	/**
	 * 新旧数据对比是否有增量
	 */
	private boolean hasIncrease(String oldCount, String newCount) {
		// Either side null gives false. Example: old "3" and new "5" give 2 > 0, so true; an
		// unchanged or lower count gives false, and non-numeric text throws NumberFormatException.
		if(oldCount ==null || newCount==null) return false;
		return Integer.parseInt(newCount) - Integer.parseInt(oldCount) > 0;
	}
}
