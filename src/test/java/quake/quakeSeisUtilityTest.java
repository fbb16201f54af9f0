/*
 * Checks that copying a seismic series gives independent arrays and timestamps, and that print
 * writes a line for each row followed by a summary line. Both tests build their series from the
 * three-quake list of the data utility test, so the expected times and magnitudes match that data.
 */
package quake;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class quakeSeisUtilityTest {
	@Test
	public void copyIsIndependent() {
		quakeSeisStruct seis = quakeDataUtility.quakeGetSeismic( quakeDataUtility._UTC, quakeDataUtilityTest.threeQuakes() );
		quakeSeisStruct copy = quakeSeisUtility.copy( seis );
		copy.mag[0] = 9.0;
		// Timestamp.setTime changes the object in place, so the unchanged original shows each
		// timestamp is copied, not shared.
		copy.ts[0].setTime( 0L );
		copy.tsStart.setTime( 0L );
		assertEquals( 3, copy.iRows );
		assertEquals( 2.5, seis.mag[0], 0.0 );
		assertEquals( "2011-01-05 10:00:00.0", seis.ts[0].toString() );
		assertEquals( "2011-01-05 10:00:00.0", seis.tsStart.toString() );
		assertEquals( "2012-03-02 08:15:45.0", copy.tsEnd.toString() );
		assertEquals( 1.9, copy.mag[2], 0.0 );
		assertNull( quakeSeisUtility.copy( null ) );
	}

	@Test
	public void printWritesARowALineAndTheSummary() {
		quakeSeisStruct seis = quakeDataUtility.quakeGetSeismic( quakeDataUtility._UTC, quakeDataUtilityTest.threeQuakes() );
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// Standard output is captured for the call and restored in finally, even if print throws.
		System.setOut( new PrintStream( out, true ) );
		try {
			quakeSeisUtility.print( seis );
		} finally {
			System.setOut( old );
		}
		// \R splits on any line break, so the check does not depend on the platform's line
		// separator.
		String[] sLines = out.toString().split( "\\R" );
		// Three row lines and one summary line: the second row is quake 2, the fourth line gives
		// min, max, start and end.
		assertEquals( 4, sLines.length );
		assertEquals( "2011-06-20 12:30:00.0 3.8 0.0 0.0 0.0", sLines[1] );
		assertEquals( "Min=1.9 Max=3.8 Start=2011-01-05 10:00:00.0 End=2012-03-02 08:15:45.0", sLines[3] );
	}
}
