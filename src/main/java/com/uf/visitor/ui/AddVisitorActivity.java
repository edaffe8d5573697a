/*
 * Builds and submits a visitor invitation form. The stored user type picks the first step: "1" or
 * "3" loads the target list, "8" reads the stored house list, and both paths then call
 * loadConfigInfo. The config reply supplies the visit reasons, the visit length and the custom
 * fields, and handleConfigInfo turns them into FormItem rows in the adapter. Adapter callbacks and
 * LiveEventBus events write the user's input into the activity's fields and replace rows at fixed
 * indexes. On submit, check() sets inputValid, then addVisitor sends those fields through
 * AddViewModule, and handleAddResult closes the page on success.
 */
package com.uf.visitor.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.entity.UserInfoEntity;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.ui.ChooseVisitObjActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.KeyboardVisibilityHelper;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.visitor.R;
import com.uf.visitor.bean.DiyFieldBean;
import com.uf.visitor.bean.LaiFangBean;
import com.uf.visitor.entity.AddVisitorEntity;
import com.uf.visitor.entity.ConfigInfoEntity;
import com.uf.visitor.entity.TargetListsEntity;
import com.uf.visitor.viewmodule.AddViewModule;
import com.uf.visitor.viewmodule.VisitorViewModule;

import app.common.PrefsCache;
import app.util.HouseListStore;
import app.visitor.binding.VisitorActAddBinding;
import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;
import ui.dialog.DetailDialog;
import visitor.detail.VisitorDetailAdapter;
import visitor.form.FormItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * @desc 新增访客
 */
@Route(path = "/visitor/AddVisitorActivity")
public class AddVisitorActivity extends BaseActivity<VisitorActAddBinding> {

    /**
     * Holds the form rows. Rows are replaced by fixed index through setData, so the row order
     * built in handleConfigInfo must not change.
     */
    private VisitorDetailAdapter adapter;
    /**
     * Visitor entries, seeded with one in initView. The detail events index into this list by
     * position, check() validates each entry, and addVisitor sends the list as JSON under
     * person_lists.
     */
    private List visitors = new ArrayList();
    /**
     * After the config loads, holds the diyValues map, which is serialized at submit.
     */
    private List diyValueList = new ArrayList();
    /**
     * After the config loads, holds the diyFieldBeans map, which check() scans for required custom
     * fields.
     */
    private List diyFieldBeanList = new ArrayList();
    /**
     * Written by check() and read by the submit listener right after that call.
     */
    private boolean inputValid = true;
    /**
     * Elements are cast to UserInfoEntity.DataEntity.UserHouseArrEntiy. It is only loaded for user
     * type "8".
     */
    private List houseList;
    private ListBottomPopup housePopup;
    private ListBottomPopup reasonPopup;
    /**
     * reason starts as the first configured reason. visitTime holds "start~end" from the time
     * dialog, and both date fields are cleared when their dialog is destroyed.
     */
    private String reason, visitDate, visitTime;
    /**
     * Set by handleTargetLists (type "3"), onTargetSelected, onHouseSelected and the house popup.
     * It is sent as visitor_target_id or visit_house_id, depending on userType.
     */
    private String targetId, houseNumber;
    private DatePickerDialog visitTimeDialog, visitDateDialog;
    /**
     * Defaults to 1 and is replaced by the config's visit_length when that value is non-empty. It
     * is passed to the time dialog.
     */
    private int visitLength = 1;
    /**
     * Read once, when the activity is constructed. It chooses the loading path, the target row and
     * the submit keys.
     */
    private String userType = SPUtils.getInstance("clean_info").getString("user_type", "");
    List diyFields;
    Map diyValues = new HashMap();//询问配置信息中的id做map的key
    /**
     * Maps each custom field id to a DiyFieldBean carrying its required flag; "1" means the field
     * is required.
     */
    Map diyFieldBeans = new HashMap();
    private String userMobile;
    private String userName;
    private String userEmail;
    /**
     * Changed by the radioBtn event. When true, check() validates every visitor entry; when false,
     * it checks only the visitor count.
     */
    private boolean singlePerson = true;
    private List targetLists;
    /**
     * Kept as a string because check() parses it with Integer.parseInt, so it must hold digits.
     */
    private String personNum = "0";
    private String targetName = "";
    /**
     * Compared with each target's stores id when userType is "3".
     */
    private String storeId = SPUtils.getInstance("clean_info").getString("store_id", "");
    /**
     * Stays null until the config loads, and it backs the reason popup.
     */
    List reasons = null;

