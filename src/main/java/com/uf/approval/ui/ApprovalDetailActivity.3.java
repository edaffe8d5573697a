package com.uf.approval.ui;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalDetailEntity;
import com.uf.approval.entity.ApprovalProcessEntity;
import com.uf.approval.entity.StartApprovalEntity;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.widget.ToastUtils2;

import approval.binding.ApprovalActDetailBinding;
import app.util.StringUtils2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reached through ARouter by this path. Shows one approval: the header, status, latest log, return
 * and countersign info, and every form field of the approval as a row in the adapter.
 */
@Route(path = "/approval/ApprovalDetailActivity")
public class ApprovalDetailActivity extends BaseActivity<ApprovalActDetailBinding> {
    /**
     * Filled from the detail response; only the element at index 0 is ever read.
     */
    List<ApprovalDetailEntity.DataEntity> dataEntities;
    /**
     * Raw list from getApproval_json(); every element is cast to
     * ApprovalDetailEntity.DataEntity.ApprovalJsonEntity before use.
     */
    private List approvalList;
    private ApprovalDetailAdapter adapter;

    /**
     * Filled by collectFormResults in renderDetail; its toString() is what gets hashed into
     * approvalId2.
     */
    private Map formData = new HashMap();
    private String approvalId2;

    private StartApprovalEntity.DataEntity.OperatingConditionsJsonEntity operatingConditions;
    /**
     * Holds ChooseRepairerEntity.DataEntity entries built from check_user fields whose power is
     * not 1. renderDetail only appends to it and never clears it.
     */
    List choosePeopleList = new ArrayList<>();
    /**
     * Copied onto every file entry matched in a check_file field, so the file rows carry it.
     */
    private String cachePath;
    /**
     * Starts empty and is replaced by on_approval_uids when a detail loads.
     */
    private String notIds = "";
    private String approvalToken;
    private String processId;
    private boolean hasLoaded = false;

