/*
 * Holds a tree of named branches and values addressed by slash-separated paths such as a/b/c, and
 * turns it into JSON text or a flat map keyed by full path. setValue and attachTree create missing
 * branches through branchForSegments, while getValue only walks existing branches and returns null
 * on any miss. fromJSONObject builds a tree from org.json objects, with nested objects as
 * branches. getItems returns the live list, and items cross processes as a Parcelable list of
 * TreeItem subclasses.
 */
package pl.polidea.apphance.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Tree implements Parcelable {
	
	// constants
	
	public static final String PATH_SEPARATOR = "/";
	
	// fields

	private final List items = new ArrayList();
	
	// public methods
	
	public Tree() {
	}
	
	/**
	 * Adds the other tree's top-level items, as the same objects, under the branch at path, which
	 * is created if needed. A path with no segments, such as a lone separator, adds them at the
	 * root.
	 */
	public void attachTree(String path, Tree tree) {
		
		TreeBranch branch = branchForPath(path);
		
		if (branch != null)
			branch.getItems().addAll(tree.getItems());
		else
			getItems().addAll(tree.getItems());
	}
	
	public List<TreeItem> getItems() {
		return items;
	}
	
	public Object getValue(String path) {
		
		if (path.length() == 0)
			return null;
		
		String[] components = path.split(PATH_SEPARATOR);
		
		if (components.length == 0)
			return null;
		
		List<TreeItem> currentItems = getItems();
		
		// Walks every component but the last through branches, and a missing name or a value in
		// the middle ends the walk. For a/b/c it enters a, then b, and then looks for a value
		// named c.
		for (int n = 0; (n + 1) < components.length && currentItems != null && !currentItems.isEmpty(); n++) {

			TreeItem item = findItem(currentItems, components[n]);
			
			if (item != null && item instanceof TreeBranch)
				currentItems = ((TreeBranch)item).getItems();
			else
				currentItems = null;
		}
		
		if (currentItems != null) {
			
			TreeItem item = findItem(currentItems, components[components.length - 1]);
			
			if (item != null && item instanceof TreeValue)
				return ((TreeValue)item).getValue();
		}
		
		return null;
	}
	
	public static Tree fromJSON(String text) {
		
		try {
			return fromJSONObject(new JSONObject(text));
		}
		catch (JSONException e) {
			return null;
		}
	}
	
	public static Tree fromJSONObject(JSONObject object) {
		
		if (object == null)
			return null;
		
		Tree tree = new Tree();
		
		try {

			JSONArray names = object.names();

			if (names != null) {

				for (int n = 0; n < names.length(); n++) {
					
					String name = names.getString(n);
					// Nested objects become branches, and arrays, JSONObject.NULL and plain values
					// are stored as they are. Names go through the path methods, so a name
					// containing a slash becomes nested branches.
					Object value = object.get(name);
					
					if (value instanceof JSONObject)
						tree.attachTree(name, Tree.fromJSONObject((JSONObject)value));
					else
						tree.setValue(name, value);
				}
			}
		}
		catch (JSONException e) {
			return null;
		}
		
		return tree;
	}

	public void setValue(String path, Object value) {

		if (path.length() == 0)
			throw new IllegalArgumentException("Empty path.");

		String[] components = path.split(PATH_SEPARATOR);
		
		if (components.length == 0)
			throw new IllegalArgumentException("Invalid path.");
		
		List<TreeItem> currentItems = null;
		
		// All components but the last name the parent branch, which is created if missing: x/y/z
		// ensures branches x and y, then sets z inside y.
		if (components.length > 1) {
		
			String[] branchComponents = new String[components.length - 1];
			
			for (int n = 0; n < branchComponents.length; n++)
				branchComponents[n] = components[n];
			
			currentItems = branchForSegments(branchComponents).getItems();
		}
		else
			currentItems = getItems();
		
		if (currentItems != null) {
			
			String lastComponent = components[components.length - 1];
			
			// An existing value is overwritten in place, so setting a path again adds no
			// duplicate; a branch with that name is rejected.
			TreeItem item = findItem(currentItems, lastComponent);
			
			if (item == null)
				currentItems.add(new TreeValue(lastComponent, value));
			else if (item instanceof TreeValue)
				((TreeValue)item).value = value;
			else
				throw new IllegalArgumentException("Path leads to branch instead of value.");
		}
	}
	
	public Map<String, Object> toFlat() {
		
		Map<String, Object> map = new HashMap<String, Object>();
		// A depth-first walk with an explicit stack, each entry pairing the path built so far with
		// its item. A value b under branch a is stored under the key a/b.
		Stack<PathItemPair> stack = new Stack<PathItemPair>();
		
		for (TreeItem item : (List<TreeItem>)items) {
			stack.push(PathItemPair.create(item.getName(), item));
		}
		
		while (!stack.empty()) {
			
			PathItemPair pair = stack.pop();
			Object object = pair.second;
			
			if (object instanceof TreeValue) {
				
				TreeValue value = (TreeValue)object;
				map.put((String)pair.first, value.getValue());
			}
			else {
				
				TreeBranch branch = (TreeBranch)object;
				
				for (TreeItem item : branch.getItems())
					stack.push(PathItemPair.create(pair.first + PATH_SEPARATOR + item.getName(), item));
			}
		}		
		
		return map;
	}

	public String toJSON() {
		
		StringBuilder builder = new StringBuilder();
		
		// Each top-level item adds its own name: value fragment, with commas between items and a
		// newline after each, inside one pair of braces.
		builder.append("{");
		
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
	
	@Override
	public String toString() {
		return toJSON();
	}
	
	// private methods
	
	private TreeBranch branchForPath(String path) {
		
		String[] components = path.split(PATH_SEPARATOR);
		
		return branchForSegments(components);
	}
	
	private TreeBranch branchForSegments(String[] segments) {
		
		// Returns null only when there are no segments. Any segment without a branch of that name
		// gets a new empty branch appended, so otherwise the walk always ends on a branch.
		TreeBranch currentBranch = null;
		List<TreeItem> currentItems = getItems();
		
		for (int n = 0; n < segments.length && currentItems != null; n++) {
			
			TreeItem item = findItem(currentItems, segments[n]);
			
			if (item == null || !(item instanceof TreeBranch)) {
				item = new TreeBranch(segments[n]);
				currentItems.add(item);
			}
		
			currentBranch = (TreeBranch)item;
			currentItems = currentBranch.getItems();
		}
		
		return currentBranch;
	}
	
	private TreeItem findItem(List items, String name) {
		
		if (items == null)
			throw new IllegalArgumentException();

		for (TreeItem item : (List<TreeItem>)items) {
			if (item.getName().equals(name))
				return item;
		}
		
		return null;
	}

	// Parcelable
	
	public Tree(Parcel parcel) {
		readFromParcel(parcel);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each item is written as a Parcelable and rebuilt through its CREATOR when readFromParcel
		// reads the list.
		dest.writeList(items);
	}
	
	@SuppressWarnings("unchecked")
	public void readFromParcel(Parcel source) {
		source.readList(items, Tree.class.getClassLoader());
	}

	public static final Parcelable.Creator<Tree> CREATOR = new Parcelable.Creator<Tree>() {
		public Tree createFromParcel(Parcel in) {
			return new Tree(in);
		}

		public Tree[] newArray(int size) {
			return new Tree[size];
		}
	};
}
