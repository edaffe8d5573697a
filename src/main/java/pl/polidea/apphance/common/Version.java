/*
 * A version number and name that can be passed as a Parcelable and turned into a flat Tree with
 * number and name entries for JSON output.
 */
package pl.polidea.apphance.common;

import android.os.Parcel;
import android.os.Parcelable;

public class Version implements Parcelable {

	private int number = 0;
	private String name = null;
	
	public Version() {
	}
	
	public Version(int number, String name) {
		this.number = number;
		this.name = name;
	}

	public int getNumber() {
		return number;
	}
	
	public String getName() {
		return name;
	}
	
	public Tree toTree() {
		Tree tree = new Tree();		
		tree.setValue("number", Integer.valueOf(number));
		tree.setValue("name", name);
		return tree;
	}
	
	public Version(Parcel parcel) {
		readFromParcel(parcel);
	}

	// Parcelable
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// readFromParcel reads the int first and then the string, so both sides must keep this
		// order.
		dest.writeInt(number);
		dest.writeString(name);
	}
	
	public void readFromParcel(Parcel source) {
		number = source.readInt();
		name = source.readString();
	}
	
	public static final Parcelable.Creator<Version> CREATOR = new Parcelable.Creator<Version>() {
		public Version createFromParcel(Parcel in) {
			return new Version(in);
		}

		public Version[] newArray(int size) {
			return new Version[size];
		}
	};
}
