/*
 * Shows one attendance application (overtime, leave or missed punch) looked up by the "id" extra,
 * and lets the user send an action on it. loadDetail needs initView to have stored requestId and
 * created the adapter. Its observer renders the status header, the latest log line and a list of
 * WorkItemEntity rows, and it also keeps the application id and token that submitOperation later
 * sends. The bottom buttons therefore depend on a successful load. A successful action posts
 * "order_refresh" and closes the screen.
 */
package com.uf.checkingin.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.checkin.adapter.WorkBookDetailAdapter;
import app.workbook.item.WorkItemEntity;

import checkingin.databinding.CheckingInDetailBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.checkingin.R;
import com.uf.checkingin.entity.DetailEntity;
import com.uf.checkingin.viewmodule.CheckinginViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.ToastUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 补 签详情
 **/
@Route(path = "/checkingin/CheckinginDetailActivity")
public class CheckinginDetailActivity extends BaseActivity<CheckingInDetailBinding> {
    /**
     * From the "type" extra, default 1. Value 1 labels the missed-punch row as a clock-in card and
     * any other value as a clock-out card.
     */
    private int listType = 1;
    /**
     * From the "id" extra; it is used both to fetch the detail and as the id handed to
     * CheckinginProcessActivity.
     */
    private String requestId;
    private WorkBookDetailAdapter adapter;
    /**
     * Data of the last response with return code "0"; null until then.
     */
    private DetailEntity.DataEntity detail;
    /**
     * applyId and applyToken are copied from detail and sent with every action, so they stay null
     * if no detail has loaded.
     */
    private String applyId;
    private String applyToken;
    /**
     * Sent as the "reason" parameter of each action.
     */
    private String reason;//审批理由

    @Override
    public void initData() {
        loadDetail();
    }

