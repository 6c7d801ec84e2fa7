/*
 * Parses the text form of a StackTraceElement, such as "com.x.Foo.bar(Foo.java:12)", into the
 * qualified class, method, file-based class name and line number. parse reports unmatched text
 * through LogRouter.error and returns null. LogcatTree reads the package-private fields directly.
 */
package pl.prisafen.lib.logging;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StackElementInfo {
		// regex for stacktrace - 'toString()' of stack element
	private static final Pattern STACK_PATTERN = Pattern.compile(//
			"^([\\w.$]+)\\." + // class // last $ allow to match anonymous class
			"([\\w<>]+)\\(" + // method
			"(([\\w.]+?)(.java)?:(\\d+)" + // (file:line)(file.java:line)
			"|(Unknown Source))\\)$"); // (Unknown Source)
	
	/**
	 * mClassName holds the source file name without ".java", not the last part of qualifiedClass.
	 */
	final String qualifiedClass;
	final String methodName;
	final String mClassName;
	final String lineNumber;
	
	private StackElementInfo(String qualifiedClass, String methodName, String className, String lineNumber) {
		this.qualifiedClass = qualifiedClass;
		this.methodName = methodName;
		this.mClassName = className;
		this.lineNumber = lineNumber;
	}
	
	static private StackElementInfo create(String qualifiedClass, String methodName, String className, String lineNumber) {
		return new StackElementInfo(qualifiedClass, methodName, className, lineNumber);
	}
	
	@Override
	public String toString() {
		// Uses Commons Lang reflection, so every field appears by name in the output.
		return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this, org.apache.commons.lang3.builder.ToStringStyle.SHORT_PREFIX_STYLE);
	}
	
	/**
	 * For "a.b.Foo$1.run(Foo.java:42)", group 1 is a.b.Foo$1 after backtracking, group 2 is run,
	 * group 4 is Foo and group 6 is 42.
	 */
	public static StackElementInfo parse(String stackString) {
		StackElementInfo result = null;
		Matcher m = STACK_PATTERN.matcher(stackString);
		
		if (m.find()) {
			String qualifiedClass = m.group(1);
			String methodName = m.group(2);
			String unknownSource = m.group(3);
			// Group 3 wraps both source alternatives, so it is never null after a match. It equals
			// "Unknown Source" only for that alternative, which then yields line "0".
			if (unknownSource.equals("Unknown Source")) {
				result = create(qualifiedClass, methodName, "Unknown Source", "0");
			} else {
				String className = m.group(4);
				String lineNumber = m.group(6);
				result = create(qualifiedClass, methodName, className, lineNumber);
			}
		} else {
			app.log.LogRouter.error("[GroupsHolder] match", stackString);
		}
		return result;
	}
}
