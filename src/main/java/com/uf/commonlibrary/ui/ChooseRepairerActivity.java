/*
 * Lets the user pick people across tabbed pages of employees, customers and supplier staff, plus a
 * house page for the two notice sources. initView reads the intent extras, initFragments gives
 * every page one shared argument bundle, and setupTabs ties the tab strip to the pager. Each page
 * posts its current list on its own LiveEventBus key. The matching update method stores that list
 * for its tab, merges it into selectedPeople and refreshes the count on the "selected" button.
 * Select-all and tab switches post a per-tab flag on "index_click", and confirm posts a copy of
 * selectedPeople on "select_confirm".
 */
package com.uf.commonlibrary.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;

import app.ui.binding.RepairerChooseBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ChoosePeopleBean;
import com.uf.commonlibrary.ui.entity.ChooseRepairerAllEntity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.ToastUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ui.dialog.DetailDialog;

public class ChooseRepairerActivity extends BaseActivity<RepairerChooseBinding> {

    private String title;
    /**
     * Intent extra key; initView reads it into fromFilter with false as the default.
     */
    public static final String IS_FROM_FILTER = "is_from_filter";

    /**
     * Read from the "chooseType" extra and null when that extra is absent; every test here
     * compares against RADIO only, so null behaves as a multi-pick type.
     */
    SelectType chooseType;
    /**
     * Page titles, index-aligned with fragments; initFragments fills both together and
     * clear_selected empties both together, and the adapter takes its page count from this list.
     */
    private List tabTitles;
    /**
     * Each page fragment is made by newInstance with this activity and the same argument bundle,
     * and is also kept in fragments for the adapter.
     */
    OuterFragment2 outerFragment;

    SupplierFragment2 supplierFragment;

    /**
     * Assigned only for the OpenNoticeActivity1 and OpenNoticeActivity2 sources; otherwise it
     * stays null.
     */
    HouseFragment houseFragment;

    EmployeeFragment employeeFragment;
    /**
     * Each per-tab list is replaced by the list its tab last posted. In every mode but RADIO only
     * checked entries remain.
     */
    List selectedEmployees = new ArrayList<>();

    List selectedOuters = new ArrayList<>();

    List selectedSuppliers = new ArrayList<>();
    List selectedHouses = new ArrayList<>();
    /**
     * This is the combined selection across all tabs, merged by id; in RADIO it is the person last
     * marked on any tab or search, or nobody. It may start from the "selectedList" extra and is
     * made non-null in initView.
     */
    List selectedPeople;

    /**
     * Raw list of Fragment objects read by position in TabPagerAdapter.getItem, so its order must
     * match tabTitles.
     */
    private List fragments = new ArrayList<>();

    /**
     * Taken from the "peopleBean" extra and passed to every page unchanged.
     */
    private ChoosePeopleBean peopleBean;
    /**
     * 跳转过来的子界面值
     */
    private String fromWhere = "";

    /**
     * These strings are copied in initView from the extra of the matching key, so a missing extra
     * turns the empty default into null, and they go into the page bundle as they are.
     */
    private String peopleIds = "";
    private String storesUserIds = "";
    private String factoryUserIds = "";
    private String notIds = "";
    private String needZong = "";

    /**
     * Besides the page bundle, this id is the only one of these strings also handed to the search
     * screen.
     */
    private String workOrderId = "";

    private String tendOrderId="";
    private String eventId = "";
    private String alarmId = "";
    private String fireId = "";


    /**
     * When present, confirm posts it together with the list and skips the source-specific
     * branches.
     */
    private EventBusEntity eventEntity;

    /**
     * 事件数据
     */
    private WorkBookJsonEntity.DataEntity.RecordJsonEntity eventJson;

    private boolean fromFilter;

    private Boolean falseValue = false;


    /**
     * The three select-all flags, for tabs 0, 1 and 2, start from one shared boxed false.
     * onSelectAllClick flips them and clear_selected resets them, and they are unboxed in if
     * tests, so they must stay non-null.
     */
    private Boolean employeeChecked = falseValue;
    private Boolean outerChecked = falseValue;
    private Boolean supplierChecked = falseValue;

