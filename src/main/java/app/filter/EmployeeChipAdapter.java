/*
 * Tag adapter for the chips inside one employee row. Removing a chip drops every chosen-people
 * entry with the chip's id. Once a row's chips run out, the row is taken out of the parent's data,
 * and the whole panel resets when no rows remain.
 */
package app.filter;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.widget.TagAdapter;
import com.uf.partsmodule.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import order.filter.FilterUtils;

class EmployeeChipAdapter extends TagAdapter<ItemFilter> {

    final EmployeeFilterAdapter parent;
    final ItemFilter item;

    EmployeeChipAdapter(EmployeeFilterAdapter parent, List data, ItemFilter item) {
        super(data);
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void noData() {
        // In initEmployeeList the parent's data and parent.employees are the same list, so
        // removing this row is seen by the size check below. When that size reaches 0, the panel
        // gets the not-chosen style.
        parent.getData().remove(item);
        notifyDataSetChanged();
        parent.notifyDataSetChanged();
        if (parent.employees.size() == 0) {
            FilterUtils.setUnSelectedStyle(parent.context, parent.labelLayout, parent.iconLayout, parent.labelText);
        }
    }

    @Override
    public void bindDataToView(ViewHolder holder, int position, final ItemFilter data) {
        holder.setText(R.id.tv, data.getName());

    }

    @Override
    public void onRemoveListener(ItemFilter data) {
        super.onRemoveListener(data);
        // The cast assumes choosePeopleList holds ChooseRepairerEntity.DataEntity entries. Removal
        // goes through the iterator, so every entry matching the id goes, duplicates included,
        // without a ConcurrentModificationException.
        Iterator<ChooseRepairerEntity.DataEntity> it = ((ArrayList<ChooseRepairerEntity.DataEntity>) parent.choosePeopleList).iterator();
        while (it.hasNext()) {
            ChooseRepairerEntity.DataEntity res = it.next();
            if(res.getId().equals(data.getId())){
                it.remove();
            }
        }
    }
}
