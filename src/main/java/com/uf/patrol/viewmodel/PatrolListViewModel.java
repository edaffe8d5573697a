/*
 * Loads pages of patrol task pools filtered by a PatrolFilterRes. getData creates the LiveData,
 * and loadData's callback later posts into whatever the field holds when the page arrives. So
 * getData must be called before loadData, and observers should watch the LiveData it returned
 * last.
 */
package com.uf.patrol.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.patrol.entity.PatrolFilterRes;
import com.uf.patrol.entity.PatrolList;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class PatrolListViewModel extends ViewModel {

    /**
     * Replaced by every getData call, so a page still in flight is delivered to the newest
     * instance.
     */
    private MutableLiveData<PatrolList> listData;

    public MutableLiveData<PatrolList> getData() {
        listData = new MutableLiveData<>();
        return listData;
    }

    public void loadData(LoadService loadService, int page, int pageSize,
            PatrolFilterRes patrolFilterRes) {
        // is_point and is_check_json are always sent as "2". The other fields mirror the filter
        // one to one, for example getPatrolManId to user_id and getMissState to
        // approval_miss_state.
        FileDownloader.post("https://api.example/Patrol/task_pool_lists")
                .parama("page", String.valueOf(page))
                .parama("pagesize", String.valueOf(pageSize))
                .parama("is_point", "2")
                .parama("is_check_json", "2")
                .parama("state", patrolFilterRes.getState())
                .parama("start_time_s", patrolFilterRes.getReceiveStartTime())
                .parama("start_time_e", patrolFilterRes.getReceiveEndTime())
                .parama("end_time_s", patrolFilterRes.getReportStartTime())
                .parama("end_time_e", patrolFilterRes.getReportEndTime())
                .parama("patrol_type_ids", patrolFilterRes.getPatrolType())
                .parama("rbi_mode", patrolFilterRes.getDotOrder())
                .parama("is_warning", patrolFilterRes.getHasUnusual())
                .parama("is_event", patrolFilterRes.getHasEvent())
                .parama("assign_user_id", patrolFilterRes.getAssignUserId())
                .parama("search_name", patrolFilterRes.getSearchName())
                .parama("order", patrolFilterRes.getSortId())
                .parama("user_id", patrolFilterRes.getPatrolManId())
                .parama("timeout_state", patrolFilterRes.getTimeoutState())
                .parama("approval_state", patrolFilterRes.getApprovalState())
                .parama("accept_uid", patrolFilterRes.getAcceptUid())
                .parama("approval_miss_state", patrolFilterRes.getMissState())
                .parama("approval_uid", patrolFilterRes.getApprovalUserId())
                .parama("manage_userid", patrolFilterRes.getManageUserId())
                .parama("department_id", patrolFilterRes.getDepartmentId())
                .execute(new BxtCallBack<PatrolList>(loadService) {
                    @Override
                    public void onSuccess(PatrolList data) {
                        listData.postValue(data);
                    }
                });
    }
}
