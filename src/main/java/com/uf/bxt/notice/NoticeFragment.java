/*
 * Builds the notices list from NoticeViewModel's reply on every resume and on pull to refresh.
 * show turns the first entry of the current project's list into fifteen rows, one per notice kind.
 * If the other-projects part is non-empty, it then adds one more row for it. rows is both this
 * class's list and the adapter's backing list, so show edits it in place and then notifies the
 * adapter. A tap sends the row's type to MessageActivity, or the stored other-project list to
 * OtherNoticeActivity.
 */
package com.uf.bxt.notice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.bxt.R;
import com.uf.bxt.notice.entity.NoticeEntity;
import com.uf.bxt.notice.viewmodel.NoticeViewModel;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.widget.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.RefreshListBinding;

/**
 * The message centre's notices tab: one row per kind of notice of the current project with its
 * unread count, latest time and text (a tap opens that kind's messages), and a row for the other
 * projects' notices.
 */
public class NoticeFragment extends BaseFragment<RefreshListBinding> {

    /** A row: the notice type MessageActivity takes, its name, unread count, time and text. */
    static class NoticeRow {
        /**
         * Holds either a type code for MessageActivity or OTHER_PROJECTS, which the click handler
         * sends to a different screen.
         */
        final String type;
        final String name;
        final int count;
        final String time;
        final String desc;

        NoticeRow(String type, String name, int count, String time, String desc) {
            this.type = type;
            this.name = name;
            this.count = count;
            this.time = time;
            this.desc = desc;
        }
    }

    /**
     * Marks the other-projects row and is compared with equals on click. It must not match any of
     * the type codes used in show.
     */
    private static final String OTHER_PROJECTS = "other";

    /**
     * This is final because the adapter is built on this exact list. show must clear and refill it
     * rather than assign a new list, or the adapter would keep showing the old one.
     */
    private final List<NoticeRow> rows = new ArrayList<>();
    private BaseQuickAdapter<NoticeRow, BaseViewHolder> adapter;
    /**
     * Replaced only when a reply has a non-empty other-project list. It is handed to
     * OtherNoticeActivity when that row is tapped.
     */
    private ArrayList<NoticeEntity.DataEntity.OtherShopEntity.ListsEntityX> otherShops = new ArrayList<>();

