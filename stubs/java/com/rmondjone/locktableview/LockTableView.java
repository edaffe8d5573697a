// Stands in for LockTableView's com.rmondjone.locktableview.LockTableView (not served): show() puts
// a table of the given rows (the first row is the header) into the given ViewGroup, each cell a
// TextView, the rows in a vertical list inside a horizontal scroller. Column widths follow the text
// between the minimum and maximum width (or the width set for a column); empty cells show the
// nullable string. The first row and column do not stay locked while scrolling here.
package com.rmondjone.locktableview;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LockTableView {

    public interface OnTableViewListener {
        void onTableViewScrollChange(int x, int y);
    }

    private final Context context;
    private final ViewGroup contentView;
    private final ArrayList<ArrayList<String>> tableData;
    private final Map<Integer, Integer> columnWidthsDp = new HashMap<>();
    private final XRecyclerView tableScrollView;
    /**
     * Both lock flags are stored but never read in this stub, so setLockFristColumn and
     * setLockFristRow change nothing and the first column and header row scroll away with the
     * rest, unlike LockTableView, which keeps them fixed while the table scrolls.
     */
    private boolean lockFirstColumn = true;
    private boolean lockFirstRow = true;
    private int maxColumnWidth = 100;
    private int minColumnWidth = 70;
    private int minRowHeight = 20;
    private int maxRowHeight = 60;
    private int textViewSize = 16;
    private int cellPadding = 5;
    private int firstRowBackgroundColor;
    private int tableHeadTextColor;
    private int tableContentTextColor;
    private String nullableString = "N/A";
    private OnTableViewListener tableViewListener;

    public LockTableView(Context context, ViewGroup contentView, ArrayList<ArrayList<String>> tableData) {
        this.context = context;
        this.contentView = contentView;
        this.tableData = tableData;
        this.tableScrollView = new XRecyclerView(context);
    }

    public LockTableView setLockFristColumn(boolean lock) {
        this.lockFirstColumn = lock;
        return this;
    }

    public LockTableView setLockFristRow(boolean lock) {
        this.lockFirstRow = lock;
        return this;
    }

    /** dp */
    public LockTableView setMaxColumnWidth(int width) {
        this.maxColumnWidth = width;
        return this;
    }

    /** dp */
    public LockTableView setMinColumnWidth(int width) {
        this.minColumnWidth = width;
        return this;
    }

    /** Width in dp of one column. */
    public LockTableView setColumnWidth(int column, int width) {
        columnWidthsDp.put(column, width);
        return this;
    }

    /** dp */
    public LockTableView setMinRowHeight(int height) {
        this.minRowHeight = height;
        return this;
    }

    /** dp */
    public LockTableView setMaxRowHeight(int height) {
        this.maxRowHeight = height;
        return this;
    }

    /** sp */
    public LockTableView setTextViewSize(int size) {
        this.textViewSize = size;
        return this;
    }

    /** dp */
    public LockTableView setCellPadding(int padding) {
        this.cellPadding = padding;
        return this;
    }

    /** A colour resource. */
    public LockTableView setFristRowBackGroudColor(int colorRes) {
        this.firstRowBackgroundColor = colorRes;
        return this;
    }

    /** A colour resource. */
    public LockTableView setTableHeadTextColor(int colorRes) {
        this.tableHeadTextColor = colorRes;
        return this;
    }

    /** A colour resource. */
    public LockTableView setTableContentTextColor(int colorRes) {
        this.tableContentTextColor = colorRes;
        return this;
    }

    public LockTableView setNullableString(String nullableString) {
        this.nullableString = nullableString;
        return this;
    }

    public LockTableView setTableViewListener(OnTableViewListener listener) {
        this.tableViewListener = listener;
        return this;
    }

    public XRecyclerView getTableScrollView() {
        return tableScrollView;
    }

    public void show() {
        final int[] widths = columnWidths();
        HorizontalScrollView scroller = new HorizontalScrollView(context);
        scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (tableViewListener != null) {
                tableViewListener.onTableViewScrollChange(x, y);
            }
        });
        int total = 0;
        for (int width : widths) {
            total += width;
        }
        tableScrollView.setLayoutManager(new LinearLayoutManager(context));
        tableScrollView.setNestedScrollingEnabled(false);
        tableScrollView.setAdapter(new RowAdapter(widths));
        scroller.addView(tableScrollView, new ViewGroup.LayoutParams(total, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.removeAllViews();
        contentView.addView(scroller, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private int columnCount() {
        int columns = 0;
        for (List<String> row : tableData) {
            columns = Math.max(columns, row.size());
        }
        return columns;
    }

    private String cellText(int row, int column) {
        List<String> cells = tableData.get(row);
        String value = column < cells.size() ? cells.get(column) : null;
        return TextUtils.isEmpty(value) ? nullableString : value;
    }

    private int[] columnWidths() {
        int columns = columnCount();
        int[] widths = new int[columns];
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textViewSize, context.getResources().getDisplayMetrics()));
        for (int column = 0; column < columns; column++) {
            Integer fixed = columnWidthsDp.get(column);
            if (fixed != null) {
                widths[column] = dp(fixed);
                continue;
            }
            float widest = 0;
            for (int row = 0; row < tableData.size(); row++) {
                widest = Math.max(widest, paint.measureText(cellText(row, column)));
            }
            int width = (int) widest + 2 * dp(cellPadding);
            widths[column] = Math.max(dp(minColumnWidth), Math.min(dp(maxColumnWidth), width));
        }
        return widths;
    }

    private int color(int colorRes, int fallback) {
        return colorRes == 0 ? fallback : ContextCompat.getColor(context, colorRes);
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int[] widths;

        RowAdapter(int[] widths) {
            this.widths = widths;
        }

        @Override
        public int getItemCount() {
            return tableData.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int width : widths) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewSize);
                int padding = dp(cellPadding);
                cell.setPadding(padding, padding, padding, padding);
                cell.setMinHeight(dp(minRowHeight));
                cell.setMaxHeight(dp(maxRowHeight));
                cell.setEllipsize(TextUtils.TruncateAt.END);
                row.addView(cell, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            boolean head = position == 0;
            row.setBackgroundColor(head ? color(firstRowBackgroundColor, 0xFFEEEEEE) : 0);
            for (int column = 0; column < row.getChildCount(); column++) {
                TextView cell = (TextView) row.getChildAt(column);
                cell.setText(cellText(position, column));
                cell.setTextColor(head ? color(tableHeadTextColor, 0xFF333333) : color(tableContentTextColor, 0xFF666666));
            }
        }
    }
}
