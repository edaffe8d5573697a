// Stands in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (not served): a
// bottom dialog with the app's layout on top and one list per level below (up to three, linked:
// the second shows the children of the first's choice, the third those of the second's).
// returnData() hands the chosen positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds up to three linked option lists and the chosen position on each. setPicker fills the first
 * list, and select then cascades down: each lower level is reset to 0 and refilled from the
 * children of the choices above. Choosing row 2 on level 0 sets selected to {2, 0, 0} and fills
 * level 1 from options2[2]; a missing or short child list leaves a level empty. In this stub the
 * levels are ListViews side by side in a bottom Dialog 220 dp high, where Android-PickerView draws
 * scrolling wheels.
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final Dialog dialog;
    private final ListView[] lists = new ListView[3];
    private final int[] selected = new int[3];
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes, CustomListener customListener) {
        this.context = context;
        this.listener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (layoutRes != 0) {
            FrameLayout top = new FrameLayout(context);
            View custom = LayoutInflater.from(context).inflate(layoutRes, top, false);
            top.addView(custom);
            root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int height = (int) (220 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < lists.length; i++) {
            final int level = i;
            ListView list = new ListView(context);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setOnItemClickListener((parent, view, position, id) -> select(level, position));
            list.setVisibility(View.GONE);
            row.addView(list, new LinearLayout.LayoutParams(0, height, 1f));
            lists[i] = list;
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1 == null ? Collections.<T>emptyList() : options1;
        this.options2 = options2;
        this.options3 = options3;
        lists[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        lists[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        lists[0].setVisibility(View.VISIBLE);
        selected[0] = 0;
        fill(0, this.options1);
        select(0, 0);
    }

    private void select(int level, int position) {
        selected[level] = position;
        if (lists[level].getCount() > position) {
            lists[level].setItemChecked(position, true);
        }
        if (level == 0) {
            selected[1] = 0;
            fill(1, child(options2, selected[0]));
            select(1, 0);
        } else if (level == 1) {
            selected[2] = 0;
            fill(2, child(child(options3, selected[0]), selected[1]));
            if (lists[2].getCount() > 0) {
                lists[2].setItemChecked(0, true);
            }
        }
    }

    private static <E> List<E> child(List<List<E>> levels, int index) {
        if (levels == null || index < 0 || index >= levels.size() || levels.get(index) == null) {
            return Collections.emptyList();
        }
        return levels.get(index);
    }

    private void fill(int level, List<?> items) {
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        lists[level].setAdapter(new ArrayAdapter<String>(context, 0, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CheckedTextView view = convertView instanceof CheckedTextView ? (CheckedTextView) convertView : new CheckedTextView(context);
                int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
                view.setPadding(padding, padding, padding, padding);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(16);
                view.setText(getItem(position));
                view.setTextColor(((ListView) parent).isItemChecked(position) ? 0xFF3F7CF5 : 0xFF333333);
                return view;
            }
        });
        lists[level].clearChoices();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the chosen positions to the listener. */
    public void returnData() {
        if (listener != null) {
            // The view argument is always null in this stub, whereas the library passes the view
            // it recorded as clicked.
            listener.onOptionsSelect(selected[0], selected[1], selected[2], null);
        }
    }
}