    public static NoticeFragment newInstance(Bundle bundle) {
        NoticeFragment fragment = new NoticeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return RefreshListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // Only pull to refresh is used, because show rebuilds the whole list from a single reply.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new BaseQuickAdapter<NoticeRow, BaseViewHolder>(R.layout.item_notice_type, rows) {
            @Override
            protected void convert(BaseViewHolder helper, NoticeRow row) {
                // A null time shows as empty text, and an empty desc falls back to notice_no_desc.
                // The badge is visible only when count > 0: count 3 shows "3", and count 0 hides
                // it.
                helper.setText(R.id.tv_title, row.name)
                        .setText(R.id.tv_time, row.time == null ? "" : row.time)
                        .setText(R.id.tv_content, TextUtils.isEmpty(row.desc) ? getString(R.string.notice_no_desc) : row.desc)
                        .setText(R.id.tv_num, String.valueOf(row.count))
                        .setVisible(R.id.tv_num, row.count > 0);
            }
        };
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        adapter.setOnItemClickListener((a, view, position) -> {
            // position can index rows directly because the adapter shows exactly this list, with
            // no header added here.
            NoticeRow row = rows.get(position);
            Bundle bundle = new Bundle();
            // The marker is checked first so it is never sent to MessageActivity as a notice type.
            if (OTHER_PROJECTS.equals(row.type)) {
                bundle.putSerializable("otherNotice", otherShops);
                startActivity(OtherNoticeActivity.class, bundle);
            } else {
                bundle.putString("type", row.type);
                bundle.putString("title", row.name);
                startActivity(MessageActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume brings the unread counts up to date after the user comes back
        // from another screen.
        loadData();
    }

    private void loadData() {
        // show runs on each value the returned LiveData emits while this fragment's lifecycle is
        // active.
        getViewModel(NoticeViewModel.class).getNoticeData(getActivityContext()).observe(this, this::show);
    }

    private void show(NoticeEntity entity) {
        // The spinner is stopped before the status check, so it also stops when the reply is an
        // error.
        mBinding.refreshLayout.finishRefresh();
        // Any returncode other than "0" shows returnmsg as a toast and keeps the current rows,
        // because rows is cleared only after this check.
        if (!"0".equals(entity.getReturncode())) {
            ToastUtils2.show(getActivityContext(), entity.getReturnmsg());
            return;
        }
        rows.clear();
        NoticeEntity.DataEntity data = entity.getData();
        if (data != null && data.getSelf_shop() != null && data.getSelf_shop().getLists() != null
                && !data.getSelf_shop().getLists().isEmpty()) {
            // Only the first entry of self_shop's list feeds the rows; later entries are not read.
            NoticeEntity.DataEntity.SelfShopEntity.ListsEntity shop = data.getSelf_shop().getLists().get(0);
            // Rows appear in the order they are added here. The type strings are not in numeric
            // order ("5" comes before "4"), so each type must stay with its own getters.
            rows.add(new NoticeRow("2", getString(R.string.repairorder_repairorder), shop.getWorkorder_count(), shop.getWorkorder_send_time(), shop.getWorkorder_notice_desc()));
            rows.add(new NoticeRow("3", getString(R.string.alarm_patrol), shop.getPatrol_count(), shop.getPatrol_send_time(), shop.getPatrol_notice_desc()));
            rows.add(new NoticeRow("5", getString(R.string.tab_menu_maintenance), shop.getTend_count(), shop.getTend_send_time(), shop.getTend_notice_desc()));
            rows.add(new NoticeRow("4", getString(R.string.tab_menu_parts), shop.getDepot_count(), shop.getDepot_send_time(), shop.getDepot_notice_desc()));
            rows.add(new NoticeRow("6", getString(R.string.home_key_announce), shop.getPublic_count(), shop.getPublic_send_time(), shop.getPublic_notice_desc()));
            rows.add(new NoticeRow("8", getString(R.string.tab_menu_approval_key), shop.getApproval_count(), shop.getApproval_send_time(), shop.getApproval_notice_desc()));
            rows.add(new NoticeRow("9", getString(R.string.notice_type_auth), shop.getAuth_count(), shop.getAuth_send_time(), shop.getAuth_notice_desc()));
            rows.add(new NoticeRow("10", getString(R.string.tab_menu_activity), shop.getEvent_count(), shop.getEvent_send_time(), shop.getEvent_notice_desc()));
            rows.add(new NoticeRow("12", getString(R.string.notice_type_fire), shop.getFire_count(), shop.getFire_send_time(), shop.getFire_notice_desc()));
            rows.add(new NoticeRow("25", getString(R.string.notice_type_alarm), shop.getAlarm_count(), shop.getAlarm_send_time(), shop.getAlarm_notice_desc()));
            rows.add(new NoticeRow("23", getString(R.string.alarm_visitor), shop.getVisitor_count(), shop.getVisitor_send_time(), shop.getVisitor_notice_desc()));
            rows.add(new NoticeRow("24", getString(R.string.store_key), shop.getStores_oc_count(), shop.getStores_oc_send_time(), shop.getStores_oc_notice_desc()));
            rows.add(new NoticeRow("26", getString(R.string.daka_daka), shop.getAttendance_count(), shop.getAttendance_send_time(), shop.getAttendance_notice_desc()));
            rows.add(new NoticeRow("28", getString(R.string.tab_menu_quality), shop.getQuality_count(), shop.getQuality_send_time(), shop.getQuality_notice_desc()));
            rows.add(new NoticeRow("30", getString(R.string.tab_menu_parking_value), shop.getValet_count(), shop.getValet_send_time(), shop.getValet_notice_desc()));
        }
        // The other-projects row is always last. Its time and desc are null, so convert shows an
        // empty time and the no-desc text for it.
        if (data != null && data.getOther_shop() != null && data.getOther_shop().getLists() != null
                && !data.getOther_shop().getLists().isEmpty()) {
            otherShops = data.getOther_shop().getLists();
            rows.add(new NoticeRow(OTHER_PROJECTS, getString(R.string.other_notice), data.getOther_shop().getNo_read_count(), null, null));
        }
        // The whole list is refreshed because any number of rows may have changed. If data is
        // null, the list ends up empty.
        adapter.notifyDataSetChanged();
    }
}
