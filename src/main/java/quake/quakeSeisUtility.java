package quake;

import java.sql.Timestamp;

/**
 * quakeSeisUtility holds methods used to work with the quakeSeisStruct
 * 
 *
 */
public class quakeSeisUtility {
	/**
	 * copy makes a copy of the arg quakeSeisStruct
	 * @param seis	the struct to copy
	 * @return		copy of the arg struct
	 */
	public static quakeSeisStruct copy( quakeSeisStruct seis ) {
		// A null struct returns null. Otherwise the metadata strings, tsStart, tsEnd and each of
		// the first iRows ts entries must be non-null, or copying throws NullPointerException.
		quakeSeisStruct newSeis = null;
		if ( seis != null ) {
			newSeis = new quakeSeisStruct();
			/* copy the meta data */
			newSeis.network = new String( seis.network );
			newSeis.station = new String( seis.station );
			newSeis.location = new String( seis.location );
			newSeis.channel = new String( seis.channel );
			// Building a new Timestamp from getTime gives an independent object, but any precision
			// finer than milliseconds is lost.
			newSeis.tsStart = new Timestamp( seis.tsStart.getTime() );
			newSeis.tsEnd = new Timestamp( seis.tsEnd.getTime() );
			newSeis.dMaximum = seis.dMaximum;
			newSeis.dMinimum = seis.dMinimum;
			newSeis.iRows = seis.iRows;
			/* allocate the time series memory */
			newSeis.ts = new Timestamp[newSeis.iRows];
			newSeis.mag = new double[newSeis.iRows];
			newSeis.dLatitude = new double[newSeis.iRows];
			newSeis.dLongitude = new double[newSeis.iRows];
			newSeis.depth = new double[newSeis.iRows];
			/* make sure the time series contains data */
			if ( newSeis.iRows > 0 ) {
				/* copy the time series data */
				for ( int ii = 0; ii < newSeis.iRows; ii++ ) {
					newSeis.ts[ii] = new Timestamp( seis.ts[ii].getTime() );
					newSeis.mag[ii] = seis.mag[ii];
					newSeis.dLatitude[ii] = seis.dLatitude[ii];
					newSeis.dLongitude[ii] = seis.dLongitude[ii];
					newSeis.depth[ii] = seis.depth[ii];
				}
			}
		}
		return newSeis;
	}
	/**
	 * prints the contents of the arg seismic struct to standard out
	 * @param seis	the seismic struct to print
	 */
	public static void print( quakeSeisStruct seis ) {
		// One line is printed per row, then a summary line. The ts entries, tsStart and tsEnd must
		// be non-null.
		if ( seis != null ) {
			for ( int ii = 0; ii < seis.iRows; ii++ )
				System.out.println( seis.ts[ii].toString() + " " 
						+ seis.mag[ii] + " " 
						+ seis.dLatitude[ii] + " "
						+ seis.dLongitude[ii] + " "
						+ seis.depth[ii] );
			System.out.println( "Min=" + seis.dMinimum + " Max=" + seis.dMaximum 
					+ " Start=" + seis.tsStart.toString() + " End=" + seis.tsEnd.toString() );
		}
	}	
}
