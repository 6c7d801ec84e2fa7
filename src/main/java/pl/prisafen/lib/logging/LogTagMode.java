/*
 * Chooses which caller details LogcatTree puts before each message. NONE adds nothing.
 */
package pl.prisafen.lib.logging;

public enum LogTagMode {
	NONE, METHOD, CLASS, CLASS_AND_LINE, ALL
}
