/*
 * Binds one spare-part row in a list for choosing parts to return: it shows the part's name, code,
 * type, model, available total with its unit and the chosen count, then wires the increase and
 * reduce buttons. Each click that changes the count updates the bound entity, records the
 * direction as type 1 (up) or 2 (down), redraws the count and posts the entity on the
 * "change_return_choose_parts" LiveEventBus channel.
 */
package parts.adapter;

import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsManagerList;

import app.multiitem.ItemViewDelegate;
import app.multiitem.MultiTypeViewHolder;

/**
 * @describe 配件归还-选配件
 */
public class ChoosePartsProvider extends ItemViewDelegate {

    @Override
    protected int getLayoutId() {
        return R.layout.parts_item_choose_parts;
    }


    @Override
    public void bindData(MultiTypeViewHolder holder, Object item, int position) {
        PartsManagerList.DataEntity data = (PartsManagerList.DataEntity) item;
        TextView title = holder.getView(R.id.tv_title);
        TextView code = holder.getView(R.id.tv_num);
        TextView partsType = holder.getView(R.id.tv_type);
        TextView partsStyle = holder.getView(R.id.tv_model);
        TextView number = holder.getView(R.id.tv_count);
        TextView partsNum = holder.getView(R.id.tv_parts_num);
        title.setText(data.getName());
        code.setText(data.getCode());
        partsType.setText(data.getDepot_type_name());
        partsStyle.setText(data.getModel_number());
        number.setText(data.getTotal_num() + data.getDepot_unit_name());
        // The count is a double, so concatenation shows it with a decimal part: 2 shows as "2.0".
        partsNum.setText(data.getNumber() + "");
        TextView tv_increase = holder.getView(R.id.increase);
        TextView tv_reduce = holder.getView(R.id.reduce);
        tv_increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double number = data.getNumber();
                // getTotal_num is a string, and a non-numeric value makes parseDouble throw
                // NumberFormatException.
                if (Double.parseDouble(data.getTotal_num()) > number) {
                    // The cap keeps fractional totals reachable: with total "2.5" and count 2 the
                    // new count is min(3, 2.5) = 2.5, and a further click does nothing.
                    number = Math.min(number + 1, Double.parseDouble(data.getTotal_num()));
                    data.setNumber(number);
                    data.setType(1);
                    partsNum.setText(data.getNumber() + "");
                    LiveEventBus.get().with("change_return_choose_parts").post(data);
                }
            }
        });
        tv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double number = data.getNumber();
                // Counts of one or more drop by exactly one; a count of zero matches neither
                // branch, so nothing changes and nothing is posted.
                if (number > 0 && number >= 1) {
                    number--;
                    data.setNumber(number);
                    data.setType(2);
                    partsNum.setText(data.getNumber() + "");
                    LiveEventBus.get().with("change_return_choose_parts").post(data);
                } else if (number > 0 && number < 1) {
                    // A count between 0 and 1, such as 0.5, goes straight to zero rather than
                    // below it.
                    number = 0;
                    data.setNumber(number);
                    data.setType(2);
                    partsNum.setText(data.getNumber() + "");
                    LiveEventBus.get().with("change_return_choose_parts").post(data);
                }
            }
        });
    }
}