    //获取详情
    private void loadDetail() {
        // The observer is attached before the request is fired at the end of this method, and the
        // response arrives through getDetailData.
        CheckinginViewModel viewModel = getViewModel(CheckinginViewModel.class);
        viewModel.getDetailData().observe(this, new Observer<DetailEntity>() {
            @Override
            public void onChanged(DetailEntity it) {
                // Return code "0" renders the detail, "002" switches the page to the empty state,
                // and any other code toasts the server message.
                if ("0".equals(it.getReturncode())) {
                    detail = it.getData();
                    applyId=detail.getId();
                    applyToken=detail.getApply_token();
                    //显示状态，日志详情，申请详情，即审批结果
                    mBinding.tvState.setText("当前状态：" + detail.getState_name());
                    if (ObjectUtils.isNotEmpty(detail.getLast_log())) {
                        // Expects the date and the time separated by a space: the part after it
                        // goes to the hour view and the part before it to the date view.
                        String[] time = detail.getLast_log().getCreate_date().split(" ");
                        mBinding.tvTimeHour.setText(time[1]);
                        mBinding.tvTimeYmd.setText(time[0]);
                        // Stays empty when the log has no user info, so the blue span below then
                        // covers zero characters and only the bold operation name shows.
                        String psnColorStr = "";
                        if (ObjectUtils.isNotEmpty(detail.getLast_log().getUser_info())) {
                            // The trailing space keeps the department-name text apart from the
                            // bold operation name appended after it.
                            psnColorStr = detail.getLast_log().getUser_info().getDepartment_name() + "-" + detail.getLast_log().getUser_info().getName() + " ";
                        }
                        String psnSizeStr = detail.getLast_log().getOpt_type_name();
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        SpannableString span = new SpannableString(psnColorStr);
                        //设置文本颜色
                        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(CheckinginDetailActivity.this, R.color.tab_color_blue)), 0, psnColorStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(span);

                        //设置文字加粗
                        SpannableString spanAlt = new SpannableString(psnSizeStr);
                        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                        spanAlt.setSpan(styleSpan, 0, psnSizeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(spanAlt);
                        mBinding.tvPerson.setText(builder);
                    } else {
                        // With the row hidden, onLogClick cannot be triggered.
                        mBinding.rlLog.setVisibility(View.GONE);//没有日志，不显示
                    }
                    //申请详情
                    mBinding.tvName.setText(detail.getTitle());
                    mBinding.tvCode.setText("申请编号：" + detail.getCodeX());
                    mBinding.tvDepart.setText("所在部门：" + detail.getTrue_department());

                    // Rows are added in display order: section title, divider, the type-specific
                    // key/value rows, optional pictures, then the optional review result.
                    List<WorkItemEntity> list = new ArrayList<>();
                    list.add(new WorkItemEntity(WorkItemEntity.TITLE, "申请详情", ""));
                    list.add(new WorkItemEntity(WorkItemEntity.LINE, false));
                    // apply_type is dereferenced here, so it must be non-null; "6" and "7" choose
                    // the overtime and leave rows and anything else the missed-punch rows.
                    if (detail.getApply_type().equals("6")) {//类型为加班
                        list.add(new WorkItemEntity(WorkItemEntity.KEY_VALUE_HORIZONTAL, "加班时长：", detail.getCount_str()));
                        list.add(new WorkItemEntity(WorkItemEntity.KEY_VALUE_HORIZONTAL, "加班时间：", detail.getDate_time_start() + "-" + detail.getDate_time_end()));
                        list.add(new WorkItemEntity(WorkItemEntity.KEY_VALUE_HORIZONTAL, "加班原因：", detail.getDesc()));
                    } else if (detail.getApply_type().equals("7")) {//请假
                        list.add(new WorkItemEntity(WorkItemEntity.KEY_VALUE_HORIZONTAL, "请假时长：", detail.getCount_str()));
                        list.add(new WorkItemEntity(WorkItemEntity.KEY_VALUE_HORIZONTAL, "请假时间：", detail.getDate_time_start() + "-" + detail.getDate_time_end()));
                        list.add(new WorkItemEntity(WorkItemEntity.KEY_VALUE_HORIZONTAL, "请假原因：", detail.getDesc()));
                    } else {//补卡
                        // The card label comes from the caller's "type" extra, not from the
                        // response.
                        String classType = listType == 1 ? "上班卡" : "下班卡";
                        list.add(new WorkItemEntity(WorkItemEntity.KEY_VALUE_HORIZONTAL, "班次时间：", detail.getAttendance_time() + classType));
                        list.add(new WorkItemEntity(WorkItemEntity.KEY_VALUE_HORIZONTAL, "班次日期：", detail.getAttendance_date()));
                        list.add(new WorkItemEntity(WorkItemEntity.KEY_VALUE_HORIZONTAL, "打卡地点：", detail.getClock_address()));
                        list.add(new WorkItemEntity(WorkItemEntity.KEY_VALUE_HORIZONTAL, "补卡说明：", detail.getDesc()));
                    }
                    if (ObjectUtils.isNotEmpty(detail.getPic_arr())) {//有图就显示图
                        // Pictures are copied into the WorkBookJsonEntity picture type that the
                        // adapter's TITLE_PIC row and its click callback use; only id, full photo
                        // and thumbnail are carried over.
                        List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> arrs=new ArrayList<>();
                        for (DetailEntity.DataEntity.PicArrEntity arrEntity:detail.getPic_arr()) {
                            WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity arrEntity1=new WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity();
                            arrEntity1.setId(arrEntity.getId());
                            arrEntity1.setPhoto_file(arrEntity.getPhoto_file());
                            arrEntity1.setPhoto_thumb_file(arrEntity.getPhoto_thumb_file());
                            arrs.add(arrEntity1);
                        }
                        list.add(new WorkItemEntity(WorkItemEntity.TITLE_PIC, "图片", arrs));
                    }
                    // The review section is only added when approval_desc is non-empty, and the
                    // value row has an empty key.
                    if (!TextUtils.isEmpty(detail.getApproval_desc())) {
                        list.add(new WorkItemEntity(WorkItemEntity.LINE, true));
                        list.add(new WorkItemEntity(WorkItemEntity.TITLE, "审核结果", ""));
                        list.add(new WorkItemEntity(WorkItemEntity.LINE, false));
                        list.add(new WorkItemEntity(WorkItemEntity.KEY_VALUE_HORIZONTAL, "", detail.getApproval_desc()));
                    }
                    // setNewData replaces all rows, so a second delivery of the detail does not
                    // duplicate them.
                    adapter.setNewData(list);
                    //有可操作项时显示底部按钮
                    if (ObjectUtils.isNotEmpty(detail.getOpt_lists()) && detail.getOpt_lists().size() > 0) {
                        mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
                    }
                } else if ("002".equals(it.getReturncode())) {
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    ToastUtils2.show(CheckinginDetailActivity.this, it.getReturnmsg());
                }
            }
        });
        viewModel.loadDetailData(getBaseLoadService(), requestId);

    }


