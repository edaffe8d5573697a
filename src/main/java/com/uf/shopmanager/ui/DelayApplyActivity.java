/*
 * Lets a user apply to delay a store's opening or closing. initView reads the open/close type and
 * time windows from the intent, and initData loads the delay reasons into a popup. The click
 * listeners then open a date picker, the reason popup, or send the request. The picked date and
 * reason id wait in fields until submitDelay sends them with the store id from preferences. On
 * success it posts a refresh event and finishes.
 */
package com.uf.shopmanager.ui;

import android.content.DialogInterface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.popupwindow.EnergyCustomPop;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.ReasonItemsEntity;
import com.uf.shopmanager.viewmodule.ShopViewModule;

import app.layout.binding.DelayApprovalBinding;
import app.common.Constants2;
import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class DelayApplyActivity extends BaseActivity<DelayApprovalBinding> {
	/**
	 * ocType "1" picks the opening end time for the picker's upper bound, and any other value
	 * picks the closing end time. delayDate is null until a date is picked and becomes "" after
	 * the picker is destroyed.
	 */
	private String ocType, openTimeStart, openTimeEnd, closeTimeStart, closeTimeEnd, delayDate;
	private DatePickerDialog datePicker;
	private EnergyCustomPop reasonPop;
	private List reasonList;
	/**
	 * Starts empty, so a submit made before a reason is chosen sends an empty delay_reason_id.
	 */
	private String reasonId = "";
	@Override
	public DelayApprovalBinding getViewBinding() {
		return DelayApprovalBinding.inflate(getLayoutInflater());
	}
	/**
	 * Reached from the reason popup; the id is kept for submitDelay and only the name is shown.
	 */
	private void setReason(String id, String name) {
		this.reasonId = id;
		mBinding.etReason.setText(name);
	}
	@Override
	public void initData() {
		// 延期原因
		reasonList = new ArrayList<ItemFilter>();
		ShopViewModule viewModel = getViewModel(ShopViewModule.class);
		viewModel.getReasonData(this).observe(this, entity -> handleReasons(entity));
	}
	@Override
	public void initListener() {
		mBinding.rlTime.setOnClickListener(view -> onTimeClick(view));
		mBinding.rlReason.setOnClickListener(view -> onReasonClick(view));
		mBinding.tvSubmit.setOnClickListener(view -> onSubmitClick(view));
	}
	/**
	 * The picker is built once and reused. resetDelayDate nulls it on destroy, so the next click
	 * builds a new one with a freshly computed max date.
	 */
	private void showDatePicker() {
		if (datePicker == null) {
			String today = DateUtils.long2Str(System.currentTimeMillis(), false);
			// 结束时间后1分钟
			long advance = 1;
			String maxDate = null;
			// The max date is today's end time plus one 60000 ms unit, so an end time of "22:00"
			// gives today at 22:01 in the year-month-day hour-minute format.
			if (ocType.equals("1")) {
				maxDate = TimeUtils.getString(today + " " + openTimeEnd, Constants2.DATE_FORMAT_YMD_HM, advance, 60000);
			} else {
				maxDate = TimeUtils.getString(today + " " + closeTimeEnd, Constants2.DATE_FORMAT_YMD_HM, advance, 60000);
			}
			TimeUtils.getStringByNow(5, Constants2.DATE_FORMAT_YMD_HM, 60000);
			TimeUtils.getStringByNow(30, Constants2.DATE_FORMAT_YMD, 86400000);
			datePicker = new DatePickerDialog(this, false, true, today, today, maxDate, true);
			datePicker.setOnDateSelectFinished((str, timeStr) -> setDelayDate(str, timeStr));
			datePicker.setOnDismissListener(dialog -> onDatePickerDismiss(dialog));
			datePicker.setDialogDestroy(() -> resetDelayDate());
		}
		// Keeps repeated taps from showing the same dialog again.
		if (!datePicker.isShowing()) {
			datePicker.show();
		}
	}
	/**
	 * Sends the fields as they stand at click time; on response, handleSubmitResult decides
	 * whether to close.
	 */
	private void submitDelay() {
		WeakHashMap<String, String> map = new WeakHashMap<>();
		// The store id is read from the "clean_info" preferences file.
		map.put("stores_id", SPUtils.getInstance("clean_info").getString("store_id"));
		map.put("oc_type", ocType);
		map.put("delay_date", delayDate);
		map.put("delay_reason_id", reasonId);
		map.put("desc", mBinding.etValue2.getText().toString().trim());
		ShopViewModule viewModlue = getViewModel(ShopViewModule.class);
		
		String url = "https://data.shopapi.example/Stores_manage/stores_delay";
		LiveData<BaseResponse> data = viewModlue.buttonData(this, url, map);
		data.observe(this, response -> handleSubmitResult(response));
	}
	private void onTimeClick(View view) {
		showDatePicker();
	}
	private void onReasonClick(View view) {
		// 原因未加载时不弹出
		if (reasonPop != null) {
			reasonPop.showPopupWindow();
		}
	}
	private void onSubmitClick(View view) {
		submitDelay();
	}
	private void onReasonSelected(ItemFilter item, int pos) {
		setReason(item.getId(), item.getName());
	}
	private void handleReasons(ReasonItemsEntity entity) {
		// Only return code "0" builds the popup. An empty data list leaves reasonPop null, so the
		// reason row does nothing when tapped.
		if ("0".equals(entity.getReturncode())) {
			if (ObjectUtils.isNotEmpty(entity.getData())) {
				for (ReasonItemsEntity.DataEntity data : entity.getData()) {
					ItemFilter itemFilter = new ItemFilter(data.getName(), data.getId());
					reasonList.add(itemFilter);
				}
				// The popup shows the list that was just filled, and a tapped entry goes through
				// onReasonSelected to setReason.
				reasonPop = new EnergyCustomPop(this, "选择原因", reasonList, (view, pos) -> onReasonSelected(view, pos));
			}
		} else {
			ToastUtils2.show(this, entity.getReturnmsg());
		}
	}
	/**
	 * timeStr is not used; the text colour switches from the placeholder colour to the selected
	 * colour.
	 */
	private void setDelayDate(String str, String timeStr) {
		delayDate = str;
		mBinding.etTime.setText(str);
		mBinding.etTime.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
	}
	private static void onDatePickerDismiss(DialogInterface dialog) {
	}
	/**
	 * Restores the placeholder text and colour, and drops the picker so it is rebuilt on the next
	 * tap.
	 */
	private void resetDelayDate() {
		delayDate = "";
		mBinding.etTime.setText(getString(R.string.please_select));
		mBinding.etTime.setTextColor(ContextCompat.getColor(this, R.color.home_item_text1));
		datePicker = null;
	}
	
	private void handleSubmitResult(BaseResponse response) {
		if ("0".equals(response.getReturncode())) { // 0代表请求成功
			// 通知列表刷新
			LiveEventBus.get().with("order_refresh").post(true);
			ToastUtils2.show(this, "操作成功");
			finish();
		} else {
			// On failure the screen stays open with its input, so the user can submit again.
			ToastUtils2.showFail(this, response.getReturnmsg());
		}
	}
	@Override
	public void initView() {
		mBinding.titleBar.tvTitle.setText("延期申请");
		// These extras must be set before showDatePicker runs, because it reads ocType and the end
		// times.
		ocType = getIntent().getStringExtra("oc_type");
		openTimeStart = getIntent().getStringExtra("open_time_start");
		openTimeEnd = getIntent().getStringExtra("open_time_end");
		closeTimeStart = getIntent().getStringExtra("close_time_start");
		closeTimeEnd = getIntent().getStringExtra("close_time_end");
	}
}
