/*
 * A named inner node of a Tree whose children may be values or further branches. It renders them
 * as a nested JSON object and parcels its name followed by its children.
 */
package pl.polidea.apphance.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class TreeBranch extends TreeItem {
	
	// fields
	
	private final List items = new ArrayList();
	
	// public methods
	
	public TreeBranch() {
		super();
	}
	
	public TreeBranch(String name) {
		super(name);
	}
	
	public TreeBranch(String name, Collection<TreeItem> items) {
		
		super(name);
		this.items.addAll(items);
	}
	
	public List<TreeItem> getItems() {
		return items;
	}
	
	@Override
	public String toJSON() {
		
		StringBuilder builder = new StringBuilder();
		
		// Renders as "name": { followed by each child's fragment, with commas between children and
		// a newline after each.
		builder.append("\"" + name + "\": ");
		builder.append("{\n");
		
		for (int n = 0; n < items.size(); n++) {
			
			TreeItem item = (TreeItem)items.get(n);
			
			builder.append(item.toJSON());
			
			if (n + 1 < items.size())
				builder.append(",");
			
			builder.append("\n");
		}
		
		builder.append("}");
		
		return builder.toString();
	}
	
	public TreeBranch(Parcel parcel) {
		readFromParcel(parcel);
	}

	// Parcelable
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		// The name must come before the list here and in readFromParcel, which fills the same
		// final list.
		dest.writeString(name);
		dest.writeList(items);
	}
	
	@SuppressWarnings("unchecked")
	public void readFromParcel(Parcel source) {
		
		name = source.readString();
		source.readList(items, TreeItem.class.getClassLoader());
	}
	
	public static final Parcelable.Creator<TreeBranch> CREATOR = new Parcelable.Creator<TreeBranch>() {
		public TreeBranch createFromParcel(Parcel in) {
			return new TreeBranch(in);
		}

		public TreeBranch[] newArray(int size) {
			return new TreeBranch[size];
		}
	};
}
