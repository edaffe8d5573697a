/*
 * Shows one visitor application as a scrolling form and offers the actions the server allows on
 * it. initView reads the "id" extra and installs an empty VisitorDetailAdapter. initData observes
 * the view model's detail data and asks it to load that id. When a response with return code "0"
 * arrives, the observer rebuilds every FormItem row section by section, replaces the adapter data
 * and sets up the bottom buttons from the response's option list. Those buttons open
 * HandleApplyActivity with the id, the visitor token and the tapped option's type, and a true
 * "order_refresh" event closes this screen.
 */
package com.uf.visitor.ui;

import com.uf.visitor.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.visitor.entity.VisitorDetailEntity;
import com.uf.visitor.viewmodule.VisitorViewModule;

import app.visitor.binding.VisitorActDetailBinding;

import visitor.detail.VisitorDetailAdapter;

import visitor.form.FormItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/visitor/VisitorDetailActivity")
public class VisitorDetailActivity extends BaseActivity<VisitorActDetailBinding> {


    /**
     * Application id from the "id" intent extra, set in initView. It is sent both to the detail
     * load and to HandleApplyActivity.
     */
    private String visitor_id;
    private VisitorDetailAdapter adapter;
    /**
     * The last response with return code "0", kept so buildApprovalIntent and openHandleApply can
     * read its data after the observer returns. It stays null until such a response arrives.
     */
    private VisitorDetailEntity entity;

    @Override
    public VisitorActDetailBinding getViewBinding() {
        return VisitorActDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        VisitorViewModule visitorViewModule = getViewModel(VisitorViewModule.class);
        // Each emission rebuilds the full row list rather than patching it, so a reload replaces
        // every section.
        visitorViewModule.getDetailData().observe(this, new Observer<VisitorDetailEntity>() {
            @Override
            public void onChanged(VisitorDetailEntity entity) {

                // Only return code "0" builds rows. "002" leaves the screen unchanged, and any
                // other code shows the server's message as a toast.
                if ("0".equals(entity.getReturncode())) {
                    VisitorDetailActivity.this.entity = entity;
                    List list = new ArrayList();
                    String sta = "申请状态：" + entity.getData().getState_name();
                    FormItem item4 = new FormItem(FormItem.TITLE_BULE, sta);
                    list.add(item4);

                    // Each TITLE row below is bracketed the same way: a LINE row built with true
                    // before it and one built with false after it.
                    FormItem formItem = new FormItem(FormItem.LINE, true);
                    list.add(formItem);
                    int color5 = ContextCompat.getColor(VisitorDetailActivity.this, R.color.white);
                    FormItem form4 = new FormItem(FormItem.TITLE, "基本信息", color5);
                    list.add(form4);

                    FormItem formItem2 = new FormItem(FormItem.LINE, false);
                    list.add(formItem2);
                    String codes = entity.getData().getCode();
                    FormItem code = new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "申请编号：", codes);
                    list.add(code);

                    String date = entity.getData().getCreate_date();
                    FormItem create_date = new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "发起时间：", date);
                    list.add(create_date);

                    String name = entity.getData().getUser_info().getDepartment_name() + "-" + entity.getData().getUser_info().getName();
                    int color = ContextCompat.getColor(VisitorDetailActivity.this, R.color.tab_color_blue);
                    String orderId = entity.getData().getUser_info().getId();
                    // The applicant row carries the tab blue colour and the user's id. Its text is
                    // the department, a dash, then the name, e.g. "Dept-Name".
                    FormItem proposer = new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "发起人：", name, color, orderId);
                    list.add(proposer);

                    FormItem formItem3 = new FormItem(FormItem.LINE, true);
                    list.add(formItem3);
                    int color7 = ContextCompat.getColor(VisitorDetailActivity.this, R.color.white);
                    FormItem form7 = new FormItem(FormItem.TITLE, "来访人信息", color7);
                    list.add(form7);
                    FormItem formItem4 = new FormItem(FormItem.LINE, false);
                    list.add(formItem4);


                    if (entity.getData().getPerson_lists().size() > 0) {
                        // Each visitor contributes four rows: name, mobile, email and plate
                        // number. A LINE_STROKE row goes only between visitors, so two visitors
                        // give 4 + 1 + 4 = 9 rows and nothing follows the last one.
                        for (int i = 0; i < entity.getData().getPerson_lists().size(); i++) {
                            String strName = entity.getData().getPerson_lists().get(i).getName();
                            FormItem userName = new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "姓名：", strName);
                            list.add(userName);

                            String phone = entity.getData().getPerson_lists().get(i).getMobile();
                            FormItem userMobile = new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "手机号：", phone);
                            list.add(userMobile);

                            String email = entity.getData().getPerson_lists().get(i).getEmail();
                            FormItem userEmail = new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "邮箱：", email);
                            list.add(userEmail);

                            String car_number = entity.getData().getPerson_lists().get(i).getCar_number();
                            FormItem carNumber = new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "车牌号：", car_number);
                            list.add(carNumber);


