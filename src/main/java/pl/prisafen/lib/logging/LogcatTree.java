/*
 * Sends log calls to Android logcat, taking the tag from the caller's simple class name. Unless
 * the mode is NONE, it prefixes the message with caller details parsed by StackElementInfo. Each
 * level method joins its arguments with spaces and calls log. log captures a stack trace, resolves
 * the tag, adds the prefix and any throwable's stack text, and prints the result. Messages of 4000
 * characters or more are split across several entries. The fixed frame indexes rely on the exact
 * call depth from the caller through these methods.
 */
package pl.prisafen.lib.logging;

import android.util.Log;

import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.log.LogTree;

public class LogcatTree implements LogTree {
	/**
	 * Strips the numeric suffix of an anonymous class, so Foo$1 becomes Foo.
	 */
	private static final Pattern ANONYMOUS_SUFFIX = Pattern.compile("\\$\\d+$");
	/**
	 * Per-thread tag override. When it is set, resolveTag uses it for one call and then clears it.
	 */
	private static final ThreadLocal<String> explicitTag = new ThreadLocal<String>();
	
	private final LogTagMode tagMode;
	private final String defaultTag;
	
	public LogcatTree(String defaultTag) {
		this(defaultTag, LogTagMode.NONE);
	}
	
	public LogcatTree(String defaultTag, LogTagMode mode) {
		// A null default tag becomes the empty string, so prepending it never adds "null".
		this.defaultTag = Strings.nullToEmpty(defaultTag);
		// A null mode fails here with NullPointerException, so formatMessage never switches on
		// null.
		this.tagMode = Preconditions.checkNotNull(mode);
	}
	
	private StackTraceElement[] getStackTrace() {
		StackTraceElement[] stackTrace = new Throwable().getStackTrace();
		// throw exception if stacktrace does not have enough elements
		if (stackTrace.length < 6) {
			throw new IllegalStateException(
					"Synthetic stacktrace didn't have enough elements: are you using proguard?");
		}
		return stackTrace;
	}
	
	private String resolveTag(StackTraceElement[] stackTrace) {
		String tag = explicitTag.get();
		if (tag != null) {
			explicitTag.remove();
		} else {
			// Index 5 of this trace is the same caller frame as index 4 of the trace taken
			// directly in log, because getStackTrace adds one frame.
			tag = stackTrace[5].getClassName();
			Matcher m = ANONYMOUS_SUFFIX.matcher(tag);
			if (m.find()) {
				tag = m.replaceAll("");
			}
			// Keeps the text after the last dot and prepends defaultTag. For example, "App" with
			// com.x.MainActivity$2 gives "AppMainActivity".
			tag = defaultTag + tag.substring(tag.lastIndexOf('.') + 1);
		}
		return tag;
	}
	
	private String formatMessage(String className, String methodName, String lineNumber) {
		String message;
		switch (tagMode) {
			case METHOD:
				message = String.format("%s ", methodName);
				break;
			case CLASS:
				message = String.format("%s.%s ", className, methodName);
				break;
			case CLASS_AND_LINE:
				message = String.format("%s:%s ", className, lineNumber);
				break;
			case ALL:
				message = String.format("%s:%s %s ", className, lineNumber, methodName);
				break;
			// NONE reaches this branch and throws, so callers must skip formatMessage for that
			// mode, as log does.
			default:
				throw new IllegalStateException(tagMode.name());
		}
		return message;
	}
	
	private static String joinArgs(String message, Object... args) {
		// With no arguments the message is returned as given, including null.
		if (args.length == 0) {
			return message;
		}
		
		message = message == null ? "null" : message;
		StringBuilder joinedMessage = new StringBuilder(message);
		
		for (Object a : args) {
			// A message "load" with arguments 3 and null gives "load 3 null".
			joinedMessage.append(' ').append(a == null ? "null" : a.toString());
		}
		
		return joinedMessage.toString();
	}
	
	@Override public void verbose(String message, Object... args) {
		log(Log.VERBOSE, joinArgs(message, args), null);
	}
	
	@Override public void debug(String message, Object... args) {
		log(Log.DEBUG, joinArgs(message, args), null);
	}
	
	@Override public void info(String message, Object... args) {
		log(Log.INFO, joinArgs(message, args), null);
	}
	
	/**
	 * Exceptions logged here use INFO priority, while logWtf uses ERROR.
	 */
	@Override public void logException(Throwable t, String message, Object... args) {
		log(Log.INFO, joinArgs(message, args), t);
	}
	
	@Override public void warn(String message, Object... args) {
		log(Log.WARN, joinArgs(message, args), null);
	}
	
	@Override public void error(String message, Object... args) {
		log(Log.ERROR, joinArgs(message, args), null);
	}
	
	@Override public void logWtf(Throwable t, String message, Object... args) {
		log(Log.ERROR, joinArgs(message, args), t);
	}
	
	private void log(int priority, String message, Throwable throwable) {
		StackTraceElement[] stackTrace = getStackTrace();
		
		String tag = resolveTag(stackTrace);
		String msgPrefix = "";
		if (tagMode != LogTagMode.NONE) {
			// This trace lacks the getStackTrace frame, so index 4 points at the same caller frame
			// that resolveTag read at index 5.
			StackTraceElement element = new Throwable().getStackTrace()[4];
			String elementString = element.toString();
			
			StackElementInfo elementInfo = StackElementInfo.parse(elementString);
			if (elementInfo == null) {
				// Thrown when the frame text fails StackElementInfo's pattern, for example a frame
				// ending in "(Native Method)".
				throw new IllegalStateException(element.toString());
			}
			String className = elementInfo.mClassName;
			String methodName = elementInfo.methodName;
			String lineNumber = elementInfo.lineNumber;
			
			msgPrefix = formatMessage(className, methodName, lineNumber);
		}
		
		message = msgPrefix + message;
		if (throwable != null) {
			message = message + "\n" + Log.getStackTraceString(throwable);
		}
		if (message == null) {
			message = "null";
		}
		
		// Messages under 4000 characters print as one entry. Longer ones split on newlines, and
		// any line over 4000 splits into fixed chunks: a 9000-character line prints as 4000, 4000
		// and 1000. A line of exactly 4000 prints whole.
		if (message.length() < 4000) {
			Log.println(priority, tag, message);
		} else {
			String[] lines = message.split("\\n");
			
			for (String line : lines) {
				if (line.length() > 4000) {
					for (String chunk : Splitter.fixedLength(4000).split(line)) {
						Log.println(priority, tag, chunk);
					}
				} else {
					Log.println(priority, tag, line);
				}
			}
		}
	}
	
}
