package wheel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Numeric Wheel adapter.
 */
public class NumericWheelAdapter extends AbstractWheelAdapter {

	/**
	 * The default max value
	 */
	public static final int DEFAULT_MAX_VALUE = 9;

	// Values
	private int minValue;
	private int maxValue;

	// format
	private String format;

	/**
	 * Default constructor
	 */
	public NumericWheelAdapter(Context context) {
		// The default range is 0 to 9, which gives 10 items.
		this(context, 0, DEFAULT_MAX_VALUE, 0);
	}

	/**
	 * Constructor
	 *
	 * @param context     the current context
	 * @param minValue    the wheel min value
	 * @param maxValue    the wheel max value
	 * @param currentIndex 当前选中的index
	 */
	public NumericWheelAdapter(Context context, int minValue, int maxValue, int currentIndex) {
		this(context, minValue, maxValue, currentIndex, null);
	}

	/**
	 * Constructor
	 *
	 * @param context     the current context
	 * @param minValue    the wheel min value
	 * @param maxValue    the wheel max value
	 * @param currentIndex 当前选中的index
	 * @param format      the format string
	 */
	public NumericWheelAdapter(Context context, int minValue, int maxValue, int currentIndex, String format) {
		super(context, TEXT_VIEW_ITEM_RESOURCE, 0, currentIndex,18,14);
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.format = format;
	}

	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		return super.getItem(index, cachedView, parent);
	}

	@Override
	public int getItemsCount() {
		// Both ends are included. For example, min 1 and max 12 give 12 items; if max is below
		// min, the count is zero or negative and no item is shown.
		return maxValue - minValue + 1;
	}

	@Override
	public CharSequence getItemText(int index) {
		if (index >= 0 && index < getItemsCount()) {
			int value = minValue + index;
			// Index 0 maps to minValue. For example, with min 1 and format "%02d", index 0 shows
			// "01".
			return format != null ? String.format(format, value) : Integer.toString(value);
		}
		return null;
	}
}
