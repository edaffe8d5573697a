/*
 * Draws one selectable part in the multi-type choose list and lets the user step its chosen
 * quantity. bindData fills the text views from a PartsData item. The plus and minus buttons change
 * the number held on that item, refresh the shown value, and post the item on the
 * "change_already_choose_parts" event channel so that listeners can update the chosen set. Mode 1
 * hides the stock row.
 */
package parts.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsData;

import app.multiitem.ItemViewDelegate;
import app.multiitem.MultiTypeViewHolder;

public class PartsChooseItemProvider extends ItemViewDelegate {

    private int mode;

    public PartsChooseItemProvider(int mode) {
        this.mode = mode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parts_item_choose_parts;
    }

    @Override
    public void bindData(MultiTypeViewHolder holder, Object data, int position) {
        PartsData item = (PartsData) data;
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_num = holder.getView(R.id.tv_num);
        TextView tv_type = holder.getView(R.id.tv_type);
        TextView tv_model = holder.getView(R.id.tv_model);
        TextView tv_count = holder.getView(R.id.tv_count);
        TextView tv_content_name = holder.getView(R.id.tv_content_name);
        TextView tv_parts_num = holder.getView(R.id.tv_parts_num);

        tv_title.setText(item.getName());
        tv_num.setText(item.getCode());
        tv_type.setText(item.getTrue_type_name());
        tv_model.setText(item.getModel_number());

        if (mode == 1) {
            tv_content_name.setVisibility(View.GONE);
            tv_count.setVisibility(View.GONE);
        } else {
            tv_content_name.setVisibility(View.VISIBLE);
            tv_count.setVisibility(View.VISIBLE);
        }

        tv_count.setText(StringUtils.getString(R.string.parts_amount, item.getOn_stock_num(), item.getUnit_name()));

        // The number is shown raw as a double, so 2 appears as "2.0".
        tv_parts_num.setText("" + item.getNumber());
        TextView tv_increase = holder.getView(R.id.increase);
        TextView tv_reduce = holder.getView(R.id.reduce);
        tv_increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                double number = item.getNumber();
                // on_stock_num must parse as a number. The step is capped at the stock, so with
                // 4.5 chosen and 5 in stock one tap gives 5.0; once the number reaches the stock,
                // taps do nothing.
                if (Double.parseDouble(item.getOn_stock_num()) > number) {
                    item.setNumber(Math.min(number + 1, Double.parseDouble(item.getOn_stock_num())));
                    tv_parts_num.setText("" + item.getNumber());
                    LiveEventBus.get().with("change_already_choose_parts").post(item);
                }
            }
        });

        tv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                double number = item.getNumber();
                // Whole steps go down by one, and a fraction below one drops straight to zero, so
                // 0.4 becomes 0. At zero nothing changes and no event is posted.
                if (number > 0 && number >= 1) {
                    item.setNumber(number - 1);
                    tv_parts_num.setText("" + item.getNumber());
                    LiveEventBus.get().with("change_already_choose_parts").post(item);
                } else if (number > 0 && number < 1) {
                    item.setNumber(0);
                    tv_parts_num.setText("" + item.getNumber());
                    LiveEventBus.get().with("change_already_choose_parts").post(item);
                }
            }
        });
    }
}
