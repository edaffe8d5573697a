/*
 * Collects a header, rows and layout options through chained setters and builds the table only in
 * refreshTable, which clears the view and adds one horizontal row of text cells for the header and
 * for each content row. The setters do not touch the views, so changes show only after
 * refreshTable is called again.
 */
package com.uf.commonlibrary.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.uf.commonlibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单表格：表头一行、内容若干行（每行一个 String[]），可把最后一行当合计行加粗
 */
public class TableView extends LinearLayout {
    private String[] header;
    private final List<String[]> contents = new ArrayList<>();
    private float[] columnWeights;
    private boolean footer;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Clears data and the footer flag but keeps columnWeights, and the rows already on screen stay
     * until the next refreshTable.
     */
    public TableView clearTableContents() {
        header = null;
        contents.clear();
        footer = false;
        return this;
    }

    public TableView setHeader(String... header) {
        this.header = header;
        return this;
    }

    public TableView setHeader(List<String> header) {
        this.header = header.toArray(new String[0]);
        return this;
    }

    public TableView addContents(List<String[]> rows) {
        if (rows != null) {
            // Rows add to any already held; call clearTableContents first to replace them.
            contents.addAll(rows);
        }
        return this;
    }

    public TableView setColumnWeights(float... weights) {
        this.columnWeights = weights;
        return this;
    }

    public TableView setFooter(boolean footer) {
        this.footer = footer;
        return this;
    }

    public void refreshTable() {
        removeAllViews();
        if (header != null) {
            addRow(header, true);
        }
        for (int i = 0; i < contents.size(); i++) {
            // Only the last content row is bolded, and only with footer set; the header is always
            // bold.
            addRow(contents.get(i), footer && i == contents.size() - 1);
        }
    }

    private void addRow(String[] cells, boolean bold) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        // Gives 8 dp vertical and 4 dp horizontal padding per cell.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        // A row with more cells than the header just gets more, narrower columns; rows are not
        // padded to a common cell count.
        for (int i = 0; i < cells.length; i++) {
            TextView cell = new TextView(getContext());
            cell.setText(cells[i]);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(pad / 2, pad, pad / 2, pad);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            cell.setTextColor(ContextCompat.getColor(getContext(), R.color.home_item_text1));
            if (bold) {
                cell.setTypeface(Typeface.DEFAULT_BOLD);
            }
            // Weights fall back to 1 per missing column: with weights 2 and 1 and four cells, the
            // row splits 2:1:1:1.
            float weight = columnWeights != null && i < columnWeights.length ? columnWeights[i] : 1;
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
