/*
 * Mutable static board settings shared by all readers: 9 rows, 9 columns, spawnCount 3. Both cell
 * sizes start at 0.
 */
package com.sybevio.linejewels.config;

public class BoardConfig implements JewelConstants{
	public static float cellWidth;
	public static float cellHeight;
	public static int rows = 9;
	public static int columns = 9;
	public static int spawnCount = 3;
}
