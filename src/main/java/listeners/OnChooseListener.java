/*
 * Callback that delivers a chosen PickerItem with two accompanying strings.
 */
package listeners;

import app.wheel.PickerItem;

/**
 * 描述：选择数据结果的选择器
 */
public interface OnChooseListener {
	void onChoose(PickerItem pickerItem, String typeName, String city);
}
