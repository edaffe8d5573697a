/*
 * Popup that shows the per-price quantities behind an outbound part as a two-column table of unit
 * price and quantity, with a confirm button that closes it. The constructor sets the content view
 * and stores the list before calling initViews, which reads numList, so that order is needed.
 */
package com.uf.partsmodule.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.TableView;
import com.uf.partsmodule.entity.BillDetail;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Description 备品出库-数量弹框
 */
public class PartsNumAlertPopup extends BasePopupWindow implements View.OnClickListener {
    private Context context;
    private TextView titleView;
    private TextView confirmView;
    private TableView tableView;
    private ConfirmCallback callback;
    private List numList;

    /**
     * numList must be non-null because initViews iterates over it; an empty list shows only the
     * header row.
     */
    public PartsNumAlertPopup(Context context, List<BillDetail.DataEntity.DataJsonEntity.NumFromJsonEntity> numList,ConfirmCallback callback) {
        super(context);
        setContentView(R.layout.pop_parts_num_alert);
        this.context = context;
        this.numList = numList;
        this.callback = callback;
        initViews();
    }

    private void initViews() {
        titleView = findViewById(R.id.tvName);
        confirmView = findViewById(R.id.tvConfirm);
        tableView = findViewById(R.id.table_view);

        titleView.setText(R.string.tips);
        String[] headers = new String[2];
        headers[0] = "单价（元）";
        headers[1] = "数量（个）";

        // One table row per entry, with price first and quantity second to match the header order.
        List<String[]> contents = new ArrayList<>();
        for (int i=0;i<numList.size();i++) {
            String[] content = {((BillDetail.DataEntity.DataJsonEntity.NumFromJsonEntity) numList.get(i)).getPrice(), ((BillDetail.DataEntity.DataJsonEntity.NumFromJsonEntity) numList.get(i)).getNum()};
            contents.add(content);
        }
        // Clears any earlier contents, sets the header and rows, then redraws the table.
        tableView.clearTableContents()
                .setHeader(headers)
                .addContents(contents)
                .refreshTable();
        confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConfirm) {
            dismiss();
        }
    }

    /**
     * Single no-argument hook supplied by whoever creates the popup.
     */
    public interface ConfirmCallback {
        void onClick();
    }
}
