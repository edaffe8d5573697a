/*
 * Serializable value object for a person row in a selected-people list. It holds an id, a head
 * string, a name, a department, a status string, a number and its own selected flag. It names
 * item_selected_people as the layout and llParent as the check view, and returns 0 for both the
 * click and toggle ids, so the row offers checking only.
 */
package com.uf.commonlibrary.widget.treeview.bean;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.treeview.TreeNodeIds;

import java.io.Serializable;

public class SelectedPeopleLeafNode implements TreeNodeIds,Serializable {
    private String id;
    private String name;
    private String department;
    private String head;
    private String status;
    private int num;
    /**
     * Kept on the value itself, apart from the tree node's checked state.
     * SelectedPeopleLeafViewBinder reads the node's isChecked, not this field.
     */
    private boolean isSelected;

    public SelectedPeopleLeafNode(String id, String head, String name, String department, String status, int num){
        this.id=id;
        this.head=head;
        this.name=name;
        this.department=department;
        this.status=status;
        this.num=num;
    }
    @Override
    public int getCheckedId() {
        return R.id.llParent;
    }

    @Override
    public int getClickId() {
        return 0;
    }

    public String getDepartment() {
        return department;
    }

    public String getHead() {
        return head;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_selected_people;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int getToggleId() {
        return 0;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * Leaves head, status and num at null, null and 0.
     */
    public SelectedPeopleLeafNode(String id, String name, String department
    ){
        this.id=id;
        this.name=name;
        this.department=department;
    }
}
