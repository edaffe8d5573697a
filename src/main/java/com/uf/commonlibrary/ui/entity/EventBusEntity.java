/*
 * Carries values between parts of the app as one general-purpose message object. Its many
 * constructors each fill a different subset of fields (positions, ids and names, a code and type,
 * tree nodes, filters, option lists, a device or patrol point, or a door list) and leave the rest
 * at null, 0, 0.0 or false. A receiver must know which constructor the sender used, because some
 * of them store values in fields other than their parameter names suggest, and the getters simply
 * return whatever was stored. id, name and desc have getters but no setters, so they can be set
 * only through a constructor.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.entity.ChooseDoorEntity;
import com.uf.commonlibrary.widget.treeview.TreeNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventBusEntity implements Serializable {
    private String id;
    private String name;
    private String desc;
    /**
     * position through position3 are four independent int slots. The constructors fill them in
     * different patterns, so the constructor, not the parameter name, decides which slot a value
     * lands in.
     */
    private int position;
    private int position1;
    private int position2;
    private int position3;
    /**
     * type and code are separate ints; one constructor writes its type argument into code, so
     * check both when matching messages.
     */
    private int type;
    private int code;
    private String more;
    private double num;
    private List<TreeNode> treeNodes;
    private List<DataEntity> data;
    private List<ItemFilter> itemFilters;
    /**
     * assOption and option hold option lists of two different entity types and are filled by
     * different constructors; no single constructor fills both.
     */
    private ArrayList<OpenOrCloseEntity.DataEntity.AssemblyJsonEntity.OptionEntity> assOption;
    private ArrayList<WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity> option;
    private DeviceListEntity.DataEntity device;
    private PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity pointEntity;
    private boolean expand;
    private List<ChooseDoorEntity.DataEntity> mChooseDoorList;

    /**
     * Only mChooseDoorList is set; every other field keeps its default.
     */
    public EventBusEntity(List<ChooseDoorEntity.DataEntity> chooseDoorList) {
        mChooseDoorList = chooseDoorList;
    }

    public EventBusEntity(int position, ArrayList<OpenOrCloseEntity.DataEntity.AssemblyJsonEntity.OptionEntity> option, int type,String ids) {
        this.position = position;
        this.assOption = option;
        this.type = type;
    }

    public ArrayList<OpenOrCloseEntity.DataEntity.AssemblyJsonEntity.OptionEntity> getAssOption() {
        return assOption;
    }

    public void setAssOption(ArrayList<OpenOrCloseEntity.DataEntity.AssemblyJsonEntity.OptionEntity> assOption) {
        this.assOption = assOption;
    }

    public List<ChooseDoorEntity.DataEntity> getmChooseDoorList() {
        return mChooseDoorList;
    }

    public void setmChooseDoorList(List<ChooseDoorEntity.DataEntity> mChooseDoorList) {
        this.mChooseDoorList = mChooseDoorList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity getPointEntity() {
        return pointEntity;
    }

    public void setPointEntity(PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity pointEntity) {
        this.pointEntity = pointEntity;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public DeviceListEntity.DataEntity getDevice() {
        return device;
    }

    public void setDevice(DeviceListEntity.DataEntity device) {
        this.device = device;
    }

    public int getPosition1() {
        return position1;
    }

    public void setPosition1(int position1) {
        this.position1 = position1;
    }

    public int getPosition2() {
        return position2;
    }

    public void setPosition2(int position2) {
        this.position2 = position2;
    }

    public int getPosition3() {
        return position3;
    }

    public void setPosition3(int position3) {
        this.position3 = position3;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public ArrayList<WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity> getOption() {
        return option;
    }

    public void setOption(ArrayList<WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity> option) {
        this.option = option;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    /**
     * Writes type into both position and type, so for type 3 both getPosition() and getType()
     * return 3.
     */
    public EventBusEntity(List<TreeNode> treeNodes, int type) {
        this.position = type;
        this.type = type;
        this.treeNodes = treeNodes;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sets position and itemFilters; type and code stay 0.
     */
    public EventBusEntity(int position, List<ItemFilter> itemFilters) {
        this.position = position;
        this.itemFilters = itemFilters;
    }

    /**
     * The third int, named position3, is stored in position2, and the last int goes to code rather
     * than type. For (1, 2, 5, list, 7) the result has position 1, position1 2, position2 5,
     * position3 0, code 7 and type 0.
     */
    public EventBusEntity(int position, int position1, int position3, ArrayList<WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity> option,int type) {
        this.position = position;
        this.position1 = position1;
        this.position2 = position3;
        this.option = option;
        this.code = type;
    }

    /**
     * Differs from the constructor above in leaving position1 and position2 at 0 and storing the
     * last int in type instead of code.
     */
    public EventBusEntity(int position, ArrayList<WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity> option, int type) {
        this.position = position;
        this.option = option;
        this.type = type;
    }

    public List<TreeNode> getTreeNodes() {
        return treeNodes;
    }

    public void setTreeNodes(List<TreeNode> treeNodes) {
        this.treeNodes = treeNodes;
    }

    public List<ItemFilter> getItemFilters() {
        return itemFilters;
    }

    public void setItemFilters(List<ItemFilter> itemFilters) {
        this.itemFilters = itemFilters;
    }

    /**
     * Same as the previous constructor without the type, which stays 0.
     */
    public EventBusEntity(int position, ArrayList<WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity> option) {
        this.position = position;
        this.option = option;
    }

    /**
     * The only constructor that sets the nested data list.
     */
    public EventBusEntity(int position, int code, List<DataEntity> data) {
        this.position = position;
        this.code = code;
        this.data = data;
    }

    /**
     * Pairs a string with a device entry; position, code and type stay 0.
     */
    public EventBusEntity(String more, DeviceListEntity.DataEntity device) {
        this.more = more;
        this.device = device;
    }

    public EventBusEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public EventBusEntity(String name) {
        this.name = name;
    }

    public EventBusEntity(String id, String name, String desc, String more1) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.more = more1;
    }

    public EventBusEntity(String id, PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity pointEntity) {
        this.id = id;
        this.pointEntity = pointEntity;
    }

    public EventBusEntity(String id, String name, int code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    /**
     * Builds an empty message in which every field keeps its default until a setter is called; id,
     * name and desc cannot be set on it afterwards because they have no setters.
     */
    public EventBusEntity() {
    }

    public EventBusEntity(double num, String name) {
        this.num = num;
        this.name = name;
    }

    public EventBusEntity(int position, int code, String name) {
        this.position = position;
        this.code = code;
        this.name = name;
    }

    public EventBusEntity(int position, int code, String name, int type) {
        this.position = position;
        this.code = code;
        this.name = name;
        this.type = type;
    }

    /**
     * Takes name before more, with code last, so (2, "a", "b", 4) gives name "a", more "b" and
     * code 4.
     */
    public EventBusEntity(int position, String name, String more, int code) {
        this.position = position;
        this.more = more;
        this.name = name;
        this.code = code;
    }

    public EventBusEntity(int position, boolean expand) {
        this.position = position;
        this.expand = expand;
    }

    public EventBusEntity(int position, String name) {
        this.position = position;
        this.name = name;
    }

    public EventBusEntity(int position, String name, int code) {
        this.position = position;
        this.name = name;
        this.code = code;
    }

    /**
     * Shifts each argument one slot down: (1, 2, 3) gives position 1, position1 2 and position2 3,
     * and leaves position3 at 0. The four-int constructor below gives the same result for (1, 2,
     * 3, 0).
     */
    public EventBusEntity(int position1, int position2, int position3) {
        this.position = position1;
        this.position1 = position2;
        this.position2 = position3;
    }

    public EventBusEntity(int position, int position1, int position2, int position3) {
        this.position = position;
        this.position1 = position1;
        this.position2 = position2;
        this.position3 = position3;
    }

    public EventBusEntity(int position, int position1, int position2, String name) {
        this.position = position;
        this.position1 = position1;
        this.position2 = position2;
        this.name = name;
    }

    public EventBusEntity(int position, int position1, int position2, String name, String more) {
        this.position = position;
        this.position1 = position1;
        this.position2 = position2;
        this.name = name;
        this.more = more;
    }

    public EventBusEntity(int position, int position1, int position2, String name, String more, int code) {
        this.position = position;
        this.position1 = position1;
        this.position2 = position2;
        this.name = name;
        this.more = more;
        this.code = code;
    }

    /**
     * This constructor and the four-int one are the only ones that fill position3.
     */
    public EventBusEntity(int position, int position1, int position2, int position3, String more) {
        this.position = position;
        this.position1 = position1;
        this.position2 = position2;
        this.position3 = position3;
        this.more = more;
    }

    public EventBusEntity(int position, int position1, int position2, String name, int code) {
        this.position = position;
        this.position1 = position1;
        this.position2 = position2;
        this.name = name;
        this.code = code;
    }

    /**
     * Has both a no-argument and a two-argument constructor; the no-argument one leaves name null
     * and warning 0.
     */
    public static class DataEntity {

        private String name;
        private int warning;

        public DataEntity() {
        }

        public String getName() {
            return name;
        }

        public int getWarning() {
            return warning;
        }

        public DataEntity(String name, int warning) {
            this.name = name;
            this.warning = warning;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setWarning(int warning) {
            this.warning = warning;
        }
    }
}
