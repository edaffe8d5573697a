/*
 * Captures where an error happened as a file name, line number, Class.method name and plain-text
 * stack trace, and passes it between Android components as a Parcelable. The static factories
 * build it from a raw trace string, a StackTraceElement array or a Throwable. They take the
 * location from the first frame and format every frame through formatStackTrace. toTree copies the
 * four fields into a flat Tree for JSON output, and the parcel methods must keep one field order.
 */
package pl.polidea.apphance.common;

import android.os.Parcel;
import android.os.Parcelable;

public class DebugInfo implements Parcelable {
	
	// fields
	
	private String file;
	private int line;
	private String function;
	private String stacktrace;
	
	// public methods
	
	public DebugInfo() {
		this.file = "";
		this.line = 0;
		this.function = "";
		this.stacktrace = "";
	}
	
	public DebugInfo(String file) {
		this.file = file;
		this.line = 0;
		this.function = "";
		this.stacktrace = "";
	}

	public DebugInfo(String file, int line) {
		this.file = file;
		this.line = line;
		this.function = "";
		this.stacktrace = "";
	}
	
	public DebugInfo(String file, int line, String function) {
		this.file = file;
		this.line = line;
		this.function = function;
		this.stacktrace = "";
	}
	
	public DebugInfo(String file, int line, String function, String stacktrace) {
		this.file = file;
		this.line = line;
		this.function = function;
		this.stacktrace = stacktrace;
	}

	/**
	 * Writes one line per frame as Class.method (File:line) plus a newline, e.g. Foo.bar
	 * (Foo.java:42); null input gives null and an empty array gives an empty string.
	 */
	private static String formatStackTrace(StackTraceElement[] stackTrace) {
		
		if (stackTrace == null)
			return null;

		StringBuilder result = new StringBuilder();
		
		for (StackTraceElement element : stackTrace) {
			
			result.append(element.getClassName() + "." + element.getMethodName());
			result.append(" (" + element.getFileName() + ":" + element.getLineNumber() + ")");
			result.append("\n");
		}
		
		return result.toString();
	}

	public static DebugInfo fromStacktrace(String stacktrace) {
		
		DebugInfo info = new DebugInfo();
		
		info.stacktrace = stacktrace;

		return info;
	}
	
	public static DebugInfo fromStacktrace(StackTraceElement[] stacktrace) {

		if (stacktrace == null)
			return null;
		
		// An empty array still yields an object, with the stack trace set to (empty) and every
		// other field left at its default.
		if (stacktrace.length == 0)
			return fromStacktrace("(empty)");
		
		StackTraceElement e = stacktrace[0];

		String file = e.getFileName();
		int line = e.getLineNumber();
		String function = e.getClassName() + "." + e.getMethodName();
		String formattedStackTrace = formatStackTrace(stacktrace);

		return new DebugInfo(file, line, function, formattedStackTrace);
	}
	
	/**
	 * Location fields come only from the top frame of the outermost throwable, or stay empty and 0
	 * if it has no frames. The trace text walks the cause chain, adding each throwable's frames
	 * and then a caused-by line with the next cause's class and message.
	 */
	public static DebugInfo fromThrowable(Throwable error) {
		
		StackTraceElement[] top = error.getStackTrace();
		StackTraceElement e = top.length > 0 ? top[0] : null;

		String file = e != null ? e.getFileName() : "";
		int line = e != null ? e.getLineNumber() : 0;
		String function = e != null ? e.getClassName() + "." + e.getMethodName() : "";
		StringBuilder formattedStackTrace = new StringBuilder();

		Throwable current = error;
		
		while (current != null) {

			formattedStackTrace.append(formatStackTrace(current.getStackTrace()));
			
			if (current.getCause() != null) {
				
				Throwable cause = current.getCause();
				formattedStackTrace.append("--- caused by "
						+ cause.getClass().getName() + " ("
						+ cause.getMessage() + ")\n");
			}

			current = current.getCause();
		}
		
		return new DebugInfo(file, line, function,
				formattedStackTrace.toString());
	}

	public String getFile() {
		return file;
	}

	public String getFunction() {
		return function;
	}

	public int getLine() {
		return line;
	}
	
	public String getStacktrace() {
		return stacktrace;
	}
	
	public Tree toTree() {
		Tree tree = new Tree();		
		tree.setValue("stacktrace", stacktrace);
		tree.setValue("file", file);
		tree.setValue("line", Integer.valueOf(line));
		tree.setValue("function", function);
		return tree;
	}

	/**
	 * Defaults are set before readFromParcel, which overwrites them in the order writeToParcel
	 * wrote them.
	 */
	public DebugInfo(Parcel parcel) {
		this.file = "";
		this.line = 0;
		this.function = "";
		this.stacktrace = "";
		
		readFromParcel(parcel);
	}
	
	// Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(stacktrace);
		dest.writeString(file);
		dest.writeInt(line);
		dest.writeString(function);
	}
	
	public void readFromParcel(Parcel source) {
		stacktrace = source.readString();
		file = source.readString();
		line = source.readInt();
		function = source.readString();
	}

	public static final Parcelable.Creator<DebugInfo> CREATOR = new Parcelable.Creator<DebugInfo>() {
		public DebugInfo createFromParcel(Parcel in) {
			return new DebugInfo(in);
		}

		public DebugInfo[] newArray(int size) {
			return new DebugInfo[size];
		}
	};
}
