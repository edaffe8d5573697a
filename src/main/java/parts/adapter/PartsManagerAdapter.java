/*
 * Shows parts rows for several stock flows, chosen by an integer mode. The constructor reads the
 * decimal-places setting and builds a number format and a margin layout. bindPartsItem fills the
 * part details and storage location, re-wires a decimal input watcher on the quantity field, and
 * then sets up the controls by mode. Modes 2, 4, 5 and 6 get an editable stepper that reports "1"
 * for more and "2" for less through ProductUpdateListener. Modes 1 and 3 show a read-only count
 * and report "3" when the button is tapped.
 */
package parts.adapter;

import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import parts.listener.ProductUpdateListener;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.widget.DecimalTextWatcher;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsManagerList;

import java.text.DecimalFormat;
import java.util.List;

public class PartsManagerAdapter extends BaseQuickAdapter<PartsManagerList.DataEntity, BaseViewHolder> {


    /**
     * Set through setCallBackListener. onNumberEditDone calls it without a null check, so it must
     * be set before stepper rows are edited.
     */
    private ProductUpdateListener productListener;

    private int mode = 1;
    DecimalFormat numberFormat;

    private int decimalPlaces;
    /**
     * Wrap-content size with a 10 dp right margin, applied to the read-only count text in modes 1
     * and 3.
     */
    private LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    public PartsManagerAdapter(int dataLayoutRes, List<PartsManagerList.DataEntity> mDatas, int mode) {
        super(dataLayoutRes, mDatas);
        this.mode = mode;
        decimalPlaces = SPUtils.getInstance("clean_info").getInt("number_decimal", 2);
        if (decimalPlaces == 0) {
            numberFormat = new DecimalFormat("#");
        } else if (decimalPlaces == 1) {
            numberFormat = new DecimalFormat("######0.0");
        } else if (decimalPlaces == 2) {
            numberFormat = new DecimalFormat("######0.00");
        } else {
            // Settings other than 0, 1 or 2 also format to two places, so 7.1 shows as "7.10";
            // with 0 places, 7.6 shows as "8".
            numberFormat = new DecimalFormat("######0.00");
        }
        itemParams.setMargins(0, 0, SizeUtils.dp2px(10), 0);
    }