    /**
     * 初始化根布局
     */
    @Override
    public VisitorActAddBinding getViewBinding() {
        return VisitorActAddBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("新增邀请");
        // Adds a divider with a height of 1 dp between the form rows.
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(this,
                getResources().getDimensionPixelSize(R.dimen.dp_1), ContextCompat.getDrawable(this, R.drawable.line_divider_bgcolor), false, false));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Seeds a single empty visitor, so the detail row and check() have one entry to work with.
        visitors.add(0, new LaiFangBean());
        // The adapter starts empty and is filled by handleConfigInfo once the config arrives.
        adapter = new VisitorDetailAdapter(new ArrayList());
        mBinding.recyclerView.setAdapter(adapter);
        // These values pre-fill the respondent name and mobile rows, and they stay the submitted
        // values unless the user edits them.
        userName = PrefsCache.get().getsUserName();
        userMobile = SPUtils.getInstance("clean_info").getString("my_bind_phone");
        // Used in handleAddResult to copy the returned code.
        clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);

    }

    @Override
    public void initData() {
        // A user type outside "1", "3" and "8" loads nothing, so the form stays empty.
        if (userType.equals("1") || userType.equals("3")) {
            loadTargetLists();
        } else if (userType.equals("8")) {
            houseList = HouseListStore.getHouseList(this);
            // With no houses, the dialog's confirm button closes the page through closeOnConfirm.
            if (houseList.size() > 0) {
                loadConfigInfo();
            } else {
                new DetailDialog(this, "您的住宅不在被访对象中，暂无发起邀请权限", (dialog, b) -> closeOnConfirm(dialog, b))
                        .show();
            }
        }
    }

    private void loadTargetLists() {
        VisitorViewModule visitorViewModule = getViewModel(VisitorViewModule.class);
        // The LiveData result goes to handleTargetLists, which calls loadConfigInfo only on
        // success.
        visitorViewModule.targetLists(this).observe(this, targetListsEntity -> handleTargetLists(targetListsEntity));

    }

    private void handleTargetLists(TargetListsEntity entity) {
        // Return code "0" means success, and "002" means no targets are configured. Any other code
        // shows the server message. The config is loaded only on "0".
        if ("0".equals(entity.getReturncode())) {
            targetLists = entity.getData();
            // For type "3", the target whose stores id equals storeId becomes the fixed target.
            // For example, with storeId "s2" and targets whose stores ids are "s1" and "s2", the
            // second target's id and name are used. If several targets match, the last one wins.
            if (userType.equals("3")) {
                List arr = new ArrayList();
                for (int i = 0; i < targetLists.size(); i++) {
                    arr.add(((TargetListsEntity.DataEntity) targetLists.get(i)).getStores_id());
                    if (storeId.equals(((TargetListsEntity.DataEntity) targetLists.get(i)).getStores_id())) {
                        targetName = ((TargetListsEntity.DataEntity) targetLists.get(i)).getName();
                        targetId = ((TargetListsEntity.DataEntity) targetLists.get(i)).getId();
                    }
                }
                // When the user's own store is not among the targets, the page shows a failure
                // toast and finishes.
                if (!arr.contains(storeId)) {
                    ToastUtils2.showFail(this, "您的所属机构不在被访对象中，暂无发起邀请权限");
                    finish();
                }
            }
            loadConfigInfo();
        } else if ("002".equals(entity.getReturncode())) {
            ToastUtils2.showFail(this, "项目未进行被访对象设置，设置完成后可发起邀请");
        } else {
            ToastUtils2.showFail(this, entity.getReturnmsg());
        }
    }

    @Override
    public void initListener() {
        //软键盘收起
        new KeyboardVisibilityHelper().setListener(this, new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void keyBoardHide() {
                // Removes focus from the form whenever the soft keyboard hides.
                mBinding.rlMain.clearFocus();
            }

            @Override
            public void keyBoardShow() {

            }
        });
        mBinding.tvSubmit.setOnClickListener(v -> {  //提交
            // If check() fails, its own toast (shown for every failure except a required custom
            // field) is followed by this generic prompt.
            check();
            if (inputValid) {
                addVisitor();
            } else {
                ToastUtils2.show(this, "请填写带*信息");
            }
        });

        // Row ids route taps to pickers and popups, and they route typed text into fields.
        adapter.setCallBack(new VisitorDetailAdapter.Callback2() {
            @Override
            public void onClick(String id) {
                if (id.equals("person_date")) {
                    showDatePicker();
                } else if (id.equals("person_time")) {
                    showTimePicker();
                } else if (id.equals("person_reason")) {
                    // The popup is built only on the first tap and reused after that.
                    showReasonPopup(reasons);
                    reasonPopup.showPopupWindow();
                } else if (id.equals("visit_obj1")) {
                    startActivity(ChooseVisitObjActivity.class);
                } else if (id.equals("visit_obj8")) {
                    showHousePopup(houseList);
                    housePopup.showPopupWindow();
                }
            }

            @Override
            public void onEditTextClick(String id, String s) {
                // Fixed row ids go to their own fields. Any other id is treated as a custom field
                // id.
                if (id.equals("person_reason")) {
                    reason = s;
                } else if (id.equals("visit_stores_name")) {
                    houseNumber = s;
                } else if (id.equals("visit_user_name")) {
                    userName = s;
                } else if (id.equals("visit_user_mobile")) {
                    userMobile = s;
                } else if (id.equals("visit_user_email")) {
                    userEmail = s;
                } else {
                    // Only ids already present as keys get updated, so each value lands in
                    // diyValues, which diyValueList wraps. For example, id "f1" with text "abc"
                    // sets diyValues "f1" to "abc", while an id that is not a key changes nothing.
                    for (int i = 0; i < diyValueList.size(); i++) {
                        Map map = (Map) diyValueList.get(i);
                        Set set = map.entrySet();
                        Iterator iterator = set.iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry2 = (Map.Entry) iterator.next();
                            if (((String) entry2.getKey()).equals(id)) {
                                map.put(id, s);
                            }
                        }
                    }
                }
            }
        });

        //事件订阅
        LiveEventBus.get().with("visitor_add_item", EventBusEntity.class).observe(this, event -> onAddItem(event));

        // Delete and add events carry position1, and the detail events below carry position.
        LiveEventBus.get().with("visitor_delete_item", EventBusEntity.class).observe(this, event -> onDeleteItem(event));

        LiveEventBus.get().with("peopleNum", String.class).observe(this, event -> onPeopleNumChanged(event));

        LiveEventBus.get().with("radioBtn", Boolean.class).observe(this, event -> onSingleRadioChanged(event));

        // Each detail event writes one attribute of the visitor at the event's position, which
        // must be a valid index into visitors.
        LiveEventBus.get().with("visitor_detail_name", EventBusEntity.class).observe(this, event -> onDetailNameChanged(event));

        LiveEventBus.get().with("visitor_detail_mobile", EventBusEntity.class).observe(this, event -> onDetailMobileChanged(event));

        LiveEventBus.get().with("visitor_detail_email", EventBusEntity.class).observe(this, event -> onDetailEmailChanged(event));

        LiveEventBus.get().with("visitor_detail_car_num", EventBusEntity.class).observe(this, event -> onDetailCarNumChanged(event));

        LiveEventBus.get().with("customerorganization_selected", EventBusEntity.class).observe(this, event -> onTargetSelected(event));

        LiveEventBus.get().with("house_selected", List.class).observe(this, event -> onHouseSelected(event));
    }

    /**
     * Uses the first selected node. Its id becomes targetId and its name fills row 6.
     */
    private void onHouseSelected(List event) {
        targetId = ((TreeNode) event.get(0)).getId();
        //被访对象
        FormItem formItem8 = new FormItem(FormItem.KEY_VALUE_V, "被访对象", ((TreeNode) event.get(0)).getName(), true, "", "visit_obj1");
        adapter.setData(6, formItem8);
    }

    /**
     * Closes the page only on confirm, and always dismisses the dialog.
     */
    private void closeOnConfirm(Dialog dialog, boolean confirm) {
        if (confirm) {
            finish();
        }
        dialog.dismiss();
    }

    /**
     * Uses the first selected filter. Its id becomes targetId and its name fills row 6.
     */
    private void onTargetSelected(EventBusEntity event) {
        List<ItemFilter> filterList = event.getItemFilters();
        targetId = filterList.get(0).getId();
        //被访对象
        FormItem formItem1 = new FormItem(FormItem.KEY_VALUE_V, "被访对象", filterList.get(0).getName(), true, "", "visit_obj1");
        adapter.setData(6, formItem1);
    }

    private void onDetailCarNumChanged(EventBusEntity event) {
        ((LaiFangBean) visitors.get(event.getPosition())).setCar_number(event.getName());
    }

    private void onDetailEmailChanged(EventBusEntity event) {
        ((LaiFangBean) visitors.get(event.getPosition())).setEmail(event.getName());
    }

    private void onDetailMobileChanged(EventBusEntity event) {
        ((LaiFangBean) visitors.get(event.getPosition())).setMobile(event.getName());
    }

    private void onDetailNameChanged(EventBusEntity event) {
        ((LaiFangBean) visitors.get(event.getPosition())).setName(event.getName());
    }

    /**
     * Switching back to single resets personNum to "0", so an earlier count is not submitted. Row
     * 0 is rebuilt with the new mode.
     */
    private void onSingleRadioChanged(Boolean event) {
        singlePerson = event;
        if (event) {
            personNum = "0";
        }
        FormItem formItem = new FormItem(FormItem.DETAIL, visitors, event);
        adapter.setData(0, formItem);
    }

    /**
     * Stores the raw count and rebuilds row 0 in multi-person mode with that count.
     */
    private void onPeopleNumChanged(String s) {
        personNum = s;
        FormItem formItem = new FormItem(FormItem.DETAIL, visitors, false, s);
        adapter.setData(0, formItem);
    }

    /**
     * Removes a visitor and redraws row 0.
     */
    private void onDeleteItem(EventBusEntity event) {
        visitors.remove(event.getPosition1());
        FormItem formItem = new FormItem(FormItem.DETAIL, visitors, true);
        adapter.setData(0, formItem);
    }

    private void onAddItem(EventBusEntity event) {
        LaiFangBean visitor = new LaiFangBean();
        // Inserts at position1 - 1. For example, position1 3 inserts at index 2, so position1 must
        // run from 1 to size + 1.
        visitors.add(event.getPosition1() - 1, visitor);
        FormItem formItem = new FormItem(FormItem.DETAIL, visitors, true);
        adapter.setData(0, formItem);
    }

    private void loadConfigInfo() {
        VisitorViewModule visitorViewModule = getViewModel(VisitorViewModule.class);
        // Sends an empty parameter map, and the reply goes to handleConfigInfo.
        visitorViewModule.configInfoData(this, new WeakHashMap<>()).observe(this, entity -> handleConfigInfo(entity));
    }

    private void handleConfigInfo(ConfigInfoEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            reasons = entity.getData().getVisit_reason();
            diyFields = entity.getData().getVisit_diy_field();
            // Defaults the reason to the first entry, so the reason list must not be empty.
            reason = (String) reasons.get(0);
            if (!TextUtils.isEmpty(entity.getData().getVisit_length())) {
                // Expects an integer string, for example "2" gives visitLength 2.
                visitLength = Integer.parseInt(entity.getData().getVisit_length());
            }
            // The row order sets the indexes used elsewhere: 0 visitors, 1 title, 2 reason, 3
            // date, 4 time, 5 title, 6 target, 7 respondent name, 8 mobile, 9 email, and then,
            // when custom fields exist, 10 a title and 11 onward the fields.
            List beanList = new ArrayList();
            //来访人信息，多选项
            FormItem formItem0 = new FormItem(FormItem.DETAIL, visitors, true);
            beanList.add(formItem0);
            //访问信息
            FormItem formItem10 = new FormItem(FormItem.TITLE, "访问信息", "");
            beanList.add(formItem10);
            //来访原因
            FormItem formItem1 = new FormItem(FormItem.KEY_VALUE_V_Edit, "来访原因", reasons, true, "length_100", "person_reason", 0);
            beanList.add(formItem1);
            //来访日期
            FormItem formItem2 = new FormItem(FormItem.KEY_VALUE_V, "来访日期", "", true, "", "person_date");
            beanList.add(formItem2);
            //来访时间
            FormItem formItem3 = new FormItem(FormItem.KEY_VALUE_V, "来访时间", "", true, "", "person_time");
            beanList.add(formItem3);
            //被访者信息
            FormItem formItem11 = new FormItem(FormItem.TITLE, "被访者信息", "");
            beanList.add(formItem11);

            // Type "1" opens the chooser. Type "3" shows the fixed store name with an empty id, so
            // tapping it triggers nothing. All other types open the house popup through
            // "visit_obj8".
            if (userType.equals("1")) {
                //被访对象
                FormItem formItem9 = new FormItem(FormItem.KEY_VALUE_V, "被访对象", "请选择", true, "", "visit_obj1");
                beanList.add(formItem9);
            } else if (userType.equals("3")) { //被访对象为所属机构名
                //被访对象
                FormItem formItem = new FormItem(FormItem.KEY_VALUE_V, "被访对象", targetName, true, "", "");
                beanList.add(formItem);
            } else {
                //被访对象
                FormItem formItem9 = new FormItem(FormItem.KEY_VALUE_V, "被访对象", "", true, "", "visit_obj8");
                beanList.add(formItem9);

            }
            //被访人
            FormItem formItem6 = new FormItem(FormItem.KEY_VALUE_EDIT, "被访人", userName, true, "", "visit_user_name");
            beanList.add(formItem6);
            //被访人手机号
            FormItem formItem8 = new FormItem(FormItem.KEY_VALUE_EDIT, "被访人手机号", userMobile, true, "phone", "visit_user_mobile");
            beanList.add(formItem8);
            //被访人邮箱
            FormItem formItem9 = new FormItem(FormItem.KEY_VALUE_EDIT, "被访人邮箱", "", false, "", "visit_user_email");
            beanList.add(formItem9);
            //更多信息
            FormItem formItem12 = new FormItem(FormItem.TITLE, "更多信息", "");
            if (ObjectUtils.isNotEmpty(entity.getData().getVisit_diy_field()) && entity.getData().getVisit_diy_field().size() > 0) {
                beanList.add(formItem12);
                for (int i = 0; i < entity.getData().getVisit_diy_field().size(); i++) {
                    // Seeding each id with "" lets onEditTextClick recognize the id and lets
                    // check() find empty required values.
                    diyValues.put(entity.getData().getVisit_diy_field().get(i).getId(), "");
                    DiyFieldBean diyFieldBean = new DiyFieldBean();
                    diyFieldBean.setId(entity.getData().getVisit_diy_field().get(i).getId());
                    diyFieldBean.setRequired(entity.getData().getVisit_diy_field().get(i).getRequired());
                    diyFieldBean.setTitle(entity.getData().getVisit_diy_field().get(i).getTitle());
                    diyFieldBean.setContent("");
                    diyFieldBeans.put(entity.getData().getVisit_diy_field().get(i).getId(), diyFieldBean);
                    FormItem formItem = new FormItem(FormItem.KEY_VALUE_EDIT, entity.getData().getVisit_diy_field().get(i).getTitle(), "", entity.getData().getVisit_diy_field().get(i).getRequired().equals("1"), "", entity.getData().getVisit_diy_field().get(i).getId());
                    beanList.add(formItem);
                }
                // The same map objects are wrapped here, so later edits to diyValues are seen at
                // submit time.
                diyValueList.add(diyValues);
                diyFieldBeanList.add(diyFieldBeans);
            }
            adapter.setNewData(beanList);

        } else {
            ToastUtils2.showFail(this, entity.getReturnmsg());
        }
    }

    private void showHousePopup(List houseList) {
        // The popup is built once from the current houseList and reused on later calls.
        if (housePopup == null) {
            List arrayList = new ArrayList();
            for (int i = 0; i < houseList.size(); i++) {
                arrayList.add(((UserInfoEntity.DataEntity.UserHouseArrEntiy) houseList.get(i)).getHouse_number());

            }
            housePopup = new ListBottomPopup(this, arrayList, position -> {
                // A selection sets both the house id and the house number sent at submit, then
                // shows the house in row 6.
                targetId = ((UserInfoEntity.DataEntity.UserHouseArrEntiy) houseList.get(position)).getHouse_id();
                houseNumber = ((UserInfoEntity.DataEntity.UserHouseArrEntiy) houseList.get(position)).getHouse_number();
                FormItem formItem9 = new FormItem(FormItem.KEY_VALUE_V, "被访对象", (String) arrayList.get(position), true, "", "visit_obj8");
                adapter.setData(6, formItem9);
                housePopup.dismiss();
            });
        }
    }

    private void showReasonPopup(List reasonList) {
        if (reasonPopup == null) {
            // The popup is built once from the list passed on the first call.
            reasonPopup = new ListBottomPopup(this, reasonList, position -> {
                reason = (String) reasonList.get(position);
                // Picking the last entry clears reason, so the user must type one into the
                // editable row. For example, with entries ["a","b","c"], choosing index 2 leaves
                // reason empty until text arrives for "person_reason".
                if (reasonList.size() - 1 == position) {
                    reason = "";
                }
                FormItem formItem = new FormItem(FormItem.KEY_VALUE_V_Edit, "来访原因", reasonList, true, "length_100", "person_reason", position);
                // Row 2 is rebuilt with the chosen index so the row reflects the selection.
                adapter.setData(2, formItem);
                reasonPopup.dismiss();
            });
        }
    }

    private void showDatePicker() {
        if (visitDateDialog == null) {
            // The selectable range runs from today up to the fixed bound in max, with today
            // preselected.
            String today = DateUtils.long2Str(System.currentTimeMillis(), false);
            String max = "2030-12-31";
            visitDateDialog = new DatePickerDialog(this, false, false, today, max, today, true);
            visitDateDialog.setOnDateSelectFinished((startDate, endDate) -> onDatePicked(startDate, endDate));
            visitDateDialog.setOnDismissListener(dialog -> onDateDialogDismiss(dialog));
            // On destroy, the chosen date is cleared and the dialog is dropped, so the next tap
            // builds a fresh dialog.
            visitDateDialog.setDialogDestroy(() -> resetDateDialog());
        }
        if (!visitDateDialog.isShowing()) {
            visitDateDialog.show();
        }
    }

    /**
     * Only the start date is used, and it is shown in row 3.
     */
    private void onDatePicked(String startDate, String longTime) {
        visitDate = startDate;
        FormItem formItem = new FormItem(FormItem.KEY_VALUE_V, "来访日期", startDate, true, "", "person_date");
        adapter.setData(3, formItem);
    }

    private static void onDateDialogDismiss(DialogInterface dialog) {
    }

    private void resetDateDialog() {
        visitDate = "";
        visitDateDialog = null;
    }

    private void showTimePicker() {
        if (visitTimeDialog == null) {
            String today = DateUtils.long2Str(System.currentTimeMillis(), false);
            // The visit length from the config is passed to the time dialog.
            visitTimeDialog = new DatePickerDialog(this, true, true, true, visitLength, today);
            visitTimeDialog.setOnDateSelectFinished((startTime, endTime) -> onTimeRangePicked(startTime, endTime));
            visitTimeDialog.setOnDismissListener(dialog -> onTimeDialogDismiss(dialog));
            // On destroy, the chosen time range is cleared and the dialog is dropped.
            visitTimeDialog.setDialogDestroy(() -> resetTimeDialog());
        }
        if (!visitTimeDialog.isShowing()) {
            visitTimeDialog.show();
        }
    }

    private void onTimeRangePicked(String startTime, String endTime) {
        // For example, a start of "09:00" and an end of "10:00" give "09:00~10:00", which is shown
        // in row 4 and submitted as person_time.
        visitTime = startTime + "~" + endTime;
        FormItem formItem = new FormItem(FormItem.KEY_VALUE_V, "来访时间", visitTime, true, "", "person_time");
        adapter.setData(4, formItem);
    }

    private static void onTimeDialogDismiss(DialogInterface dialog) {
    }

    private void resetTimeDialog() {
        visitTime = "";
        visitTimeDialog = null;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, leaving inputValid false. The
     * order is: visitors (or the count), reason, date, time, target, respondent name, respondent
     * mobile, then required custom fields. The email is not checked.
     */
    private void check() {
        if (singlePerson) { //单人
            for (int i = 0; i < visitors.size(); i++) {
                LaiFangBean visitor = (LaiFangBean) visitors.get(i);
                if (TextUtils.isEmpty(visitor.getName())) {
                    inputValid = false;
                    ToastUtils2.show(this, "请输入来访人姓名");
                    return;
                }

                inputValid = true;
                if (TextUtils.isEmpty(visitor.getMobile())) {
                    inputValid = false;
                    ToastUtils2.show(this, "请输入来访人手机号");
                    return;
                }

                // Each visitor's mobile must pass RegexUtils.isMobileExact.
                if (!RegexUtils.isMobileExact(visitor.getMobile())) {
                    inputValid = false;
                    ToastUtils2.show(this, "手机号格式错误");
                    return;
                }
                inputValid = true;

            }
        } else {
            // Multi-person mode needs a non-zero count, and the visitor entries are not checked in
            // that mode.
            if (Integer.parseInt(personNum) == 0) {
                inputValid = false;
                ToastUtils2.show(this, "请输入来访人数");
                return;
            }
        }

        if (TextUtils.isEmpty(reason)) {
            inputValid = false;
            ToastUtils2.show(this, "请输入来访原因");
            return;
        }
        inputValid = true;
        if (TextUtils.isEmpty(visitDate)) {
            inputValid = false;
            ToastUtils2.show(this, "请选择来访日期");
            return;
        }
        inputValid = true;
        if (TextUtils.isEmpty(visitTime)) {
            inputValid = false;
            ToastUtils2.show(this, "请选择来访时间");
            return;
        }
        inputValid = true;

        // An empty targetId shows the same prompt for every user type.
        if (TextUtils.isEmpty(targetId)) {
            if (userType.equals("1") || userType.equals("3")) {
                inputValid = false;
                ToastUtils2.show(this, "请选择被访对象");
                return;
            } else {
                inputValid = false;
                ToastUtils2.show(this, "请选择被访对象");
                return;
            }
        }
        inputValid = true;

        if (TextUtils.isEmpty(userName)) {
            inputValid = false;
            ToastUtils2.show(this, "请输入被访人");
            return;
        }
        inputValid = true;

        if (TextUtils.isEmpty(userMobile)) {
            inputValid = false;
            ToastUtils2.show(this, "请输入被访人手机号");
            return;
        }
        inputValid = true;

        if (!RegexUtils.isMobileExact(userMobile)) {
            inputValid = false;
            ToastUtils2.show(this, "手机号格式错误");
            return;
        }
        inputValid = true;

        // A required custom field left empty fails without its own toast, so the submit listener
        // shows the generic prompt.
        if (ObjectUtils.isNotEmpty(diyFieldBeanList) && diyFieldBeanList.size() > 0) {
            for (int i = 0; i < diyFieldBeanList.size(); i++) {
                Map schoolMap2 = (Map) diyFieldBeanList.get(i);
                for (Map.Entry<Object, DiyFieldBean> entry2 : (Set<Map.Entry<Object, DiyFieldBean>>) schoolMap2.entrySet()) {
                    if (entry2.getValue().getRequired().equals("1")) {
                        // Values are read from diyValues using the same ids that key
                        // diyFieldBeans.
                        if (TextUtils.isEmpty((String) diyValues.get(entry2.getKey()))) {
                            inputValid = false;
                            return;
                        }
                    }

                }
            }
        }

    }

    private void addVisitor() {

        // All parameters are sent as strings.
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("person_lists", GsonUtils.toJson(visitors));
        GsonUtils.toJson(visitors);
        map.put("person_reason", reason);
        map.put("person_date", visitDate);
        map.put("person_time", visitTime);
        map.put("person_num", personNum);
        // Types "1" and "3" send a target id, and the others send the house id and house number.
        if (userType.equals("1") || userType.equals("3")) {
            map.put("visitor_target_id", targetId);
        } else {
            map.put("visit_house_id", targetId);
            map.put("visit_house_number", houseNumber);
        }

        map.put("visit_user_name", userName);
        map.put("visit_user_mobile", userMobile);
        map.put("visit_user_email", userEmail);

        if (diyValueList.size() > 0) {
            // The list holds a single map, which is sent as one JSON object. For example,
            // [{"f1":"a"}] is sent as {"f1":"a"}.
            String diyFieldJson = GsonUtils.toJson(diyValueList.get(0));
            map.put("visit_diy_field", diyFieldJson);
            LogUtils.i(diyFieldJson);
        }

        AddViewModule addViewModule = getViewModel(AddViewModule.class);
        // The server reply goes to handleAddResult.
        addViewModule.addVisitorData(this, map).observe(this, entity -> handleAddResult(entity));

    }

    /**
     * Assigned in initView.
     */
    ClipboardManager clipboardManager;

    private void handleAddResult(AddVisitorEntity entity) {
        // On success with data, a dialog offers to copy the returned code. Confirming copies the
        // code when it is non-empty and then finishes the page, and the dialog is dismissed either
        // way. On success without data, a toast is shown and the page finishes. On failure, the
        // page stays open with the server message.
        if ("0".equals(entity.getReturncode())) {
            String confirm = getString(R.string.confirm);
            if (ObjectUtils.isNotEmpty(entity.getData())) {
                new DetailDialog(this, entity.getReturnmsg(), (dialog, b) -> {
                    if (b) {
                        if (!TextUtils.isEmpty(entity.getData().getH5_code())) {
                            ClipData data = ClipData.newPlainText("text", entity.getData().getH5_code());
                            clipboardManager.setPrimaryClip(data);
                            ToastUtils2.show(this, "复制成功");
                        }
                        finish();
                    }
                    dialog.dismiss();
                }).setPositiveButton("复制信息填写链接")
                        .show();
            } else {
                ToastUtils2.showSuccess(this, entity.getReturnmsg());
                finish();
            }
        } else {
            ToastUtils2.showFail(this, entity.getReturnmsg());
        }
    }
}
