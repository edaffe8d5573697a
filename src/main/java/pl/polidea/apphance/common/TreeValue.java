/*
 * A named leaf of a Tree that holds any object. It renders that object as the value half of a JSON
 * name/value fragment and parcels the name, then the value.
 */
package pl.polidea.apphance.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

final class TreeValue extends TreeItem {
	
	// fields
	
	Object value = null;
	
	// public methods
	
	public TreeValue(String name, Object value) {
		super(name);
		this.value = value;
	}
	
	public Object getValue() {
		return value;
	}
	
	@Override
	public String toJSON() {

		String result = "\"" + name + "\": ";
		
		result += toJsonValue(value);
		
		return result;
	}
	
	// private methods
	
	private String toJsonValue(Object value) {
		
		if (value == null)
			return "null";
		else if (value instanceof String)
			return "\"" + value.toString().replace("\"", "\\\"").replace("\n", "\\n") + "\"";
		else if (value.getClass().isArray() || value instanceof Collection) {
			
			// Object arrays are copied into a list so arrays and collections take one path. Each
			// element is rendered recursively inside brackets, separated by commas and newlines.
			Collection sourceItems = value.getClass().isArray() ? new ArrayList() : (Collection)value;
			
			if (value.getClass().isArray()) {
				
				for (Object obj : (Object[])value)
					sourceItems.add(obj);
			}
			
			StringBuilder buffer = new StringBuilder();
			
			buffer.append("[\n");
			
			Iterator targets = sourceItems.iterator();
			
			for (int n = 0; n < sourceItems.size(); n++) {
				
				buffer.append(toJsonValue(targets.next()));
				
				if (n + 1 < sourceItems.size())
					buffer.append(",");
				
				buffer.append("\n");
			}
			
			buffer.append("]");
			
			return buffer.toString();
		}
		else if (value instanceof Tree)
			return ((Tree)value).toJSON();
		else
			return value.toString();
	}
	
	// Parcelable
	
	public TreeValue(Parcel parcel) {
		readFromParcel(parcel);		
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		dest.writeString(name);
		// writeValue records the value's type so readValue can rebuild it, and readFromParcel must
		// read the name and value in this order.
		dest.writeValue(value);
	}
	
	public void readFromParcel(Parcel source) {
		
		name = source.readString();
		value = source.readValue(null);
	}
	
	public static final Parcelable.Creator<TreeValue> CREATOR = new Parcelable.Creator<TreeValue>() {
		public TreeValue createFromParcel(Parcel in) {
			return new TreeValue(in);
		}
		
		public TreeValue[] newArray(int size) {
			return new TreeValue[size];
		}
	};
}
