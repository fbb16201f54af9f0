/*
 * Checks the quake list utilities and the conversion of a list into a seismic series. quake builds
 * one datum and threeQuakes a list of three whose UTC and central times differ, giving fixed keys,
 * magnitudes and times to assert on. The tests cover editing by key, copying and moving lists,
 * parsing origin times and which time field the series takes; several cases also pin the results
 * for null, empty or non-matching input.
 */
package quake;

import static org.junit.Assert.*;

import org.junit.Test;

public class quakeDataUtilityTest {
	static quakeDataStruct quake( String sKEY, String sUTC, String sCentral, double dMagnitude ) {
		quakeDataStruct st = new quakeDataStruct();
		st.sKEY = sKEY;
		st.sUTC = sUTC;
		st.sCentral = sCentral;
		st.dMagnitude = dMagnitude;
		return st;
	}

	static quakeDataListStruct threeQuakes() {
		quakeDataListStruct list = null;
		// Each add returns the grown list, which must be kept; add on null starts a new list.
		list = quakeDataUtility.add( quake( "1", "01/05/2011 10:00:00", "01/05/2011 04:00:00", 2.5 ), list );
		list = quakeDataUtility.add( quake( "2", "06/20/2011 12:30:00", "06/20/2011 07:30:00", 3.8 ), list );
		list = quakeDataUtility.add( quake( "3", "03/02/2012 08:15:45", "03/02/2012 02:15:45", 1.9 ), list );
		return list;
	}

	@Test
	public void listIsEditedByKey() {
		quakeDataListStruct list = threeQuakes();
		list = quakeDataUtility.modify( "2", quake( "2", "06/20/2011 12:30:00", "", 4.1 ), list );
		// Removing key 1 shifts the remaining items down and keeps their order, so key 2 lands at
		// index 0.
		list = quakeDataUtility.remove( "1", list );
		assertEquals( 2, list.iCount );
		assertEquals( "2", list.stItem[0].sKEY );
		assertEquals( 4.1, list.stItem[0].dMagnitude, 0.0 );
		assertEquals( "3", list.stItem[1].sKEY );
		assertEquals( 1.9, list.stItem[1].dMagnitude, 0.0 );
	}

	@Test
	public void copyListIsIndependentAndTransferDeletesTheArgList() {
		quakeDataListStruct list = threeQuakes();
		quakeDataListStruct copy = quakeDataUtility.copyList( list );
		// Changing a key in the copy leaves the original, so copyList copies the items rather than
		// sharing them.
		copy.stItem[0].sKEY = "9";
		assertEquals( "1", list.stItem[0].sKEY );

		// transfer hands back a list holding the items and leaves the argument with a zero count
		// and a null array.
		quakeDataListStruct moved = quakeDataUtility.transfer( list );
		assertEquals( 3, moved.iCount );
		assertEquals( "3", moved.stItem[2].sKEY );
		assertEquals( 0, list.iCount );
		assertNull( list.stItem );
		assertNull( quakeDataUtility.copyList( null ) );
	}

	@Test
	public void addModifyAndRemoveEdgeCases() {
		// add on a null or empty list gives one item; a null datum adds a default item
		quakeDataListStruct list = quakeDataUtility.add( null, new quakeDataListStruct() );
		assertEquals( 1, list.iCount );
		assertEquals( "0", list.stItem[0].sKEY );
		// every item holding the key is replaced, and the count stays
		list = quakeDataUtility.add( quake( "7", "", "", 1.0 ), null );
		list = quakeDataUtility.add( quake( "7", "", "", 2.0 ), list );
		list = quakeDataUtility.add( quake( "8", "", "", 3.0 ), list );
		// Both items keyed 7 are replaced by the new datum; the count stays at 3.
		list = quakeDataUtility.modify( "7", quake( "7", "", "", 5.0 ), list );
		assertEquals( 3, list.iCount );
		assertEquals( 5.0, list.stItem[0].dMagnitude, 0.0 );
		assertEquals( 5.0, list.stItem[1].dMagnitude, 0.0 );
		assertEquals( 3.0, list.stItem[2].dMagnitude, 0.0 );
		assertNull( quakeDataUtility.modify( "7", quake( "7", "", "", 5.0 ), null ) );
		// a one-item list is deleted when its key matches, else kept; a key that matches nothing keeps every item
		assertNull( quakeDataUtility.remove( "1", quakeDataUtility.add( quake( "1", "", "", 1.0 ), null ) ) );
		assertEquals( "1", quakeDataUtility.remove( "9", quakeDataUtility.add( quake( "1", "", "", 1.0 ), null ) ).stItem[0].sKEY );
		list = quakeDataUtility.remove( "9", threeQuakes() );
		assertEquals( 3, list.iCount );
		assertEquals( "3", list.stItem[2].sKEY );
	}

	@Test
	public void originTimeIsParsed() {
		// Origin times use MM/dd/yyyy HH:mm:ss; the second case shows extra spaces between date
		// and time are accepted.
		assertEquals( "2011-03-15 14:05:30.0", quakeDataUtility.getTimeStamp( "03/15/2011 14:05:30" ).toString() );
		assertEquals( "2011-03-15 14:05:30.0", quakeDataUtility.getTimeStamp( "03/15/2011   14:05:30" ).toString() );
	}

	@Test
	public void malformedOriginTimeGivesNull() {
		// A wrong date order, a missing time or seconds, non-numeric fields, empty text and null
		// each give null rather than an exception.
		assertNull( quakeDataUtility.getTimeStamp( "2011-03-15 14:05:30" ) );
		assertNull( quakeDataUtility.getTimeStamp( "03/15/2011" ) );
		assertNull( quakeDataUtility.getTimeStamp( "03/15/2011 14:05" ) );
		assertNull( quakeDataUtility.getTimeStamp( "xx/yy/zz 14:05:30" ) );
		assertNull( quakeDataUtility.getTimeStamp( "" ) );
		assertNull( quakeDataUtility.getTimeStamp( null ) );
	}

	@Test
	public void seismicSeriesTakesRowsRangeAndTimes() {
		// Minimum and maximum come from the magnitudes 2.5, 3.8 and 1.9; start and end are the
		// earliest and latest times, here the first and last quakes.
		quakeSeisStruct seis = quakeDataUtility.quakeGetSeismic( quakeDataUtility._UTC, threeQuakes() );
		assertEquals( 3, seis.iRows );
		assertEquals( 1.9, seis.dMinimum, 0.0 );
		assertEquals( 3.8, seis.dMaximum, 0.0 );
		assertEquals( 3.8, seis.mag[1], 0.0 );
		assertEquals( "2011-01-05 10:00:00.0", seis.tsStart.toString() );
		assertEquals( "2012-03-02 08:15:45.0", seis.tsEnd.toString() );

		// _CENTRAL takes each quake's sCentral time instead, shifting every time by the gap
		// between the two fields.
		seis = quakeDataUtility.quakeGetSeismic( quakeDataUtility._CENTRAL, threeQuakes() );
		assertEquals( "2011-01-05 04:00:00.0", seis.tsStart.toString() );
		assertEquals( "2011-06-20 07:30:00.0", seis.ts[1].toString() );
		assertEquals( "2012-03-02 02:15:45.0", seis.tsEnd.toString() );

		// A null list and a list with no items both give no series.
		assertNull( quakeDataUtility.quakeGetSeismic( quakeDataUtility._UTC, null ) );
		assertNull( quakeDataUtility.quakeGetSeismic( quakeDataUtility._UTC, new quakeDataListStruct() ) );
	}
}