    /**
     * Applies one detail response. Return code "0" fills the whole page from data[0], "014" hides
     * the scroll view and shows the empty state, and any other code only shows returnmsg as a
     * toast with the page left as it was.
     */
    private void renderDetail(ApprovalDetailEntity approvalDetailEntity) {
        if ("0".equals(approvalDetailEntity.getReturncode())) {
            mBinding.llTop.setVisibility(View.VISIBLE);
            mBinding.rlApprovalName.setVisibility(View.VISIBLE);
            dataEntities = approvalDetailEntity.getData();
            // notIds, approvalList and operatingConditions must be set before the form rows are
            // built below, because the loop reads approvalList.
            notIds = dataEntities.get(0).getOn_approval_uids();
            approvalList = dataEntities.get(0).getApproval_json();
            operatingConditions = dataEntities.get(0).getOperating_conditions_json();
            if (!TextUtils.isEmpty(dataEntities.get(0).getInsure_code())) {
                mBinding.rlbd.setVisibility(View.VISIBLE);
                mBinding.tvbdNum.setText(dataEntities.get(0).getInsure_code());
            }
            if (!TextUtils.isEmpty(dataEntities.get(0).getInsure_url())) {
                mBinding.rlDzbd.setVisibility(View.VISIBLE);
            }
            // When is_have is 1 the operating-conditions row is shown. When is_checked is also 1,
            // the standard screen opens at once, with the content, files, tag "approve" and from =
            // 1. It opens on top of this page while rendering continues.
            if (ObjectUtils.isNotEmpty(operatingConditions)) {
                if (operatingConditions.getIs_have() == 1) {
                    mBinding.rlOperation.setVisibility(View.VISIBLE);
                    if (operatingConditions.getIs_checked() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("content", operatingConditions.getContent());
                        bundle.putSerializable("files", operatingConditions.getFiles());
                        bundle.putString("tag", "approve");
                        bundle.putInt("from", 1);
                        ActivityUtils.startActivity(bundle, ApprovalStandardActivity.class, R.anim.popwindow_enter, 0);
                    }
                }
            }
            // The form results must be collected before the next line, because approvalId2 is the
            // MD5 of formData's string form. Any change in a collected entry gives a different
            // approvalId2.
            collectFormResults(0, approvalList);
            approvalId2 = MD5(formData.toString());
            // Token and template id are stored for later requests; they are not shown on screen.
            approvalToken = dataEntities.get(0).getApproval_token();
            processId = dataEntities.get(0).getApproval_temp_id();
            mBinding.tvState.setText("当前状态：" + dataEntities.get(0).getState_name());
            ApprovalProcessEntity.DataEntity data = dataEntities.get(0).getApproval_process_on();
            String time = data.getNode_date();
            // node_date is expected as "date time" with one space between them. split[0] fills the
            // date view and split[1] the time view.
            String[] split = time.split(" ");
            mBinding.tvTimeHour.setText(split[1]);
            mBinding.tvTimeYmd.setText(split[0]);

            // The log row appears only when the current node's user has a non-empty id. With duty
            // "A", name "B" and state "S", the text is "A-B S". The blue span covers "A-B "
            // including the trailing space, and the bold span covers only "S".
            if (!TextUtils.isEmpty(data.getUser_info().getId())) {
                mBinding.rlLog.setVisibility(View.VISIBLE);
                String s = data.getUser_info().getDuty_name() + "-"
                        + data.getUser_info().getName() + " ";
                String state = data.getApproval_state_name();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                SpannableString spannableString = new SpannableString(s);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.tab_color_blue)),
                        0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannableString);
                SpannableString spannableString2 = new SpannableString(state);
                spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 0, state.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannableString2);
                mBinding.tvPerson.setText(spannableStringBuilder);
            } else {
                mBinding.rlLog.setVisibility(View.GONE);
            }
            // Only a non-empty return_info shows the return block: "department-name", the log text
            // and the reason. Otherwise the block is hidden.
            if (ObjectUtils.isNotEmpty(dataEntities.get(0).getReturn_info())) {
                mBinding.llReturn.setVisibility(View.VISIBLE);
                mBinding.tvReturnPerson.setText(dataEntities.get(0).getReturn_info().getUser_info().getDepartment_name()
                        + "-" + dataEntities.get(0).getReturn_info().getUser_info().getName());
                mBinding.tvReturnPersonDo.setText(dataEntities.get(0).getReturn_info().getLog());
                mBinding.tvReturnReason.setText(dataEntities.get(0).getReturn_info().getReason());
            } else {
                mBinding.llReturn.setVisibility(View.GONE);
            }

            // Any non-empty pass_url shows the permit row. A value containing "http" makes the row
            // a clickable "view permit" entry. Any other value turns it into a non-clickable
            // warning line: the arrow is hidden, the text is grey, a warn icon sits 5dp from the
            // text, and the line asks for the insurance refund to be handled offline.
            if (!TextUtils.isEmpty(dataEntities.get(0).getPass_url())) {
                mBinding.rlZyz.setVisibility(View.VISIBLE);
                if (dataEntities.get(0).getPass_url().contains("http")) {
                    mBinding.tvZyz.setText("查看作业证");
                    mBinding.rlZyz.setClickable(true);
                } else {
                    mBinding.rlZyz.setClickable(false);
                    mBinding.ivZyzArrow.setVisibility(View.GONE);
                    mBinding.tvZyz.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
                    mBinding.tvZyz.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_warn, 0, 0, 0);
                    mBinding.tvZyz.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                    mBinding.tvZyz.setText("请线下操作保险退款，联系电话详见电子保单");
                }
            } else {
                mBinding.rlZyz.setVisibility(View.GONE);
            }
            // Name, code and the submitter line are written on every successful load. The optional
            // rows below are only ever made visible here, never hidden again.
            mBinding.tvName.setText(dataEntities.get(0).getName());
            mBinding.tvCode.setText("审批编号：" + dataEntities.get(0).getCode());
            if (ObjectUtils.isNotEmpty(dataEntities.get(0).getEvent_detail())) {
                mBinding.tvEvent.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString("关联事务：" + dataEntities.get(0).getEvent_detail().getEvent_code());
                // Start index 5 is the length of the "关联事务：" prefix (four characters plus the
                // full-width colon). So only the event code after it is blue.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), 5, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                mBinding.tvEvent.setText(spannableString);
            }
            if (ObjectUtils.isNotEmpty(dataEntities.get(0).getFire_control_detail())) {
                mBinding.tvFire.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString("关联报警：" + dataEntities.get(0).getFire_control_detail().getFire_code());
                // Same as the event line: the "关联报警：" prefix is also 5 characters, so the blue
                // starts at the fire code.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), 5, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                mBinding.tvFire.setText(spannableString);
            }
            if (!TextUtils.isEmpty(dataEntities.get(0).getQrcode())) {
                mBinding.ivQrcode.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivQrcode.setVisibility(View.GONE);
            }
            // Reads as "department-name-mobile"; user_con is read without a null check.
            mBinding.tvControlPerson.setText(dataEntities.get(0).getUser_con().getDepartment_name() + "-"
                    + dataEntities.get(0).getUser_con().getName()+"-"+dataEntities.get(0).getUser_con().getMobile());
            mBinding.tvControlPersonDo.setText("  提交于  ");
            mBinding.tvTime.setText(dataEntities.get(0).getCreate_date());
            // Only the first entry of added_arr is shown, even when the list holds several.
            if (ObjectUtils.isNotEmpty(dataEntities.get(0).getAdded_arr())) {
                mBinding.rlCountersign.setVisibility(View.VISIBLE);
                mBinding.tvCountersignPerson.setText(dataEntities.get(0).getAdded_arr().get(0).getFrom_name() + "-"
                        + dataEntities.get(0).getAdded_arr().get(0).getName());
                mBinding.tvCountersignPersonDo.setText(dataEntities.get(0).getAdded_arr().get(0).getMsg());
                mBinding.tvDes.setText("原因描述：" + dataEntities.get(0).getAdded_arr().get(0).getReason());
            }
            // Each field adds at most one row per matching branch, and the type strings are all
            // distinct, so a field falls into one branch at most. A field whose type matches none
            // of them adds no row. The first constructor argument picks the row kind in
            // ApprovalReadOnlyItem.
            List main_list = new ArrayList();
            for (int i = 0; i < approvalList.size(); i++) {
                // With an empty result, one row is added with the empty result. Otherwise a row is
                // added for each option whose key equals the result. No matching key means no row
                // for this field, and two options with the same key add two rows.
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType().equals("check_radio")) {
                    if (TextUtils.isEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getResult())) {
                        main_list.add(new ApprovalReadOnlyItem(1,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getResult(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                                true,
                                buildActivityIntent(1, i),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i))));
                    } else {
                        for (int j = 0; j < ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getOption().size(); j++) {
                            if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getResult().equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getOption().get(j).getKey())) {
                                main_list.add(new ApprovalReadOnlyItem(1,
                                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getOption().get(j).getValue(),
                                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower(),
                                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                                        true,
                                        buildActivityIntent(1, i),
                                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i))));
                            }
                        }

                    }
                }
                // One row is always added, even when nothing matches. Each option whose key occurs
                // inside the result string contributes its value. For example, result "1,3" with
                // keys 1, 2 and 3 gives the values of 1 and 3, joined by
                // StringUtils2.listToString.
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType().equals("check_checkbox")) {
                    List list = new ArrayList();
                    for (int j = 0; j < ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getOption().size(); j++) {
                        if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getResult().contains(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getOption().get(j).getKey())) {
                            list.add(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getOption().get(j).getValue());
                        }
                    }
                    main_list.add(new ApprovalReadOnlyItem(1,
                            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                            StringUtils2.listToString(list),
                            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower(),
                            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                            true,
                            buildActivityIntent(2, i),
                            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i))));
                }
                // Text and textarea share one rule. Power 1 gives a plain title/result row. Any
                // other power gets the longer constructor, with power passed as 2, no intent,
                // word_num as the length setting and 0 as the trailing flag.
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType().equals("check_textarea") ||
                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType().equals("check_text")) {
                    if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower() == 1) {
                        main_list.add(new ApprovalReadOnlyItem(1,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getResult()));
                    } else {
                        main_list.add(new ApprovalReadOnlyItem(12,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getResult(),
                                2,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                                true,
                                null,
                                false,
                                "",
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getWord_num(),
                                0,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType()));
                    }
                }
                // Pictures always get exactly one row, whatever the power, with the full pic_arr
                // and num_max.
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType().equals("check_pic")) {
                    main_list.add(new ApprovalReadOnlyItem(2,
                            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPic_arr(),
                            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower(),
                            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getNum_max(),
                            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i))));
                }
                // When pic_arr is non-empty, a row is added for each entry whose id equals the
                // result, and each such row still receives the whole pic_arr. When pic_arr is
                // empty, power 2 still gets the picture-style row, and any other power shows "无".
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType().equals("check_assign")) {
                    if (ObjectUtils.isNotEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPic_arr())) {
                        for (int j = 0; j < ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPic_arr().size(); j++) {
                            if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getResult().equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPic_arr().get(j).getId())) {
                                main_list.add(new ApprovalReadOnlyItem(10,
                                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPic_arr(),
                                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower(),
                                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getNum_max(),
                                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i))));
                            }
                        }
                    } else {
                        if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower() == 2) {
                            main_list.add(new ApprovalReadOnlyItem(10,
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPic_arr(),
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower(),
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getNum_max(),
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i))));
                        } else {
                            main_list.add(new ApprovalReadOnlyItem(1,
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                    "无"));
                        }
                    }
                }
                // The detail row gets the whole approvalList plus its own index, not just the
                // single entity.
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType().equals("check_detail")) {
                    main_list.add(new ApprovalReadOnlyItem(13,
                            approvalList, i));
                }
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType().equals("check_number")) {
                    // A non-empty unit is appended to the title in brackets. For example, title
                    // "Weight" with unit "kg" becomes "Weight(kg)". An empty unit adds nothing.
                    String unit = TextUtils.isEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getUnit()) ? "" : "(" + ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getUnit() + ")";
                    if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower() == 1) {
                        main_list.add(new ApprovalReadOnlyItem(1,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle() + unit,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getResult()));
                    } else {
                        // Same long constructor as text fields, but with the number flag true,
                        // decimal_show passed through and 1 as the trailing argument. Money below
                        // passes 2 in that position.
                        main_list.add(new ApprovalReadOnlyItem(12,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle() + unit,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getResult(),
                                2,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                                true,
                                null,
                                true,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getDecimal_show(),
                                "",
                                1,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType()));
                    }
                }
                // Matched file entries get cachePath set in place on the shared PicArrEntity
                // objects, so the change is also visible through approvalList. A file matches when
                // its id occurs in the result string.
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType().equals("check_file")) {
                    if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower() == 1) {
                        if (ObjectUtils.isNotEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPic_arr())) {
                            List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> list = new ArrayList();
                            for (int j = 0; j < ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPic_arr().size(); j++) {
                                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getResult().contains(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPic_arr().get(j).getId())) {
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPic_arr().get(j).setCache_path(cachePath);
                                    list.add(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPic_arr().get(j));
                                }
                            }
                            main_list.add(new ApprovalReadOnlyItem(5, list,
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower(),
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getNum_max(),
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i))
                            ));
                        } else {
                            // Power 1 with no files shows "无". For any other power, the file row
                            // is built even when the list ends up empty.
                            main_list.add(new ApprovalReadOnlyItem(1,
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                    "无"));
                        }
                    } else {
                        // This path reads getPic_arr().size() with no emptiness check, unlike the
                        // power-1 path.
                        List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> list = new ArrayList();
                        for (int j = 0; j < ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPic_arr().size(); j++) {
                            if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getResult().contains(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPic_arr().get(j).getId())) {
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPic_arr().get(j).setCache_path(cachePath);
                                list.add(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPic_arr().get(j));
                            }
                        }
                        main_list.add(new ApprovalReadOnlyItem(5, list,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getNum_max(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i))
                        ));
                    }
                }
                // Money follows the number rules, including the unit suffix, except for the
                // trailing argument 2.
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType().equals("check_money")) {
                    String unit = TextUtils.isEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getUnit()) ? "" : "(" + ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getUnit() + ")";
                    if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower() == 1) {
                        main_list.add(new ApprovalReadOnlyItem(1,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle() + unit,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getResult()));
                    } else {
                        main_list.add(new ApprovalReadOnlyItem(12,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle() + unit,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getResult(),
                                2,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                                true,
                                null,
                                true,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getDecimal_show(),
                                "",
                                2,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType()
                        ));
                    }
                }
                // Date and date-range fields share one rule. Power 1 gives a plain row, and other
                // powers pass date_type and the type string to row kind 15.
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType().equals("check_date")) {
                    if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower() == 1) {
                        main_list.add(new ApprovalReadOnlyItem(1,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getResult()));
                    } else {
                        main_list.add(new ApprovalReadOnlyItem(15,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getResult(),
                                2,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                                true,
                                null,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getDate_type(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType()));
                    }
                }
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType().equals("check_dateslot")) {
                    if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower() == 1) {
                        main_list.add(new ApprovalReadOnlyItem(1,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getResult()));
                    } else {
                        main_list.add(new ApprovalReadOnlyItem(15,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getResult(),
                                2,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                                true,
                                null,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getDate_type(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType()));
                    }
                }

                // Place rows show true_place rather than result, in both the plain and the
                // editable form. The editable form also carries the index i.
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType().equals("check_place")) {
                    if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower() == 1) {
                        main_list.add(new ApprovalReadOnlyItem(1,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTrue_place()));
                    } else {
                        main_list.add(new ApprovalReadOnlyItem(20,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTrue_place(),
                                true,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)),
                                i));
                    }
                }
                // Power 1 builds the row from the entity alone. Other powers show the result of
                // lists[0][0], so at least one inner entry must exist.
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType().equals("check_userinfo")) {
                    if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower() == 1) {
                        main_list.add(new ApprovalReadOnlyItem(18, ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i))));
                    } else {
                        main_list.add(new ApprovalReadOnlyItem(1, ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getLists().get(0).get(0).getResult(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                                true,
                                buildActivityIntent(5, i),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i))));
                    }
                }
                // Same shape as check_userinfo, differing only in row kind and in the first
                // argument to buildActivityIntent.
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType().equals("check_company")) {
                    if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower() == 1) {
                        main_list.add(new ApprovalReadOnlyItem(16, ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i))));
                    } else {
                        main_list.add(new ApprovalReadOnlyItem(1, ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getLists().get(0).get(0).getResult(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                                true,
                                buildActivityIntent(4, i),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i))));
                    }
                }

                // Names of users whose id occurs in the result string are joined into one text.
                // buildRepairerIntent gets the power, is_radio, the full user list and the field
                // index.
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType().equals("check_user")) {
                    if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower() == 1) {
                        if (ObjectUtils.isNotEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getUser_info())) {
                            List list = new ArrayList();
                            for (int j = 0; j < ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getUser_info().size(); j++) {
                                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getResult().contains(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getUser_info().get(j).getId())) {
                                    list.add(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getUser_info().get(j).getName());
                                }
                            }
                            main_list.add(new ApprovalReadOnlyItem(14,
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                    StringUtils2.listToString(list),
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower(),
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                                    true,
                                    buildRepairerIntent(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower(), ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_radio(), ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getUser_info(), i),
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i))));
                        } else {
                            // Power 1 with no user_info shows "无" instead of an empty user row.
                            main_list.add(new ApprovalReadOnlyItem(1,
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                    "无"));
                        }
                    } else {
                        // Only this branch fills choosePeopleList. Each matched user is copied as
                        // id, name, user_type into use_type, and from_name.
                        List list = new ArrayList();
                        for (int j = 0; j < ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getUser_info().size(); j++) {
                            if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getResult().contains(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getUser_info().get(j).getId())) {
                                list.add(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getUser_info().get(j).getName());
                                ChooseRepairerEntity.DataEntity data2 = new ChooseRepairerEntity.DataEntity();
                                data2.setId(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getUser_info().get(j).getId());
                                data2.setName(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getUser_info().get(j).getName());
                                data2.setUse_type(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getUser_info().get(j).getUser_type());
                                data2.setFrom_name(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getUser_info().get(j).getFrom_name());
                                choosePeopleList.add(data2);
                            }
                        }
                        main_list.add(new ApprovalReadOnlyItem(14,
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                StringUtils2.listToString(list),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                                true,
                                buildRepairerIntent(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower(), ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_radio(), ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getUser_info(), i),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i))));
                    }
                }
                // Display-only text; an empty content shows "无" in the same row kind.
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType().equals("check_show")) {
                    if (TextUtils.isEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getContent())) {
                        main_list.add(new ApprovalReadOnlyItem(23, ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(), "无"));
                    } else {
                        main_list.add(new ApprovalReadOnlyItem(23, ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(), ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getContent()));
                    }
                }
                // The relation list is copied element by element into a new list before it is
                // handed to the row.
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType().equals("check_relation")) {
                    List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists> list = new ArrayList();
                    if (ObjectUtils.isNotEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getRelation_lists())) {
                        for (int j = 0; j < ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getRelation_lists().size(); j++) {
                            list.add(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getRelation_lists().get(j));
                        }
                        main_list.add(new ApprovalReadOnlyItem(6,
                                list, ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i))
                        ));
                    } else {
                        // With no relations, power 1 shows "无". Any other power still gets a
                        // relation row with the empty list.
                        if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower() == 1) {
                            main_list.add(new ApprovalReadOnlyItem(1,
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                    "无"));
                        } else {
                            main_list.add(new ApprovalReadOnlyItem(6,
                                    list, ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower(),
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i))));
                        }
                    }

                }
            }
            // Replaces all adapter rows in one call, so adapter must already exist when a detail
            // arrives.
            adapter.setNewData(main_list);
            // The bottom buttons are set up from the same data after the rows are in place.
            bindBottomButtons(dataEntities);
        } else if ("014".equals(approvalDetailEntity.getReturncode())) {//暂无数据
            mBinding.scrollView.setVisibility(View.GONE);
            mBinding.llNoData.setVisibility(View.VISIBLE);
        } else {
            // Failure codes other than "014" leave the current views untouched and only show the
            // server message.
            ToastUtils2.show(this, approvalDetailEntity.getReturnmsg());
        }
    }
}
