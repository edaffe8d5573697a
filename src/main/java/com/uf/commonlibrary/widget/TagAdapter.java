/*
 * Binds a list to tag views inside a FlowLayout: once attach has supplied the layout,
 * notifyDataSetChanged rebuilds every tag from scratch, lets the subclass fill each one through
 * bindDataToView, and wires its delete button to onRemoveListener. Removal edits the list,
 * rebuilds, and calls noData when nothing is left. The list is held by reference, so the caller
 * and the adapter see the same changes.
 */
package com.uf.commonlibrary.widget;

import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.uf.commonlibrary.R;

import java.util.List;

/**
 * FlowLayout 的标签：每个标签一段文字（R.id.tv）和一个删除按钮（R.id.iv_delete）。
 * 删除时从数据里移除，删空了回调 noData()。
 */
public abstract class TagAdapter<T> {

    /**
     * Caches found children by id so repeated getView calls on one tag search it once.
     */
    public static class ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        public ViewHolder setText(int id, CharSequence text) {
            TextView tv = getView(id);
            tv.setText(text);
            return this;
        }
    }

    private final List<T> data;
    private FlowLayout flowLayout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    void attach(FlowLayout flowLayout) {
        this.flowLayout = flowLayout;
    }

    public abstract void bindDataToView(ViewHolder holder, int position, T item);

    /**
     * 删除一个标签：从数据里移除并刷新
     */
    public void onRemoveListener(T item) {
        if (data != null) {
            // remove(item) drops the first equal element, so with duplicate tags one click removes
            // only one of them.
            data.remove(item);
        }
        notifyDataSetChanged();
        // noData runs after the rebuild, so an attached layout is already empty when it is called.
        if (getCount() == 0) {
            noData();
        }
    }

    /**
     * 标签删空了
     */
    public void noData() {
    }

    public void notifyDataSetChanged() {
        // Before attach nothing is rendered; the data shows only once a layout is attached.
        if (flowLayout == null) {
            return;
        }
        flowLayout.removeAllViews();
        if (getCount() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            final T item = data.get(i);
            ViewHolder holder = new ViewHolder(createTagView());
            bindDataToView(holder, i, item);
            // Each listener captures its own item rather than the index, so it removes that item
            // whatever position it has reached.
            holder.getView(R.id.iv_delete).setOnClickListener(v -> onRemoveListener(item));
            flowLayout.addView(holder.itemView);
        }
    }

    private View createTagView() {
        android.content.Context context = flowLayout.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout tag = new LinearLayout(context);
        tag.setOrientation(LinearLayout.HORIZONTAL);
        tag.setGravity(Gravity.CENTER_VERTICAL);
        tag.setBackgroundResource(R.drawable.shape_rectangle_blue_blue);
        int pad = (int) (6 * density);
        // Left padding is doubled, 12 dp against 6 dp on the other sides.
        tag.setPadding(pad * 2, pad, pad, pad);
        TextView tv = new TextView(context);
        tv.setId(R.id.tv);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setTextColor(ContextCompat.getColor(context, R.color.tab_color_blue));
        // 长标签的文字只占删除按钮剩下的宽度，删除按钮留在标签里
        tag.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        ImageView delete = new ImageView(context);
        delete.setId(R.id.iv_delete);
        delete.setImageResource(R.mipmap.icon_error);
        // The delete icon is 14 dp square with a 6 dp gap from the text.
        int size = (int) (14 * density);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.leftMargin = pad;
        tag.addView(delete, lp);
        return tag;
    }
}