    /**
     * Acts only on the keyboard's done action; other actions return false so default handling goes
     * on. Empty text counts as zero. Zero reports "2", and a value up to total_num reports "1". A
     * larger value shows a toast and reports nothing, so with stock 10, typing 12 gives the toast
     * and typing 10 reports "1". In each case the keyboard is hidden and the event is consumed.
     */
    private boolean onNumberEditDone(EditText tv_num, PartsManagerList.DataEntity entity, TextView v, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (TextUtils.isEmpty(tv_num.getText().toString().trim())) {
                entity.setNumber(Double.parseDouble("0"));
            } else {
                entity.setNumber(Double.parseDouble(tv_num.getText().toString().trim()));
            }
            if (entity.getNumber() == 0) {
                productListener.updateProduct(entity, "2");
            } else {
                if (Double.parseDouble(entity.getTotal_num()) >= entity.getNumber()) {
                    productListener.updateProduct(entity, "1");
                } else {
                    ToastUtils2.show(mContext, "领料数量不能大于库存数量");
                }
            }
            KeyboardUtils.hideSoftInput(tv_num);
            return true;
        }
        return false;
    }

    @Override
    protected void convert(BaseViewHolder helper, PartsManagerList.DataEntity item) {
        bindPartsItem(helper, item);
    }

    public void setCallBackListener(ProductUpdateListener productListener) {
        this.productListener = productListener;
    }

    protected void bindPartsItem(BaseViewHolder helper, PartsManagerList.DataEntity item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_num, item.getCode());
        helper.setText(R.id.tv_type, item.getDepot_type_name());
        helper.setText(R.id.tv_model, item.getModel_number());
        // One area shows its name, plus its description when there is one. Several areas are
        // joined with commas, each as name, space, description, so A "shelf 1" and B "top" give "A
        // shelf 1,B top". An empty or missing list shows "-".
        if (ObjectUtils.isNotEmpty(item.getParts_area())) {
            if (item.getParts_area().size() == 1) {
                if (!TextUtils.isEmpty(item.getParts_area().get(0).getDesc())) {
                    helper.setText(R.id.tv_location, item.getParts_area().get(0).getTrue_area_name() + " " + item.getParts_area().get(0).getDesc());
                } else {
                    helper.setText(R.id.tv_location, item.getParts_area().get(0).getTrue_area_name());
                }
            } else {
                StringBuilder contentName = new StringBuilder();
                for (int i = 0; i < item.getParts_area().size(); i++) {
                    if (i == item.getParts_area().size() - 1) {
                        contentName.append(item.getParts_area().get(i).getTrue_area_name() + " " + item.getParts_area().get(i).getDesc());
                    } else {
                        contentName.append(item.getParts_area().get(i).getTrue_area_name() + " " + item.getParts_area().get(i).getDesc() + ",");
                    }
                }
                helper.setText(R.id.tv_location, contentName.toString());
            }
        } else {
            helper.setText(R.id.tv_location, "-");
        }
        EditText tv_num = helper.getView(R.id.tv_parts_num);
        if (decimalPlaces == 0) {
            tv_num.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // Rows are recycled, so the watcher added for the previous item is kept in a tag and
        // removed first. Without this, every rebind would stack one more watcher on the same
        // field.
        Object oldWatcher = tv_num.getTag(R.id.tv_parts_num);
        if (oldWatcher instanceof DecimalTextWatcher) {
            tv_num.removeTextChangedListener((DecimalTextWatcher) oldWatcher);
        }
        DecimalTextWatcher numWatcher = new DecimalTextWatcher(tv_num, 15, decimalPlaces);
        tv_num.addTextChangedListener(numWatcher);
        tv_num.setTag(R.id.tv_parts_num, numWatcher);
        if (mode == 1) {
            helper.setVisible(R.id.tv_content_name, false);
            helper.setVisible(R.id.tv_count, false);
        } else {
            helper.setVisible(R.id.tv_content_name, true);
            helper.setVisible(R.id.tv_count, true);
        }
        helper.setText(R.id.tv_count, item.getTotal_num() + item.getDepot_unit_name());

        // In stepper modes, plus is capped at total_num, so 9.5 with stock 10 goes to 10. Minus
        // takes one off, or drops a fraction below one to zero. At either bound nothing changes.
        if (mode == 6 || mode == 4 || mode == 5 || mode == 2) {
            tv_num.setText("" + numberFormat.format(item.getNumber()));
            helper.setOnClickListener(R.id.increase, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    double number = item.getNumber();
                    if (Double.parseDouble(item.getTotal_num()) > number) {
                        item.setNumber(Math.min(number + 1, Double.parseDouble(item.getTotal_num())));
                        tv_num.setText("" + numberFormat.format(item.getNumber()));
                        if (productListener != null) {
                            productListener.updateProduct(item, "1");
                        }
                    }
                }
            });
            helper.setOnClickListener(R.id.reduce, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    double number = item.getNumber();
                    if (number > 0 && number >= 1) {
                        item.setNumber(number - 1);
                        tv_num.setText("" + numberFormat.format(item.getNumber()));
                        if (productListener != null) {
                            productListener.updateProduct(item, "2");
                        }
                    } else if (number > 0 && number < 1) {
                        item.setNumber(0);
                        tv_num.setText("" + numberFormat.format(item.getNumber()));
                        if (productListener != null) {
                            productListener.updateProduct(item, "2");
                        }
                    }
                }
            });
            // Typed values are committed only through the done action, via onNumberEditDone.
            tv_num.setOnEditorActionListener((v, actionId, event)
                    -> onNumberEditDone(tv_num, item, v, actionId, event));
        } else if (mode == 1 || mode == 3) {
            TextView increase = helper.getView(R.id.increase);
            TextView reduce = helper.getView(R.id.reduce);
            reduce.setVisibility(View.GONE);
            // When a count exists, it is shown with a stock-in or stock-take prefix and the button
            // becomes an edit icon. Otherwise the field is hidden and the button shows an add
            // icon.
            if (!TextUtils.isEmpty(item.getCount())) {
                tv_num.setVisibility(View.VISIBLE);
                tv_num.setBackgroundResource(0);
                tv_num.setEnabled(false);
                tv_num.setLayoutParams(itemParams);
                String content = "";
                if (mode == 1) {
                    content = "入库：";
                } else if (mode == 3) {
                    content = "盘点数量：";
                }
                tv_num.setText(content + item.getCount() + item.getDepot_unit_name());
                increase.setBackgroundResource(R.mipmap.edit_parts_icon);
            } else {
                tv_num.setVisibility(View.GONE);
                increase.setBackgroundResource(R.mipmap.add_blue);
            }
            increase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (productListener != null) productListener.updateProduct(item, "3");
                }
            });
        }
    }
}