    /**
     * 当前点击按钮的界面
     */
    private int currentTab = 0;

    /**
     * initView calls this after initFragments, so the pager already has its adapter when the tab
     * strip is linked and takes its titles from getPageTitle.
     */
    private void setupTabs() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        // First color is for unselected tab text, second for the selected tab.
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.home_item_text1), ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        //关联ViewPager
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }

    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            // 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT value, so
            // only the page on screen is moved to the resumed state.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            // The count comes from tabTitles while pages come from fragments, so both lists must
            // keep the same length or getItem fails.
            return tabTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }
    }

    private void initFragments() {
        // Keeps pages within three of the current one alive; with at most four tabs, every page is
        // created and kept once the pager is laid out.
        mBinding.viewPager.setOffscreenPageLimit(3);
        // A single bundle instance is handed to every page, so all pages get the same keys and
        // values.
        Bundle bundle = new Bundle();
        bundle.putSerializable("peopleBean", peopleBean);
        bundle.putSerializable("mFromWhere", fromWhere);
        bundle.putSerializable("chooseType", chooseType);
        bundle.putString("workorder_id", workOrderId);
        bundle.putString("tend_order_id",tendOrderId);
        bundle.putString("event_id", eventId);
        bundle.putString("alarm_id", alarmId);
        bundle.putString("fire_id", fireId);
        bundle.putString("ids", peopleIds);
        bundle.putString("stores_user_ids", storesUserIds);
        bundle.putString("factory_user_ids", factoryUserIds);
        bundle.putString("notids", notIds);
        bundle.putString("need_zong", needZong);

        // Added only when something is already chosen; after clear_selected the lists are emptied
        // first, so the rebuilt pages get no prior choice.
        if (ObjectUtils.isNotEmpty(selectedPeople)) {
            bundle.putSerializable("choosePeopleList", (Serializable) selectedPeople);
        }

        if (ObjectUtils.isNotEmpty(eventJson)) {
            bundle.putSerializable("event_json", eventJson);
        }


        // AddEventActivity and EventDetailActivity build the same three pages in the same order as
        // the final branch, adding each fragment right after its title. Only the two notice
        // sources add the fourth, house, page at position 3.
        if (fromWhere.equals("AddEventActivity")) {
            tabTitles.add("员工");
            employeeFragment = EmployeeFragment.newInstance(this, bundle);
            fragments.add(employeeFragment);

            tabTitles.add("客户");
            outerFragment = OuterFragment2.newInstance(this, bundle);
            fragments.add(outerFragment);

            tabTitles.add("供应商人员");
            supplierFragment =  SupplierFragment2.newInstance(this,bundle);
            fragments.add(supplierFragment);

        } else if (fromWhere.equals("EventDetailActivity")) {
            tabTitles.add("员工");
            employeeFragment = EmployeeFragment.newInstance(this, bundle);
            fragments.add(employeeFragment);

            tabTitles.add("客户");
            outerFragment = OuterFragment2.newInstance(this, bundle);
            fragments.add(outerFragment);

            tabTitles.add("供应商人员");
            supplierFragment =  SupplierFragment2.newInstance(this,bundle);
            fragments.add(supplierFragment);

        } else if (fromWhere.equals("OpenNoticeActivity1") || fromWhere.equals("OpenNoticeActivity2")) {
            tabTitles.add("员工");
            tabTitles.add("客户");
            tabTitles.add("供应商人员");
            tabTitles.add("住宅");
            employeeFragment = EmployeeFragment.newInstance(this, bundle);
            outerFragment = OuterFragment2.newInstance(this, bundle);
            supplierFragment =  SupplierFragment2.newInstance(this,bundle);
            houseFragment = HouseFragment.newInstance(this, bundle);

            fragments.add(employeeFragment);
            fragments.add(outerFragment);
            fragments.add(supplierFragment);
            fragments.add(houseFragment);

        } else {
            tabTitles.add("员工");
            tabTitles.add("客户");
            tabTitles.add("供应商人员");
            employeeFragment = EmployeeFragment.newInstance(this, bundle);
            outerFragment = OuterFragment2.newInstance(this, bundle);
            supplierFragment =  SupplierFragment2.newInstance(this,bundle);
            fragments.add(employeeFragment);
            fragments.add(outerFragment);
            fragments.add(supplierFragment);
        }

        // This runs after initView has set the title, so for these three sources it replaces any
        // "title" extra, and it is applied again on every rebuild.
        if (fromWhere.equals("SelectApproverActivity") || fromWhere.equals("SelectPartsApproverActivity")||fromWhere.equals("SelectApprovalApproverActivity"))
            mBinding.tvTitle.setText("选择审核人");

        // A new adapter holding the newly created fragments is set on every call, including the
        // rebuild after clear_selected.
        FragmentStatePagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(adapter);
    }


    /**
     * 员工过来的消息
     */
    private void updateEmployeeSelection(List list) {
        // The list object delivered by the bus is kept, not copied, so the pruning below edits
        // that same object; the raw cast checks nothing at runtime.
        selectedEmployees = (List<ChooseRepairerEntity.DataEntity>) list;
        // RADIO keeps only the marked entry of this post and drops anything chosen on other tabs
        // (see markedOnly).
        if (chooseType == SelectType.RADIO) {
            selectedPeople = markedOnly(selectedEmployees);
        } else if (ObjectUtils.isNotEmpty(selectedPeople)) {

            // Multi-pick merge by id. Example: selectedPeople ids [a, b] and posted [b, c] give
            // [a, b, c]; the posted b is not added, so the older b object stays in place.
            List<String> ccccIds = new ArrayList<>();
            for (int i = 0; i < selectedPeople.size(); i++) {
                ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) selectedPeople.get(i);
                ccccIds.add(dataEntity.getId());
            }

            for (int i = 0; i < selectedEmployees.size(); i++) {
                ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) selectedEmployees.get(i);
                if (!ccccIds.contains(dataEntity.getId())) {
                    selectedPeople.add(dataEntity);
                }
            }


            //查找如果有重复的且取消了勾选的
            for (int k = 0; k < selectedPeople.size(); k++) {
                // For every merged entry, a posted entry with the same id that is unchecked clears
                // the merged entry's flag. Without this, the older object kept for a duplicate id
                // would stay checked. In the example, if b was posted unchecked, the kept b is
                // unchecked and then pruned below.
                ChooseRepairerEntity.DataEntity dataEntityKk = (ChooseRepairerEntity.DataEntity) selectedPeople.get(k);

                for (int j = 0; j < selectedEmployees.size(); j++) {
                    ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) selectedEmployees.get(j);

                    if (dataEntityKk.getId().equals(dataEntity.getId())) {
                        if (!dataEntity.isSelected()) {
                            dataEntityKk.setSelected(false);
                        }
                    }
                }

            }
        } else {
            // With no prior selection, every posted entry is added, checked or not, and the
            // pruning below then drops the unchecked ones.
            selectedPeople.addAll(selectedEmployees);
        }

        // Every type but RADIO is multi-pick (a caller may give none), so unchecked entries go.
        if (chooseType != SelectType.RADIO) {
            //判断selectedPeople只保留勾选的
            for (int i = 0; i < selectedPeople.size(); i++) {
                ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) selectedPeople.get(i);
                if (!dataEntity.isSelected()) {
                    // Removing at i shifts later entries down one place, so i-- revisits the same
                    // index; otherwise the entry after each removed one would be skipped.
                    selectedPeople.remove(i);
                    i--;
                }
            }

            //判断selectedEmployees只保留勾选的
            for (int j = 0; j < selectedEmployees.size(); j++) {
                ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) selectedEmployees.get(j);
                if (!dataEntity.isSelected()) {

                    // Pruning the tab list too keeps its size, used in the count below, equal to
                    // that tab's checked entries.
                    selectedEmployees.remove(j);
                    j--;
                }
            }
        }

        //处理选中的文字显示
        int sum = selectedEmployees.size() + selectedOuters.size() + selectedSuppliers.size()+selectedHouses.size();
        // The count sums the four tab lists, not selectedPeople. People that came only through the
        // "selectedList" extra and were never posted by a page drop out of the number shown,
        // though initView counted them. In RADIO the tab lists are not pruned, but initView hides
        // this button in that mode.
        if (sum > 0) {
            mBinding.btnReset.setText(getString(R.string.selected) + "(" + sum + ")");
        } else {
            mBinding.btnReset.setText(getString(R.string.selected));
        }
    }


    /**
     * In RADIO a tab posts the row last tapped (a search, every row it tapped): the one of them
     * still marked is the result, or nobody once a second tap has unmarked it. A person picked
     * before on another tab goes unmarked, so one person at most shows marked.
     */
    private List markedOnly(List posted) {
        // Matching uses the entity's equals via contains, unlike the id matching in the multi-pick
        // branch.
        for (Object person : selectedPeople) {
            if (!posted.contains(person)) {
                ((ChooseRepairerEntity.DataEntity) person).setSelected(false);
            }
        }
        // Returns a fresh list, so in RADIO selectedPeople never shares the tab's list object.
        // Example: posted [x marked] with old selection [y] unmarks y and returns [x]; if x is
        // posted unmarked after a second tap, the result is empty.
        List marked = new ArrayList<>();
        for (Object person : posted) {
            if (((ChooseRepairerEntity.DataEntity) person).isSelected()) {
                marked.add(person);
            }
        }
        return marked;
    }

    /**
     * 客户过来的消息
     */
    private void updateOuterSelection(List list) {
        // Same merge, prune and count as updateEmployeeSelection, applied to the customer list
        // posted on change_people2.
        selectedOuters = (List<ChooseRepairerEntity.DataEntity>) list;
        if (chooseType == SelectType.RADIO) {
            selectedPeople = markedOnly(selectedOuters);
        } else if (ObjectUtils.isNotEmpty(selectedPeople)) {

            List<String> ccccIds = new ArrayList<>();
            for (int i = 0; i < selectedPeople.size(); i++) {
                ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) selectedPeople.get(i);
                ccccIds.add(dataEntity.getId());
            }

            for (int i = 0; i < selectedOuters.size(); i++) {
                ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) selectedOuters.get(i);
                if (!ccccIds.contains(dataEntity.getId())) {
                    selectedPeople.add(dataEntity);
                }
            }

            //查找如果有重复的且取消了勾选的
            for (int k = 0; k < selectedPeople.size(); k++) {
                ChooseRepairerEntity.DataEntity dataEntityKk = (ChooseRepairerEntity.DataEntity) selectedPeople.get(k);

                for (int j = 0; j < selectedOuters.size(); j++) {
                    ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) selectedOuters.get(j);

                    if (dataEntityKk.getId().equals(dataEntity.getId())) {
                        if (!dataEntity.isSelected()) {
                            dataEntityKk.setSelected(false);
                        }
                    }
                }

            }
        } else {
            selectedPeople.addAll(selectedOuters);
        }

        // Pruning runs after the merge, so an unchecked duplicate flagged by the loop above leaves
        // selectedPeople in the same call.
        if (chooseType != SelectType.RADIO) {
            //判断selectedPeople只保留勾选的
            for (int i = 0; i < selectedPeople.size(); i++) {
                ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) selectedPeople.get(i);
                if (!dataEntity.isSelected()) {
                    selectedPeople.remove(i);
                    i--;
                }
            }

            //判断selectedOuters只保留勾选的
            for (int j = 0; j < selectedOuters.size(); j++) {
                ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) selectedOuters.get(j);
                if (!dataEntity.isSelected()) {

                    selectedOuters.remove(j);
                    j--;
                }
            }
        }

        //处理选中的文字显示
        int sum = selectedEmployees.size() + selectedOuters.size() + selectedSuppliers.size()+selectedHouses.size();
        if (sum > 0) {
            mBinding.btnReset.setText(getString(R.string.selected) + "(" + sum + ")");
        } else {
            mBinding.btnReset.setText(getString(R.string.selected));
        }
    }

    /**
     * 供应商人员过来的消息
     */
    private void updateSupplierSelection(List list) {
        // Same steps as updateEmployeeSelection for the supplier-staff list posted on
        // change_people3; the four update methods differ only in which tab list they assign and
        // prune.
        selectedSuppliers = (List<ChooseRepairerEntity.DataEntity>) list;
        if (chooseType == SelectType.RADIO) {
            selectedPeople = markedOnly(selectedSuppliers);
        } else if (ObjectUtils.isNotEmpty(selectedPeople)) {

            List<String> ccccIds = new ArrayList<>();
            for (int i = 0; i < selectedPeople.size(); i++) {
                ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) selectedPeople.get(i);
                ccccIds.add(dataEntity.getId());
            }

            for (int i = 0; i < selectedSuppliers.size(); i++) {
                ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) selectedSuppliers.get(i);
                if (!ccccIds.contains(dataEntity.getId())) {
                    selectedPeople.add(dataEntity);
                }
            }


            //查找如果有重复的且取消了勾选的
            for (int k = 0; k < selectedPeople.size(); k++) {
                ChooseRepairerEntity.DataEntity dataEntityKk = (ChooseRepairerEntity.DataEntity) selectedPeople.get(k);

                for (int j = 0; j < selectedSuppliers.size(); j++) {
                    ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) selectedSuppliers.get(j);

                    if (dataEntityKk.getId().equals(dataEntity.getId())) {
                        if (!dataEntity.isSelected()) {
                            dataEntityKk.setSelected(false);
                        }
                    }
                }

            }
        } else {
            selectedPeople.addAll(selectedSuppliers);
        }

        // Only multi-pick modes prune; in RADIO, markedOnly has already built a list holding at
        // most the marked posted entries.
        if (chooseType != SelectType.RADIO) {
            //判断selectedPeople只保留勾选的
            for (int i = 0; i < selectedPeople.size(); i++) {
                ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) selectedPeople.get(i);
                if (!dataEntity.isSelected()) {
                    selectedPeople.remove(i);
                    i--;
                }
            }

            //判断selectedSuppliers只保留勾选的
            for (int j = 0; j < selectedSuppliers.size(); j++) {
                ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) selectedSuppliers.get(j);
                if (!dataEntity.isSelected()) {

                    selectedSuppliers.remove(j);
                    j--;
                }
            }
        }

        //处理选中的文字显示
        int sum = selectedEmployees.size() + selectedOuters.size() + selectedSuppliers.size()+selectedHouses.size();
        // Recomputed from all four tab lists, so a post from one tab leaves the others'
        // contribution unchanged.
        if (sum > 0) {
            mBinding.btnReset.setText(getString(R.string.selected) + "(" + sum + ")");
        } else {
            mBinding.btnReset.setText(getString(R.string.selected));
        }
    }

    /**
     * 住宅过来的消息
     */
    private void updateHouseSelection(List list) {
        // Fed by change_people4.
        selectedHouses = (List<ChooseRepairerEntity.DataEntity>) list;
        // Only unseen ids are appended here. An unchecked house also unchecks its entry in
        // selectedPeople, and selectedHouses is pruned below.
        if (chooseType == SelectType.RADIO) {
            selectedPeople = markedOnly(selectedHouses);
        } else if (ObjectUtils.isNotEmpty(selectedPeople)) {

            List<String> ccccIds = new ArrayList<>();
            for (int i = 0; i < selectedPeople.size(); i++) {
                ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) selectedPeople.get(i);
                ccccIds.add(dataEntity.getId());
            }

            for (int i = 0; i < selectedHouses.size(); i++) {
                ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) selectedHouses.get(i);
                if (!ccccIds.contains(dataEntity.getId())) {
                    selectedPeople.add(dataEntity);
                }
            }

            //查找如果有重复的且取消了勾选的
            for (int k = 0; k < selectedPeople.size(); k++) {
                ChooseRepairerEntity.DataEntity dataEntityKk = (ChooseRepairerEntity.DataEntity) selectedPeople.get(k);

                for (int j = 0; j < selectedHouses.size(); j++) {
                    ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) selectedHouses.get(j);

                    if (dataEntityKk.getId().equals(dataEntity.getId())) {
                        if (!dataEntity.isSelected()) {
                            dataEntityKk.setSelected(false);
                        }
                    }
                }

            }
        } else {
            selectedPeople.addAll(selectedHouses);
        }

        if (chooseType != SelectType.RADIO) {
            //判断selectedPeople只保留勾选的
            for (int i = 0; i < selectedPeople.size(); i++) {
                ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) selectedPeople.get(i);
                if (!dataEntity.isSelected()) {
                    selectedPeople.remove(i);
                    i--;
                }
            }

            //判断selectedHouses只保留勾选的
            for (int j = 0; j < selectedHouses.size(); j++) {
                ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) selectedHouses.get(j);
                if (!dataEntity.isSelected()) {

                    selectedHouses.remove(j);
                    j--;
                }
            }
        }

        //处理选中的文字显示
        int sum = selectedEmployees.size() + selectedOuters.size() + selectedSuppliers.size()+selectedHouses.size();
        // Example: 2 employees, 1 customer, 0 suppliers and 1 house checked give "(4)" after the
        // "selected" text.
        if (sum > 0) {
            mBinding.btnReset.setText(getString(R.string.selected) + "(" + sum + ")");
        } else {
            mBinding.btnReset.setText(getString(R.string.selected));
        }
    }


    @Override
    public void initListener() {
        // Each of the four keys feeds exactly one tab's update method; observe with this activity
        // as owner ties delivery to its lifecycle.
        LiveEventBus.get()
                .with("change_people1", List.class)
                .observe(this, list -> {
                    updateEmployeeSelection(list);
                });
        LiveEventBus.get()
                .with("change_people2", List.class)
                .observe(this, list -> {
                   updateOuterSelection(list);
                });

        LiveEventBus.get()
                .with("change_people3", List.class)
                .observe(this, list -> {
                    updateSupplierSelection(list);
                });
        LiveEventBus.get()
                .with("change_people4", List.class)
                .observe(this, list -> {
                    updateHouseSelection(list);
                });

        LiveEventBus.get()
                .with("clear_selected", Boolean.class)
                .observe(this, new Observer<Boolean>() {

                    @Override
                    public void onChanged(Boolean aboolean) {
                        // Only a true post acts; false is ignored.
                        if (aboolean) {
                            // The lists are emptied before the rebuild, so initFragments finds
                            // selectedPeople empty and leaves "choosePeopleList" out of the new
                            // bundle.
                            selectedPeople.clear();
                            selectedEmployees.clear();
                            selectedOuters.clear();
                            selectedSuppliers.clear();
                            selectedHouses.clear();

                            // Titles and fragments are emptied together so the rebuilt adapter
                            // stays aligned; without this, initFragments would append a second set
                            // of tabs.
                            tabTitles.clear();
                            fragments.clear();
                            initFragments();
                            //处理选中的文字显示
                            int sum = selectedEmployees.size() + selectedOuters.size() + selectedSuppliers.size()+selectedHouses.size();
                            // The four lists were just cleared, so the sum is 0 and the bare label
                            // is shown.
                            if (sum > 0) {
                                mBinding.btnReset.setText(getString(R.string.selected) + "(" + sum + ")");
                            } else {
                                mBinding.btnReset.setText(getString(R.string.selected));
                            }
                            // Reset so the next select-all tap on any tab posts true.
                            employeeChecked = false;
                            outerChecked = false;
                            supplierChecked = false;

                            // Sent only after the local state and pages are reset.
                            LiveEventBus.get().with("clear_all_selected_btn").post(true);

                        }
                    }
                });

        //点击标签时所触发的行为。
        mBinding.tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored for onSelectAllClick, which toggles the flag of this tab.
                currentTab = tab.getPosition();

                // Only tabs 0 to 2 keep a select-all flag, so selecting the house tab at position
                // 3 posts nothing. Posting the stored flag on every tab switch tells the pages
                // which state the newly shown tab is in. RADIO has no select-all, and a tab
                // that takes the post clears its own pick, so there a tab switch posts nothing.
                if (chooseType == SelectType.RADIO) {
                    return;
                }
                if (currentTab == 0) {
                    LiveEventBus.get().with("index_click").post(new ChooseRepairerAllEntity(currentTab, employeeChecked));
                } else if (currentTab == 1) {
                    LiveEventBus.get().with("index_click").post(new ChooseRepairerAllEntity(currentTab, outerChecked));
                } else if (currentTab == 2) {
                    LiveEventBus.get().with("index_click").post(new ChooseRepairerAllEntity(currentTab, supplierChecked));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Clicks go to the private handlers below; tvSelect is the select-all control and btnReset
        // opens the chosen-people list.
        mBinding.tvSelect.setOnClickListener((view) -> onSelectAllClick(view));
        mBinding.btnReset.setOnClickListener((view) -> onResetClick(view));
        mBinding.btnConfirm.setOnClickListener((view) -> onConfirmClick(view));
        mBinding.ivSearch.setOnClickListener((view) -> onSearchClick(view));
    }

    @Override
    public void initView() {
        // Must exist before initFragments, which appends titles to it.
        tabTitles = new ArrayList<>();
        //工单id
        workOrderId = getIntent().getStringExtra("workorder_id");
        //巡更工单ID
        tendOrderId= getIntent().getStringExtra("tend_order_id");
        //事件id
        eventId = getIntent().getStringExtra("event_id");
        //报警事件id
        alarmId = getIntent().getStringExtra("alarm_id");
        //火警事件id
        fireId = getIntent().getStringExtra("fire_id");
        //类型
        fromWhere = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        // An absent or empty "title" extra falls back to the default heading.
        if (TextUtils.isEmpty(title)) {
            title = "选择人员";
        }
        peopleBean = (ChoosePeopleBean) getIntent().getSerializableExtra("peopleBean");

        // fromWhere alone is turned from null into empty, because the code calls equals on it
        // directly; the other id strings may stay null.
        if (TextUtils.isEmpty(fromWhere)) {
            fromWhere = "";
        }

        peopleIds = getIntent().getStringExtra("ids");

        //传过来库管员工
        storesUserIds = getIntent().getStringExtra("stores_user_ids");

        //传过来工厂员工
        factoryUserIds = getIntent().getStringExtra("factory_user_ids");

        notIds = getIntent().getStringExtra("notids");

        needZong = getIntent().getStringExtra("need_zong");

        eventEntity = (EventBusEntity) getIntent().getSerializableExtra("entity");

        // May be null; see the field comment.
        chooseType = (SelectType) getIntent().getSerializableExtra("chooseType");

        fromFilter = getIntent().getBooleanExtra(IS_FROM_FILTER, false);

        // A caller's prior choice, cast without checking; it becomes the starting merged list and,
        // through the bundle, the pages' starting choice.
        selectedPeople = (List) getIntent().getSerializableExtra("selectedList");

        eventJson = (WorkBookJsonEntity.DataEntity.RecordJsonEntity) getIntent().getSerializableExtra("event_json");

        // A missing or empty extra is replaced by a new list, so the update methods and
        // clear_selected always have a list to add to or clear; a non-empty one sets the button
        // count from its size.
        if (ObjectUtils.isNotEmpty(selectedPeople)) {
            int sum = selectedPeople.size();
            if (sum > 0) {
                mBinding.btnReset.setText(getString(R.string.selected) + "(" + sum + ")");
            } else {
                mBinding.btnReset.setText(getString(R.string.selected));
            }
        } else {
            selectedPeople = new ArrayList<>();
        }

        mBinding.tvTitle.setText(title);
        // In RADIO the "selected" button and rlLeft are hidden; other types show the button.
        if (chooseType == SelectType.RADIO) {
            mBinding.btnReset.setVisibility(View.GONE);
            mBinding.rlLeft.setVisibility(View.GONE);
        } else {
            mBinding.btnReset.setVisibility(View.VISIBLE);
        }


        // For EventDetailActivity the llBottom and search views are hidden.
        if (fromWhere.equals("EventDetailActivity")) {

            mBinding.llBottom.setVisibility(View.GONE);
            mBinding.ivSearch.setVisibility(View.GONE);
        }

        // Runs after every extra above has been read, since the page bundle and the tab set depend
        // on them; setupTabs follows once the adapter is set.
        initFragments();
        setupTabs();

    }

    /**
     * Flips the current tab's flag and posts it with the tab index on "index_click". Example: a
     * first tap on tab 1 posts (1, true) and a second posts (1, false). On the house tab at
     * position 3 nothing is toggled or posted.
     */
    private void onSelectAllClick(View view) {
        if (currentTab == 0) {
            if (!employeeChecked) {
                employeeChecked = true;
            } else {
                employeeChecked = false;
            }
            LiveEventBus.get().with("index_click").post(new ChooseRepairerAllEntity(currentTab, employeeChecked));
        } else if (currentTab == 1) {
            if (!outerChecked) {
                outerChecked = true;
            } else {
                outerChecked = false;
            }
            LiveEventBus.get().with("index_click").post(new ChooseRepairerAllEntity(currentTab, outerChecked));
        } else if (currentTab == 2) {
            if (!supplierChecked) {
                supplierChecked = true;
            } else {
                supplierChecked = false;
            }
            LiveEventBus.get().with("index_click").post(new ChooseRepairerAllEntity(currentTab, supplierChecked));
        }
    }

    /**
     * 点击已选，跳转到已选人员界面
     */
    private void onResetClick(View view) {

        // The merged list object itself goes into the bundle under "selectedList"; a null or empty
        // selection shows a toast and opens nothing.
        Bundle bundle = new Bundle();
        bundle.putString("mFromWhere", fromWhere);
        if (!ObjectUtils.isEmpty(selectedPeople)) {
            bundle.putSerializable("selectedList", (Serializable) selectedPeople);
            startActivity(SelectedPeopleActivity.class, bundle);
        } else {
            ToastUtils2.show(this, "无已选人员");
        }
    }

    private void onConfirmClick(View view) {
        // A new list is posted, so later changes to selectedPeople do not resize it, though its
        // entries are the same objects; an empty selection still posts an empty list.
        List list = new ArrayList();
        if (!ObjectUtils.isEmpty(selectedPeople)) {
            list.addAll(selectedPeople);
        }

        // An entity from the "entity" extra takes priority over every fromWhere branch, and its
        // presence alone selects the three-argument post.
        if (ObjectUtils.isNotEmpty(eventEntity)) {
            LiveEventBus.get()
                    .with("select_confirm")
                    .post(new PostChooseRepairerEntity(fromWhere, list, eventEntity));
            finish();
        } else if(fromWhere.equals("ApprovalDetailActivity_Btn_Chaosong")){

            // This source asks for confirmation first, with the count in the prompt; for 3 people
            // the prompt names 3. Only the positive answer posts and finishes, and either answer
            // dismisses the dialog.
            new DetailDialog(this, "确认将审批单抄送给这"+list.size()+"人吗？", (dialog, _positive) -> {
                if (_positive) {
                    LiveEventBus.get().with("select_confirm").post(new PostChooseRepairerEntity(fromWhere, list));
                    finish();
                }
                dialog.dismiss();
            }).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.confirm)).show();
        } else {
            // Any other source posts at once and closes.
            LiveEventBus.get().with("select_confirm").post(new PostChooseRepairerEntity(fromWhere, list));
            finish();
        }
    }


    private void onSearchClick(View view) {
        // The search screen gets a smaller bundle than the pages: work order id, source, ids, page
        // index, chooseType and any prior selection.
        Bundle bundle = new Bundle();
        bundle.putString("workorder_id", workOrderId);
        bundle.putSerializable("mFromWhere", fromWhere);
        bundle.putString("ids", peopleIds);
        // The pager's current item, 0 to 3, taken at the moment of the click.
        bundle.putInt("index", mBinding.viewPager.getCurrentItem());
        bundle.putSerializable("chooseType", chooseType);
        if (!ObjectUtils.isEmpty(selectedPeople)) {
            bundle.putSerializable("selectedList", (Serializable) selectedPeople);
        }
        startActivity(ChooseRepairerSearchActivity.class, bundle);
    }

    @Override
    public RepairerChooseBinding getViewBinding() {
        // Inflates a new binding on each call.
        return RepairerChooseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }
}