                            if (i != entity.getData().getPerson_lists().size() - 1) {
                                FormItem formItem6 = new FormItem(FormItem.LINE_STROKE, false);
                                list.add(formItem6);
                            }

                        }


                    }


                    // The headcount row is added only when person_num is non-empty and not "0".
                    // For example, "3" adds a WRITE_PEOPLE_NUM row carrying the count and the h5
                    // code, while "" or "0" adds nothing.
                    if (!TextUtils.isEmpty(entity.getData().getPerson_num()) && !entity.getData().getPerson_num().equals("0")) {
                        String num = entity.getData().getPerson_num();
                        String h5Code = entity.getData().getH5_code();
                        FormItem personNum = new FormItem(FormItem.WRITE_PEOPLE_NUM, num, h5Code);
                        list.add(personNum);
                    }


                    FormItem formItem5 = new FormItem(FormItem.LINE, true);
                    list.add(formItem5);
                    int color6 = ContextCompat.getColor(VisitorDetailActivity.this, R.color.white);
                    FormItem form6 = new FormItem(FormItem.TITLE, "访问信息", color6);
                    list.add(form6);
                    FormItem formItem6 = new FormItem(FormItem.LINE, false);
                    list.add(formItem6);
                    String reason = entity.getData().getPerson_reason();

                    FormItem formReason = new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "来访原因：", reason);
                    list.add(formReason);
                    String visitDate = entity.getData().getPerson_date();
                    FormItem item = new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "来访日期：", visitDate);
                    list.add(item);
                    String visitTime = entity.getData().getPerson_time();
                    FormItem item1 = new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "来访时间：", visitTime);
                    list.add(item1);

                    FormItem formItem8 = new FormItem(FormItem.LINE, true);
                    list.add(formItem8);
                    int color8 = ContextCompat.getColor(VisitorDetailActivity.this, R.color.white);
                    FormItem form8 = new FormItem(FormItem.TITLE, "被访者信息", color8);
                    list.add(form8);
                    FormItem formItem9 = new FormItem(FormItem.LINE, false);
                    list.add(formItem9);

                    // The visited target shows the store name when it is non-empty and otherwise
                    // falls back to the house number, under the same label.
                    if (!TextUtils.isEmpty(entity.getData().getVisit_stores_name())) {
                        String visit_stores_name = entity.getData().getVisit_stores_name();
                        FormItem visitor1 = new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "被访对象：", visit_stores_name);
                        list.add(visitor1);
                    } else {
                        String visit_house_number = entity.getData().getVisit_house_number();
                        FormItem visitor1 = new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "被访对象：", visit_house_number);
                        list.add(visitor1);
                    }


                    String name1 = entity.getData().getVisit_user_name();
                    FormItem visitor2 = new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "被访人：", name1);
                    list.add(visitor2);
                    String mobile1 = entity.getData().getVisit_user_mobile();
                    FormItem visitor3 = new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "被访人手机号：", mobile1);
                    list.add(visitor3);
                    String mailbox1 = entity.getData().getVisit_user_email();
                    FormItem visitor4 = new FormItem(FormItem.KEY_VALUE_HORIZONTAL, "被访人邮箱：", mailbox1);
                    list.add(visitor4);


                    // The approval section appears only for a non-empty approver list. Its single
                    // row shows the count formatted into the visitor_person string, keeps the list
                    // itself for the adapter, and carries an intent to VisitorApprovalActivity
                    // built from the same list.
                    if (ObjectUtils.isNotEmpty(entity.getData().getApproval_uids_arr()) && entity.getData().getApproval_uids_arr().size() > 0) {

                        FormItem formItem10 = new FormItem(FormItem.LINE, true);
                        list.add(formItem10);


                        int color9 = ContextCompat.getColor(VisitorDetailActivity.this, R.color.white);
                        FormItem form9 = new FormItem(FormItem.TITLE, "审批信息", color9);
                        list.add(form9);
                        FormItem formItem11 = new FormItem(FormItem.LINE, false);
                        list.add(formItem11);
                        String approval_uids = getString(R.string.visitor_person, listSize(entity.getData().getApproval_uids_arr()));
                        // buildApprovalIntent reads the approver list through the entity field,
                        // which was pointed at this response at the top of this branch.
                        Intent intent = buildApprovalIntent();
                        FormItem item2 = new FormItem(FormItem.KEY_VALUE_HAVE_HEADPIC, "审批人：", approval_uids, true, intent);
                        item2.setmAppravalUidsEntityList(entity.getData().getApproval_uids_arr());
                        list.add(item2);

                    }

                    // Custom fields form a further section only when present. Each field becomes
                    // one row whose key is its title plus a trailing space and whose value is its
                    // content, drawn in the home_item_text1 colour.
                    if (ObjectUtils.isNotEmpty(entity.getData().getVisit_diy_field()) && entity.getData().getVisit_diy_field().size() > 0) {

                        FormItem formItem10 = new FormItem(FormItem.LINE, true);
                        list.add(formItem10);


                        int color9 = ContextCompat.getColor(VisitorDetailActivity.this, R.color.white);
                        FormItem form10 = new FormItem(FormItem.TITLE, "更多信息", color9);
                        list.add(form10);
                        FormItem formItem12 = new FormItem(FormItem.LINE, false);
                        list.add(formItem12);


                        for (int i = 0; i < entity.getData().getVisit_diy_field().size(); i++) {

                            String strName = entity.getData().getVisit_diy_field().get(i).getTitle() + " ";
                            String content = entity.getData().getVisit_diy_field().get(i).getContent();

                            int color10 = ContextCompat.getColor(VisitorDetailActivity.this, R.color.home_item_text1);
                            FormItem visitor5 = new FormItem(FormItem.KEY_VALUE_HORIZONTAL, strName, content, color10);
                            list.add(visitor5);
                        }

                    }


                    // setNewData replaces whatever rows the adapter held, including the empty list
                    // installed in initView.
                    adapter.setNewData(list);
                    // Called after the rows are set, so the button bar reflects the same response
                    // as the form.
                    updateBottomButtons(entity.getData());

                } else if ("002".equals(entity.getReturncode())) {

                } else {
                    ToastUtils2.show(VisitorDetailActivity.this, entity.getReturnmsg());
                }
            }
        });
        // The request starts only after the observer is registered, passing the base load service
        // along with the id.
        visitorViewModule.loadVisitorDetailData(getBaseLoadService(), visitor_id);
    }


    /**
     * Maps the server's option list onto the two bottom buttons. Two options fill left then right.
     * One option hides the left button and uses the right. A null list or any other size hides the
     * whole bar and its divider. Each button's tag stores its option type, which the click
     * handlers forward to openHandleApply.
     */
    private void updateBottomButtons(VisitorDetailEntity.DataEntity data) {
        if (data.getOpt_lists() != null && data.getOpt_lists().size() == 2) {
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setText(data.getOpt_lists().get(0).getName());
            mBinding.btnRight.setText(data.getOpt_lists().get(1).getName());
            mBinding.btnLeft.setTag(data.getOpt_lists().get(0).getType());
            mBinding.btnRight.setTag(data.getOpt_lists().get(1).getType());
        } else if (data.getOpt_lists() != null && data.getOpt_lists().size() == 1) {
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setVisibility(View.GONE);
            mBinding.btnRight.setText(data.getOpt_lists().get(0).getName());
            mBinding.btnRight.setTag(data.getOpt_lists().get(0).getType());
        } else {
            mBinding.llBottomOutBg.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.GONE);
        }
    }

    /**
     * Null-tolerant size: a null list counts as 0.
     */
    private int listSize(List list) {
        return list == null ? 0 : list.size();
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("申请详情");
        visitor_id = getIntent().getStringExtra("id");
        mBinding.recyclerView
                .setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows arrive only when the detail observer calls setNewData.
        List<FormItem> list = new ArrayList<>();
        adapter = new VisitorDetailAdapter(list);
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Packs the stored entity's approver list under the "people" key for VisitorApprovalActivity.
     * entity must already hold a response.
     */
    private Intent buildApprovalIntent() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, VisitorApprovalActivity.class);
        bundle.putSerializable("people",
                (Serializable) entity.getData().getApproval_uids_arr());
        intent.putExtras(bundle);
        return intent;
    }

    private void bindClickListeners() {
        mBinding.btnLeft.setOnClickListener(this::onLeftButtonClick);
        mBinding.btnRight.setOnClickListener(this::onRightButtonClick);
    }

    /**
     * The type sent is the tapped button's option type (its tag), so a lone right button sends
     * its own option.
     */
    private void onLeftButtonClick(View view) {
        openHandleApply((String) view.getTag());
    }

    private void onRightButtonClick(View view) {
        openHandleApply((String) view.getTag());
    }

    /**
     * Sends the application id, the visitor token from the stored entity and the option type to
     * HandleApplyActivity. entity must be non-null, which holds once a "0" response has been
     * handled.
     */
    private void openHandleApply(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("id", visitor_id);
        bundle.putString("token", entity.getData().getVisitor_token());
        bundle.putString("type", type);
        this.startActivity(HandleApplyActivity.class, bundle);
    }

    @Override
    public void initListener() {
        bindClickListeners();
        // A true "order_refresh" event closes this screen; false is ignored.
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                    finish();
            }
        });
    }


}
