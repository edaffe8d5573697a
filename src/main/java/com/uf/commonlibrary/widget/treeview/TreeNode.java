/*
 * Generic tree node that holds display text, the UI flags expanded, selected and checked, a parent
 * link, an ordered child list, a depth level, an optional payload of type T and several optional
 * domain records. addChild and setChildNodes set each child's parent to this node and then
 * recompute depth down the whole subtree below it. Each level is the parent's level at that moment
 * plus one, so reattaching this node later does not update its descendants. Equality depends only
 * on id, and open, close and toggle all return the resulting expanded state.
 */
package com.uf.commonlibrary.widget.treeview;

import com.uf.commonlibrary.entity.NormTypeListsEntity;
import com.uf.commonlibrary.entity.TargetListsEntity;
import com.uf.commonlibrary.ui.entity.Department;
import com.uf.commonlibrary.ui.entity.DeviceType;
import com.uf.commonlibrary.ui.entity.EnergyBuildingTree;
import com.uf.commonlibrary.ui.entity.EnergyLevel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TreeNode<T extends TreeNodeIds> implements Cloneable, Serializable {

    private String id;
    private String name;
    private String trueName;
    private boolean expanded;
    private boolean selected;
    private boolean checked;
    /**
     * Flag set by callers only; isLeaf ignores it and checks the actual child list instead.
     */
    private boolean hasLeaf;
    private TreeNode parentNode;
    /**
     * Starts empty rather than null, but setChildNodes replaces it with whatever list it is given.
     */
    private List<TreeNode> childNodes = new ArrayList<>();
    /**
     * Payload whose type must implement TreeNodeIds.
     */
    private T value;
    /**
     * Depth from the root, which stays at 0 because nothing sets the level of a node without a
     * parent.
     */
    private int level = 0;

    private Department.DataEntity department;

    private DeviceType.DataEntity device;

    private NormTypeListsEntity.DataEntity normTypeList;

    private EnergyLevel.DataEntity energyLevel;

    private EnergyBuildingTree.DataEntity building;

    private TargetListsEntity.DataEntity target;

    /**
     * Walks depth first, setting each node's level to its parent's level plus one. Every node
     * passed in must already have parentNode set, or the getParentNode() call throws
     * NullPointerException. Example: under a parent at level 2, children get level 3 and
     * grandchildren level 4.
     */
    private void initLevel(List<TreeNode> childNodes) {
        for (TreeNode treeNode : childNodes) {
            treeNode.setLevel(treeNode.getParentNode().getLevel() + 1);
            if (!treeNode.getChildNodes().isEmpty())
                initLevel(treeNode.childNodes);
        }
    }

    public void addChild(TreeNode childNode) {
        if (childNodes == null)
            childNodes = new ArrayList<>();
        // Must come before initLevel, which reads the parent to compute the level.
        childNode.setParentNode(this);
        childNodes.add(childNode);
        // Recomputes levels for every sibling and their subtrees, not only the new child.
        initLevel(childNodes);
    }

    public boolean close() {
        expanded = false;
        // Returns the new expanded state, matching toggle.
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof TreeNode))
            return false;
        TreeNode node = (TreeNode) o;
        // A null id never matches, so two distinct nodes with null ids are unequal.
        return this.id != null && this.id.equals(node.getId());
    }

    public EnergyBuildingTree.DataEntity getBuilding() {
        return building;
    }

    public List<TreeNode> getChildNodes() {
        return childNodes;
    }

    public Department.DataEntity getDepartment() {
        return department;
    }

    public DeviceType.DataEntity getDevice() {
        return device;
    }

    public EnergyLevel.DataEntity getEnergyLevel() {
        return energyLevel;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public NormTypeListsEntity.DataEntity getNormTypeList() {
        return normTypeList;
    }

    public TreeNode getParentNode() {
        return parentNode;
    }

    public TargetListsEntity.DataEntity getTarget() {
        return target;
    }

    public String getTrueName() {
        return trueName;
    }

    public T getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isHasLeaf() {
        return hasLeaf;
    }

    public boolean isLeaf() {
        return childNodes == null || childNodes.isEmpty();
    }

    public boolean isRoot() {
        return parentNode == null;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean open() {
        expanded = true;
        return true;
    }

    public void setBuilding(EnergyBuildingTree.DataEntity building) {
        this.building = building;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Null becomes an empty list. The given list itself is stored, not a copy.
     */
    public void setChildNodes(List<TreeNode> mChildNodes) {
        if (mChildNodes == null)
            mChildNodes = new ArrayList<>();
        // Parents are assigned before initLevel runs, because it reads each child's parent level.
        for (int i = 0; i < mChildNodes.size(); i++) {
            mChildNodes.get(i).setParentNode(this);
        }
        initLevel(mChildNodes);
        this.childNodes = mChildNodes;
    }

    public void setDepartment(Department.DataEntity department) {
        this.department = department;
    }

    public void setDevice(DeviceType.DataEntity device) {
        this.device = device;
    }

    public void setEnergyLevel(EnergyLevel.DataEntity energyLevel) {
        this.energyLevel = energyLevel;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setHasLeaf(boolean hasLeaf) {
        this.hasLeaf = hasLeaf;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNormTypeList(NormTypeListsEntity.DataEntity normTypeList) {
        this.normTypeList = normTypeList;
    }

    public void setParentNode(TreeNode parentNode) {
        this.parentNode = parentNode;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTarget(TargetListsEntity.DataEntity target) {
        this.target = target;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public boolean toggle() {
        // Flips the flag and returns the new state.
        return expanded = !expanded;
    }

    @Override
    public TreeNode<T> clone() throws CloneNotSupportedException {
        // Only the value reference plus the expanded and checked flags carry over. The copy has no
        // id, names, parent or children and stays at level 0.
        TreeNode headerTreeNode = new TreeNode(value);
        headerTreeNode.setExpanded(expanded);
        headerTreeNode.setChecked(checked);
        return headerTreeNode;
    }

    public TreeNode(T value) {
        this.value = value;
    }

    public TreeNode(String id, String name, String trueName) {
        this.id = id;
        this.name = name;
        this.trueName = trueName;
    }
}
