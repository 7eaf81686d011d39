/*
 * Plain column and row holder; the constructor takes column before row.
 */
package com.sybevio.linejewels.sprites;

public class GridPosition{
	int row;
	int column;

	public GridPosition( int column, int row ){
		this.column = column;
		this.row = row;
	}

	public int getColumn(){
		return column;
	}

	public int getRow(){
		return row;
	}
}
