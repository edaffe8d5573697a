/*
 * Recycler adapter that shows one row per ItemFilter: its name, and a FlowLayout of chips built
 * from its subList. It keeps the chosen-people list, the employee list and the panel views so that
 * each row's EmployeeChipAdapter can update the selection and the panel style.
 */
package app.filter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.widget.FlowLayout;
import com.uf.partsmodule.R;

import java.util.ArrayList;
import java.util.List;

class EmployeeFilterAdapter extends BaseQuickAdapter {

    final ArrayList choosePeopleList;
    final List employees;
    final Context context;
    final RelativeLayout labelLayout;
    final TextView labelText;
    final RelativeLayout iconLayout;

    EmployeeFilterAdapter(int layoutResId, List data, ArrayList choosePeopleList, final List employees, final Context context, RelativeLayout labelLayout, RelativeLayout iconLayout, TextView labelText) {
        // data is the list of rows. initEmployeeList passes the same list as employees, which
        // EmployeeChipAdapter relies on when it removes rows.
        super(layoutResId, data);

        this.choosePeopleList = choosePeopleList;
        this.employees = employees;
        this.context = context;
        this.labelLayout = labelLayout;
        this.iconLayout = iconLayout;
        this.labelText = labelText;

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (ItemFilter) item);
    }

    protected void bindItem(BaseViewHolder helper, ItemFilter item) {
        helper.setText(R.id.tv_employee, item.getName());
        // A new chip adapter is made on each bind over item.getSubList(), so chip removals change
        // that row's own sublist.
        EmployeeChipAdapter mAdapter = new EmployeeChipAdapter(this, item.getSubList(), item);
        FlowLayout flowLayout = helper.getView(R.id.fl_personnel);
        flowLayout.setAdapter(mAdapter);

    }
}
