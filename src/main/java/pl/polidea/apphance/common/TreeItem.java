/*
 * Base for named tree nodes; subclasses render themselves as a JSON name/value fragment and handle
 * their own parceling.
 */
package pl.polidea.apphance.common;

import android.os.Parcelable;

abstract class TreeItem implements Parcelable {
	
	// fields
	
	protected String name;
	
	// public methods
	
	protected TreeItem() {
		this.name = null;
	}
	
	public TreeItem(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public abstract String toJSON();
}
