/*
 * Lists parts on a quantity screen whose behaviour is set by an integer mode given at
 * construction. The constructor reads the stored decimal-places setting once and builds a matching
 * number format. bindCheckItem then picks, per mode, which labels and buttons show and what the
 * quantity text says. Taps on the increase button go to the registered ProductUpdateListener with
 * the item and the mode as a string.
 */
package parts.adapter;

import android.view.View;
import android.widget.TextView;

import parts.listener.ProductUpdateListener;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsManagerList;

import java.text.DecimalFormat;
import java.util.List;

public class PartsCheckAdapter extends BaseQuickAdapter<PartsManagerList.DataEntity, BaseViewHolder> {

    public PartsCheckAdapter(int dataLayoutRes, List<PartsManagerList.DataEntity> mDatas, int mode) {
        super(dataLayoutRes, mDatas);
        this.mode = mode;
        // The setting is read from the "clean_info" preferences under "number_decimal" and
        // defaults to 2. It is read only here, so a later change takes effect only in a newly
        // built adapter.
        decimalPlaces = SPUtils.getInstance("clean_info").getInt("number_decimal", 2);
        if (decimalPlaces == 0) {
            numberFormat = new DecimalFormat("#");
        } else if (decimalPlaces == 1) {
            numberFormat = new DecimalFormat("######0.0");
        } else if (decimalPlaces == 2) {
            numberFormat = new DecimalFormat("######0.00");
        } else {
            numberFormat = new DecimalFormat("######0.00");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, PartsManagerList.DataEntity item) {
        bindCheckItem(helper, item);
    }

    public void setCallBackListener(ProductUpdateListener productListener) {
        this.productListener = productListener;
    }

    private ProductUpdateListener productListener;
    private int mode;
    DecimalFormat numberFormat;
    private int decimalPlaces;

    protected void bindCheckItem(BaseViewHolder helper, PartsManagerList.DataEntity item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_num, item.getCode());
        helper.setText(R.id.tv_type, item.getDepot_type_name());
        helper.setText(R.id.tv_model, item.getModel_number());
        if (mode == 1) {
            helper.setVisible(R.id.tv_content_name, false);
            helper.setVisible(R.id.tv_count, false);
        } else {
            helper.setVisible(R.id.tv_content_name, true);
            helper.setVisible(R.id.tv_count, true);
        }
        helper.setText(R.id.tv_count, item.getTotal_num() + item.getDepot_unit_name());

        TextView increase = helper.getView(R.id.increase);
        TextView tv_num = helper.getView(R.id.tv_parts_num);
        if (mode == 2) {
            increase.setVisibility(View.GONE);
        } else {
            increase.setVisibility(View.VISIBLE);
        }

        // Mode 1 shows the stock-in count. Mode 3 relabels the count row as a stock-take quantity
        // and shows the profit-or-loss amount in yuan. Every other mode shows the formatted
        // number.
        if (mode == 1) {
            tv_num.setText("入库：" + item.getCount() + item.getDepot_unit_name());
        } else if (mode == 3) {
            helper.setText(R.id.tv_content_name, "盘点数量：");
            helper.setText(R.id.tv_count, item.getCount() + item.getDepot_unit_name());
            tv_num.setText("盈亏金额：" + item.getMoney() + "元");
        } else {
            tv_num.setText(numberFormat.format(item.getNumber()) + item.getDepot_unit_name());
        }
        increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (productListener != null) productListener.updateProduct(item, String.valueOf(mode));
            }
        });


    }
}
