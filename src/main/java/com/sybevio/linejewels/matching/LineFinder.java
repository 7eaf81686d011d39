/*
 * Scans a square jewel grid for matching runs in four directions. For each strip, a direction
 * builds a string with one color code per cell ('N' for empty) and a parallel list of Points. It
 * then checks the string against JewelConstants.LINE_PATTERNS. The first strip with a match yields
 * the Points from the first to the last occurrence of that pattern. findAllLines gathers at most
 * one such list per direction into a static list that each call clears and returns again.
 */
package com.sybevio.linejewels.matching;

import android.graphics.Point;

import com.sybevio.linejewels.config.BoardConfig;
import com.sybevio.linejewels.config.JewelConstants;
import com.sybevio.linejewels.sprites.Jewel;

import java.util.ArrayList;
import java.util.List;

public class LineFinder{
	/**
	 * Shared result object: every findAllLines call returns this same list.
	 */
	private static List lines = new ArrayList();

	public static List findAllLines( Jewel[][] grid ){
		List line;

		// Clearing first drops the previous call's lines, so a caller holding an earlier result
		// sees it replaced.
		lines.clear();
		line = findColumnLines( grid );
		List rowLine = findRowLines( grid );
		List diagonal = findDiagonalLines( grid );
		List adiagonal = findAntiDiagonalLines( grid );

		// A null result means that direction had no match; each non-null entry is itself a list of
		// Points holding (row, column).
		if( line != null ){
			lines.add( line );
		}

		if( rowLine != null ){
			lines.add( rowLine );
		}

		if( diagonal != null ){
			lines.add( diagonal );
		}

		if( adiagonal != null ){
			lines.add( adiagonal );
		}

		return lines;
	}

	private static List findAntiDiagonalLines( Jewel[][] grid ){
		List diagonal;
		String sequence;

		// i is row plus column, from 4 to 2 * grid.length - 6, which visits only anti-diagonals of
		// at least 5 cells. On a 9-row grid, i = 4 runs (0,4) to (4,0), and i = 12 runs (8,4) to
		// (4,8).
		for( int i = 4; i <= 2 * grid.length - 6; i++ ){
			diagonal = new ArrayList();
			sequence = "";
			// For i below grid.length the anti-diagonal starts on row 0; otherwise it starts on
			// the last row and walks up. On 9 rows, i = 10 runs j from 8 down to 2, giving (8,2)
			// to (2,8).
			if( i < grid.length ){
				for( int j = 0; j <= i; j++ ){
					Jewel piece = grid[j][i - j];
					if( piece != null ){
						// String positions line up with diagonal indices only while each color
						// code is one character long, as 'N' is.
						sequence += piece.getColor();
					} else{
						sequence += "N";
					}
					diagonal.add( new Point( j, i - j ) );
				}
			} else{
				for( int j = grid.length - 1; j > i - grid.length; j-- ){
					Jewel piece = grid[j][i - j];
					if( piece != null ){
						sequence += piece.getColor();
					} else{
						sequence += "N";
					}
					diagonal.add( new Point( j, i - j ) );
				}
			}

			// take the cells from the first to the last occurrence of the pattern
			for( String str : JewelConstants.LINE_PATTERNS ){
				if( sequence.contains( str ) ){
					int start = sequence.indexOf( str );
					int end = sequence.lastIndexOf( str ) + str.length();
					List line = new ArrayList();
					while( start < end ){
						line.add( diagonal.get( start++ ) );
					}
					// Returning on the first match means later anti-diagonals and later patterns
					// are not checked.
					return line;
				}
			}
		}
		return null;
	}

	private static List findDiagonalLines( Jewel[][] grid ){
		List diagonal;
		String sequence;

		// i is row minus column, from -(grid.length - 5) to grid.length - 5, so each diagonal has
		// at least 5 cells. On a 9-row grid, i runs from -4 to 4.
		for( int i = 5 - grid.length; i <= grid.length - 5; i++ ){
			sequence = "";
			diagonal = new ArrayList();
			// For i <= 0 the diagonal starts at row 0, column -i; for i > 0 it starts on the last
			// row and walks up to row i. On 9 rows, i = -2 covers (0,2) to (6,8), and i = 3 covers
			// (8,5) to (3,0).
			if( i <= 0 ){
				for( int j = 0; j < grid.length + i; j++ ){
					Jewel piece = grid[j][j - i];
					if( piece != null ){
						sequence += piece.getColor();
					} else{
						sequence += "N";
					}
					diagonal.add( new Point( j, j - i ) );
				}
			} else{
				for( int j = grid.length - 1; j >= i; j-- ){
					Jewel piece = grid[j][j - i];
					if( piece != null ){
						sequence += piece.getColor();
					} else{
						sequence += "N";
					}
					diagonal.add( new Point( j, j - i ) );
				}
			}

			for( String str : JewelConstants.LINE_PATTERNS ){
				if( sequence.contains( str ) ){
					int start = sequence.indexOf( str );
					// end lies past the last occurrence, so cells between separate occurrences are
					// included. For a pattern of length 5 found at indices 0 and 6, start = 0 and
					// end = 11, giving 11 cells.
					int end = sequence.lastIndexOf( str ) + str.length();
					List line = new ArrayList();
					while( start < end ){
						line.add( diagonal.get( start++ ) );
					}
					return line;
				}
			}
		}
		return null;
	}

	private static List findRowLines( Jewel[][] grid ){
		List row;
		String sequence;

		for( int i = 0; i < grid.length; i++ ){
			row = new ArrayList();
			sequence = "";

			// The cell count per row comes from BoardConfig.columns, while the row count comes
			// from grid.length.
			for( int j = 0; j < BoardConfig.columns; j++ ){
				Jewel piece = grid[i][j];
				if( piece != null ){
					sequence += piece.getColor();
				} else{
					sequence += "N";
				}
				row.add( new Point( i, j ) );
			}

			for( String str : JewelConstants.LINE_PATTERNS ){
				if( sequence.contains( str ) ){
					int start = sequence.indexOf( str );
					int end = sequence.lastIndexOf( str ) + str.length();
					List strip = new ArrayList();
					while( start < end ){
						strip.add( row.get( start++ ) );
					}
					return strip;
				}
			}
		}
		return null;
	}

	private static List findColumnLines( Jewel[][] grid ){
		List column;
		String sequence;

		for( int i = 0; i < grid.length; i++ ){
			column = new ArrayList();
			sequence = "";
			// Both loops use grid.length, so this scan treats the grid as square.
			for( int j = 0; j < grid.length; j++ ){
				Jewel piece = grid[j][i];
				if( piece != null ){
					sequence += piece.getColor();
				} else{
					sequence += "N";
				}
				column.add( new Point( j, i ) );
			}

			for( String str : JewelConstants.LINE_PATTERNS ){
				if( sequence.contains( str ) ){
					int start = sequence.indexOf( str );
					int end = sequence.lastIndexOf( str ) + str.length();
					List strip = new ArrayList();
					while( start < end ){
						strip.add( column.get( start++ ) );
					}
					return strip;
				}
			}
		}
		return null;
	}
}
