/*
 * Holds one pass as a single DataEntity rather than a list. It has the holder's name, ID number
 * and photo, the place, store, date slot and title, the approval id and a numeric status. Its
 * nvq_arr list reuses StartApprovalEntity's PicArrEntity type, so its pictures have the same shape
 * as those used when starting an approval. A change to that nested type changes this list too.
 */
package com.uf.approval.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 审批通行证
 */
public class ApprovalPassEntity extends BaseResponse {
        private DataEntity data;

        public DataEntity getData() {
            return data;
        }

    public static class DataEntity implements Serializable {
        /**
         * The element type belongs to StartApprovalEntity, so code reading these pictures depends
         * on that class.
         */
        private List<StartApprovalEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> nvq_arr;

        public List<StartApprovalEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> getNvq_arr() {
            return nvq_arr;
        }

        private String place_desc;

        public String getPlace_desc() {
            return place_desc;
        }

        private String true_place;

        public String getTrue_place() {
            return true_place;
        }

        private String stores_name;

        public String getStores_name() {
            return stores_name;
        }

        private String id_card_number;

        public String getId_card_number() {
            return id_card_number;
        }

        private String name;

        public String getName() {
            return name;
        }

        private String dateslot;

        public String getDateslot() {
            return dateslot;
        }

        private String personal_photo;

        public String getPersonal_photo() {
            return personal_photo;
        }

        /**
         * An int, unlike the string fields around it, so it reads 0 when never set.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        private String title;

        public String getTitle() {
            return title;
        }

        private String approval_id;

        public String getApproval_id() {
            return approval_id;
        }

    }
}
