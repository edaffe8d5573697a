package com.uf.patrol.entity;

/**
 * One point's record kept on the device while the task runs offline (point_data_&lt;point&gt;.json),
 * uploaded later inside the task's zip.
 */
public class OfflineRecordEntity {
    private String patrol_event_error_id;
    private String record_json;
    private String point_id;
    private String tag_id;
    private String record_time;
    private String patrol_warning_workorder_need;

    public OfflineRecordEntity(String patrolEventErrorId, String recordJson, String pointId, String tagId, String recordTime, String warningWorkorderNeed) {
        this.patrol_event_error_id = patrolEventErrorId;
        this.record_json = recordJson;
        this.point_id = pointId;
        this.tag_id = tagId;
        this.record_time = recordTime;
        this.patrol_warning_workorder_need = warningWorkorderNeed;
    }
}
