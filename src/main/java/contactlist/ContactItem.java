/*
 * Entry of the multi-type contact list rendered by ContactSectionAdapter, which picks a layout
 * from getItemType. The type is fixed at construction. CONTACT_MAIN rows are section titles read
 * through getName, and CONTACT_PERSON rows carry a single user in userListsEntity. The other
 * fields are plain holders with getters and setters and no logic.
 */
package contactlist;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.uf.commonlibrary.ui.entity.ContactEntity;

import java.util.List;

public class ContactItem implements MultiItemEntity {
    /**
     * These values are view-type keys registered with layouts in ContactSectionAdapter, so they
     * must stay distinct.
     */
    public static final int CONTACT_MAIN=1;
    public static final int CONTACT_PERSON=2;

    /**
     * There is no setter, so an item keeps the type it was created with.
     */
    private int itemType;
    private String id;
    private String name;
    private String headIcon;
    private String jobTitle;
    /**
     * A department's members and its sub-departments, stored by reference as given.
     */
    private List<ContactEntity.DataEntity.ContactDepartment.UserListsEntity> users;
    private List<ContactEntity.DataEntity.ContactDepartment> subList;

    /**
     * The single user a CONTACT_PERSON row renders. ContactSectionAdapter reads it without a null
     * check, so person items need it set.
     */
    private ContactEntity.DataEntity.ContactDepartment.UserListsEntity userListsEntity;


    public ContactItem(int itemType) {
        this.itemType = itemType;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getName() {
        return name;
    }

    public List<ContactEntity.DataEntity.ContactDepartment> getSubList() {
        return subList;
    }

    public ContactEntity.DataEntity.ContactDepartment.UserListsEntity getUserListsEntity() {
        return userListsEntity;
    }

    public List<ContactEntity.DataEntity.ContactDepartment.UserListsEntity> getUsers() {
        return users;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubList(List<ContactEntity.DataEntity.ContactDepartment> subList) {
        this.subList = subList;
    }

    public void setUserListsEntity(ContactEntity.DataEntity.ContactDepartment.UserListsEntity userListsEntity) {
        this.userListsEntity = userListsEntity;
    }

    public void setUsers(List<ContactEntity.DataEntity.ContactDepartment.UserListsEntity> users) {
        this.users = users;
    }
}
