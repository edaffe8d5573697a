/*
 * Holds a response whose data payload names the fault reporter, the work order id and the users
 * who confirm that order. Both user fields reuse ChooseRepairerEntity.DataEntity, so one user
 * entry shape serves both the single reporter and each list element. The field names match the
 * keys in the sample JSON.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable is declared here and on DataEntity, so Java serialization of an instance also needs
 * BaseResponse's state and each ChooseRepairerEntity.DataEntity value to be serializable.
 */
public class AdditionalEntity extends BaseResponse implements Serializable {


    /**
     * data : {"fault_user":{"uuid":"xxxx","users_name":"xxxx"},"workorder_id":"xxx","workorder_confirm_users":[{"uuid":"xxxx","users_name":"xxxx"},{"uuid":"xxxx","users_name":"xxxx"}]}
     */

    private DataEntity data;




    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * fault_user : {"uuid":"xxxx","users_name":"xxxx"}
         * workorder_id : xxx
         * workorder_confirm_users : [{"uuid":"xxxx","users_name":"xxxx"},{"uuid":"xxxx","users_name":"xxxx"}]
         */

        private ChooseRepairerEntity.DataEntity fault_user;
        private String workorder_id;





        private List<ChooseRepairerEntity.DataEntity> workorder_confirm_users;

        public ChooseRepairerEntity.DataEntity getFault_user() {
            return fault_user;
        }

        public String getWorkorder_id() {
            return workorder_id;
        }

        /**
         * Returns the held list itself, so changes a caller makes to it show up in this object.
         */
        public List<ChooseRepairerEntity.DataEntity> getWorkorder_confirm_users() {
            return workorder_confirm_users;
        }

        public void setFault_user(ChooseRepairerEntity.DataEntity fault_user) {
            this.fault_user = fault_user;
        }

        public void setWorkorder_id(String workorder_id) {
            this.workorder_id = workorder_id;
        }

        public void setWorkorder_confirm_users(List<ChooseRepairerEntity.DataEntity> workorder_confirm_users) {
            this.workorder_confirm_users = workorder_confirm_users;
        }
    }
}
