/*
 * Models one group in a filter panel: a display name, a selected flag and the list of ItemFilter
 * options it offers, plus flags for whether it includes an all option, allows one choice or many,
 * and whether it is a plain clickable entry with no options. Only name, selected and onlyClick can
 * change after construction.
 */
package app.filter2;

import com.uf.commonlibrary.bean.ItemFilter;

import java.util.List;

public class FilterGroup {

    private String name;
    private boolean selected = false;
    private boolean hasAllOption = false;
    /**
     * Defaults to single choice; only the five-argument constructor can set it to false.
     */
    private boolean radio = true;
    private boolean onlyClick = false;

    private List<ItemFilter> selectData;

    public FilterGroup(String name, boolean selected, List<ItemFilter> selectData, boolean hasAllOption) {
        this.name = name;
        this.selected = selected;
        this.selectData = selectData;
        this.hasAllOption = hasAllOption;
    }

    public FilterGroup(String name, boolean selected, List<ItemFilter> selectData) {
        this.name = name;
        this.selected = selected;
        this.selectData = selectData;
    }

    public FilterGroup(String name, boolean selected, List<ItemFilter> selectData, boolean hasAllOption, boolean radio) {
        this.name = name;
        this.selected = selected;
        this.selectData = selectData;
        this.hasAllOption = hasAllOption;
        this.radio = radio;
    }

    /**
     * Leaves selectData null, so code reading the options of such a group gets null; radio and
     * hasAllOption keep their defaults.
     */
    public FilterGroup(String name, boolean selected, boolean onlyClick) {
        this.name = name;
        this.selected = selected;
        this.onlyClick = onlyClick;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ItemFilter> getSelectData() {
        return selectData;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isHasAllOption() {
        return hasAllOption;
    }

    public boolean isRadio() {
        return radio;
    }

    public boolean isOnlyClick() {
        return onlyClick;
    }

    public void setOnlyClick(boolean onlyClick) {
        this.onlyClick = onlyClick;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
