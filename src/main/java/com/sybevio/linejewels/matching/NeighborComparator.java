/*
 * Ranks board cells by how many row and column steps separate each from the target point given at
 * construction.
 */
package com.sybevio.linejewels.matching;

import android.graphics.Point;

import java.util.Comparator;

/**
 * Orders PathFinder's free neighbours by their Manhattan distance to the target, nearest first, so
 * the depth-first search tries the cells that lead toward the target before the others.
 */
class NeighborComparator implements Comparator<Point>{
	final Point target;

	NeighborComparator( Point target ){
		this.target = target;
	}

	@Override
	public int compare( Point a, Point b ){
		// With target (4, 0), the cell (3, 0) at distance 1 sorts before (4, 2) at distance 2;
		// equal distances compare as 0.
		return distance( a ) - distance( b );
	}

	private int distance( Point p ){
		return Math.abs( p.x - target.x ) + Math.abs( p.y - target.y );
	}
}
