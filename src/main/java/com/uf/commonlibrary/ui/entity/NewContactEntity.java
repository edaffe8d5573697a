/*
 * Holds a response whose data splits users into two lists, both of the user type nested in
 * ContactEntity, so code that handles ContactEntity users can take either list.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class NewContactEntity extends BaseResponse {

    /**
     * A single object rather than a list, unlike the other responses in this package, and null
     * until set.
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
         * Each list is null until set, and the two are independent, so nothing here stops a user
         * from appearing in both or in neither.
         */
        private List<ContactEntity.DataEntity.ContactDepartment.UserListsEntity> headquarters_lists;
        private List<ContactEntity.DataEntity.ContactDepartment.UserListsEntity> project_lists;

        public List<ContactEntity.DataEntity.ContactDepartment.UserListsEntity> getHeadquarters_lists() {
            return headquarters_lists;
        }

        public List<ContactEntity.DataEntity.ContactDepartment.UserListsEntity> getProject_lists() {
            return project_lists;
        }

        public void setHeadquarters_lists(List<ContactEntity.DataEntity.ContactDepartment.UserListsEntity> headquarters_lists) {
            this.headquarters_lists = headquarters_lists;
        }

        public void setProject_lists(List<ContactEntity.DataEntity.ContactDepartment.UserListsEntity> project_lists) {
            this.project_lists = project_lists;
        }
    }
}