    @Override
    public CheckingInDetailBinding getViewBinding() {
        return CheckingInDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        mBinding.titleBar.rlBack.setOnClickListener(v -> onBackClick(v));
        mBinding.rlLog.setOnClickListener(v -> onLogClick(v));
        mBinding.btnLeft.setOnClickListener(v -> onLeftClick(v));
        mBinding.btnRight.setOnClickListener(v -> onRightClick(v));
    }

    /**
     * The left button sends type "2" and the right button sends type "1".
     */
    private void onLeftClick(View v) {
        submitOperation("2");
    }

    private void onRightClick(View v) {
        submitOperation("1");
    }

    private void submitOperation(String type) {
        // applyId and applyToken are only filled by a successful load, so an action sent before
        // that carries null values.
        WeakHashMap<String, String> map1 = new WeakHashMap<>();
        map1.put("apply_id", applyId);
        map1.put("apply_token", applyToken);
        map1.put("type", type);
        map1.put("reason", reason);
        CheckinginViewModel viewModel = getViewModel(CheckinginViewModel.class);
        // Each tap starts a new request and a new observer, and its result is handled by
        // handleOperationResult.
        viewModel.aboutDaka(this, "https://data.service.example/Attendance/apply_opt", map1).observe(this, it -> handleOperationResult(it));
    }
    private void handleOperationResult(BaseResponse baseResponse) {
        if ("0".equals(baseResponse.getReturncode())) {
            // MyCheckinginActivity listens for this event and reloads its month when the value is
            // true. The toast is still shown after finish is called.
            LiveEventBus.get().with("order_refresh").post(true);
            finish();
            ToastUtils2.show(this, baseResponse.getReturnmsg());
        } else {
            ToastUtils2.showFail(this, baseResponse.getReturnmsg());
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onLogClick(View v) {
        Bundle bundle = new Bundle();
        // Passed under "id", which CheckinginProcessActivity reads as its applyId.
        bundle.putString("id", requestId);
        startActivity(CheckinginProcessActivity.class, bundle);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("申请详情");
        requestId = getIntent().getStringExtra("id");
        listType = getIntent().getIntExtra("type", 1);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<WorkItemEntity> list = new ArrayList<>();
        // Starts empty; loadDetail fills it through setNewData.
        adapter = new WorkBookDetailAdapter(list);
        adapter.setCallBack(new WorkBookDetailAdapter.OnPicClickListener() {
            @Override
            public void onItemPicClick(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> data, int pos) {
                // Each LocalMedia gets only the full photo path, and pos is the index of the
                // tapped picture, which PhotoShowFragment opens first.
                ArrayList<LocalMedia> medias = new ArrayList<>();
                for (WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity picArrEntity : data) {
                    LocalMedia mm = new LocalMedia();
                    mm.setPath(picArrEntity.getPhoto_file());
                    medias.add(mm);
                }
                PhotoShowFragment.newInstance(pos, medias)
                        .show(getSupportFragmentManager(), "");
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
    }
}
