/*
 * Singleton that finds a route between two cells by depth-first search over empty cells in four
 * directions. findPath resets the visited and path fields on the single shared instance before
 * searching. searchPath recurses into free neighbors ordered by NeighborComparator with the
 * target. On success each frame adds its cell after the deeper call returns.
 */
package com.sybevio.linejewels.matching;

import android.graphics.Point;

import com.sybevio.linejewels.config.BoardConfig;
import com.sybevio.linejewels.sprites.Jewel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PathFinder{
	private static PathFinder INSTANCE = new PathFinder();
	private List visited;
	private List path;
	
	private PathFinder(){}

	public static PathFinder getInstance(){
		return INSTANCE;
	}

	/**
	 * Here x is the column and y the row; cells out of BoardConfig bounds, occupied or already
	 * visited are not free.
	 */
	private boolean isFreeCell( Jewel[][] grid, Point p ){
		return !visited.contains( p ) && p.x >= 0 && p.x < BoardConfig.columns
				&& p.y >= 0 && p.y < BoardConfig.rows && grid[p.y][p.x] == null;
	}

	// Depth-first search; the path is collected from the target back to the start.
	private boolean searchPath( Jewel[][] grid, Point current, Point target ){
		Point[] neighbors;

		visited.add( current );

		neighbors = new Point[4];
		neighbors[0] = new Point( current.x, current.y - 1 );
		neighbors[1] = new Point( current.x, current.y + 1 );
		neighbors[2] = new Point( current.x - 1, current.y );
		neighbors[3] = new Point( current.x + 1, current.y );

		List freeNeighbors = new ArrayList();
		for( Point neighbor : neighbors ){
			// The target is accepted before the free-cell check, so it may hold a jewel.
			if( neighbor.equals( target ) ){
				path.add( target );
				return true;
			}
			if( isFreeCell( grid, neighbor ) ){
				freeNeighbors.add( neighbor );
			}
		}

		if( !freeNeighbors.isEmpty() ){
			Collections.sort( freeNeighbors, new NeighborComparator( target ) );
			for( Iterator it = freeNeighbors.iterator(); it.hasNext(); ){
				Point p = (Point)it.next();
				if( searchPath( grid, p, target ) ){
					// Because cells are added on the way back, the list runs from target to the
					// first step, and start is never included.
					path.add( p );
					return true;
				}
			}
		}

		return false;
	}

	public List findPath( Jewel[][] grid, Point start, Point target ){
		visited = new ArrayList();
		path = new ArrayList();

		// With no route the path is empty; a start next to the target gives just [target].
		boolean found = searchPath( grid, start, target );

		System.out.println( found );
		System.out.println( path );
		return path;
	}
}
