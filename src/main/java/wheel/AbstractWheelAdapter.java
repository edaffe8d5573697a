package wheel;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.uf.commonlibrary.R;

import java.util.ArrayList;

/**
 * Abstract Wheel adapter.
 */
public abstract class AbstractWheelAdapter extends BaseWheelAdapter {

    /**
     * 设置item的字体大小
     */
    private int textSize = 17;

    /**
     * These sizes belong to each adapter and are set by its constructor.
     */
    private int selectedTextSize = 17;

    private int currentIndex;

    /**
     * Each distinct TextView given out by getItem is kept once, in first-use order.
     */
    private ArrayList<View> testViews = new ArrayList<>();
    /**
     * Text view resource. Used as a default view for adapter.
     */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;

    // Text settings
    private String label = "";

    // Context
    protected Context context;

    // Layout inflater
    protected LayoutInflater inflater;

    // Items resources
    protected int itemResource;
    protected int itemTextResource;
    protected int emptyItemResource;

    /**
     * Constructor
     *
     * @param context          the current context
     * @param itemResource     the resource ID for a layout file containing a TextView to use when
     *                         instantiating views
     * @param itemTextResource the resource ID for a text view in the item layout
     */
    protected AbstractWheelAdapter(Context context, int itemResource, int itemTextResource, int currentIndex, int selectedTextSize, int textSize) {
        this.context = context;
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
        this.currentIndex = currentIndex;
        this.selectedTextSize = selectedTextSize;
        this.textSize = textSize;
        // Needed by getView to inflate item layouts that are not the plain TextView.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Applies only to plain TextView items. getItem then overrides this 14sp with the selected or
     * normal size.
     */
    protected void styleTextView(TextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
        view.setGravity(Gravity.CENTER);
        view.setLines(1);
        view.setPadding(0, SizeUtils.dp2px(2), 0, SizeUtils.dp2px(2));
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {

        if (convertView == null) {
            // The empty resource defaults to 0, and getView returns null for 0, so no empty item
            // is shown unless a resource is set.
            convertView = getView(emptyItemResource, parent);
        }

        if (emptyItemResource == TEXT_VIEW_ITEM_RESOURCE
                && convertView instanceof TextView) {
            // 样式
            styleTextView((TextView) convertView);
        }
        return convertView;
    }

    public int getEmptyItemResource() {
        return emptyItemResource;
    }

    /**
     * 字体大小
     */
    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {

        // An index outside 0 to count minus 1 returns null without reading any item text.
        if (index >= 0 && index < getItemsCount()) {
            if (convertView == null) {
                convertView = getView(itemResource, parent);
            }
            TextView textView = getTextView(convertView, itemTextResource);

            if (!testViews.contains(textView))
                testViews.add(textView);

            if (textView != null) {
                // 设置数值
                CharSequence text = getItemText(index);
                if (text == null) {
                    text = "";
                }
                // The label is appended to every item. For example, text "12" with label "h" shows
                // "12h".
                textView.setText(String.format("%s%s", text, label));

                // The basic style is applied first so that the size and colour set below take
                // effect.
                if (itemResource == TEXT_VIEW_ITEM_RESOURCE) {
                    // 不传布局，样式
                    styleTextView(textView);
                }

                // Only the item at currentIndex gets the selected size and colour. Calling
                // setCurrentIndex affects views built after that call.
                if (index == currentIndex) {
                    textView.setTextSize(selectedTextSize);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));

                } else {
                    textView.setTextSize(textSize);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                }
            }

            return convertView;
        }
        return null;
    }

    public int getItemResource() {
        return itemResource;
    }

    public int getItemTextResource() {
        return itemTextResource;
    }

    public String getLabel() {
        return label;
    }

    public ArrayList<View> getTestViews() {
        return testViews;
    }

    protected abstract CharSequence getItemText(int index);

    /**
     * Returns text view associated with specified view:
     * the view itself if no resource ID is given and it is a TextView,
     * the child with the resource ID if one is given, else null
     *
     * @param view       the view to get text view from
     * @param resourceID the text resource Id
     * @return the text view
     */
    public TextView getTextView(View view, int resourceID) {
        try {
            if (resourceID == 0 && view instanceof TextView) {
                return (TextView) view;
            } else if (resourceID != 0) {
                // A non-zero ID that points to a view other than a TextView causes
                // ClassCastException, which is rethrown below as IllegalStateException.
                return view.findViewById(resourceID);
            } else {
                return null;
            }
        } catch (ClassCastException e) {
            Log.e("AbstractWheelAdapter", "You must supply a resource ID for a TextView");
            throw new IllegalStateException(
                    "AbstractWheelAdapter requires the resource ID to be a TextView", e);
        }
    }

    /**
     * Returns view for specified parameters
     *
     * @param resource the resource ID
     * @param parent   the optional parent
     * @return the item view or null
     */
    public View getView(int resource, ViewGroup parent) {
        switch (resource) {
            case 0:
                return null;
            case TEXT_VIEW_ITEM_RESOURCE:
                return new TextView(context);
            default:
                // The view is inflated with attachToRoot false, so the wheel adds it to the parent
                // itself.
                return inflater.inflate(resource, parent, false);
        }
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * Sets empty item resource
     *
     * @param emptyItemResource the empty item resource to set
     */
    public void setEmptyItemResource(int emptyItemResource) {
        this.emptyItemResource = emptyItemResource;
    }

    /**
     * Sets item resouce
     *
     * @param itemResource the item resource to set
     */
    public void setItemResource(int itemResource) {
        this.itemResource = itemResource;
    }

    /**
     * Sets text view resouce in item
     *
     * @param itemResource the text view resource to set
     */
    public void setItemTextResource(int itemResource) {
        this.itemTextResource = itemResource;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
