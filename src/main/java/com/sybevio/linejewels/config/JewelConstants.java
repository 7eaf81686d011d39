/*
 * Parallel tables indexed by colour key: JEWEL_COLORS[2] is "C" and LINE_PATTERNS[2] is "CCCCC",
 * the same letter five times.
 */
package com.sybevio.linejewels.config;

/**
 * Shared jewel constants. JEWEL_COLORS is indexed by colour key 0 to 5; "F" is the special jewel.
 * LINE_PATTERNS holds the five-in-a-row run of each colour that LineFinder searches for.
 */
public interface JewelConstants{
	String[] JEWEL_COLORS = { "A", "B", "C", "D", "E", "F" };
	String[] LINE_PATTERNS = { "AAAAA", "BBBBB", "CCCCC", "DDDDD", "EEEEE", "FFFFF" };
}
