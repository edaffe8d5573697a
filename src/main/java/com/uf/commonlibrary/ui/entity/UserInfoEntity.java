/*
 * Wraps one user record as its data, reusing the user type nested under ContactEntity rather than
 * declaring its own.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

public class UserInfoEntity extends BaseResponse {


    private ContactEntity.DataEntity.ContactDepartment.UserListsEntity data;

    public ContactEntity.DataEntity.ContactDepartment.UserListsEntity getData() {
        return data;
    }

    public void setData(ContactEntity.DataEntity.ContactDepartment.UserListsEntity data) {
        this.data = data;
    }
}
