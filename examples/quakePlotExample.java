/*
 * Builds four quakes in memory, turns them into a seismic series keyed on UTC origin time, prints
 * that series and saves its time-magnitude chart as a PNG. Each quake struct is filled from a row
 * of key, MM/dd/yyyy HH:mm:ss time and magnitude, then added to the list. The series feeds both
 * the print and the chart, whose time axis runs from the series' start to its end.
 */
import java.io.File;
import javax.imageio.ImageIO;

import quake.quakeDataListStruct;
import quake.quakeDataStruct;
import quake.quakeDataUtility;
import quake.quakeSeisStruct;
import quake.quakeSeisUtility;
import quake.plot.quakePlotTimeMagData;

/**
 * quakePlotExample builds a short quake list, prints its seismic series and
 * writes its time-magnitude chart to the PNG file named on the command line.
 */
public class quakePlotExample {
	public static void main( String[] args ) throws Exception {
		// Headless mode lets AWT build and paint an off-screen image with no display attached.
		System.setProperty( "java.awt.headless", "true" );
		String[][] sQuakes = {
			{"1", "01/05/2011 06:12:00", "2.5"}, {"2", "06/20/2011 17:45:10", "3.8"},
			{"3", "03/02/2012 02:03:04", "4.4"}, {"4", "11/11/2012 23:59:59", "1.9"} };
		// add returns the list it grew, so each result is stored back into list.
		quakeDataListStruct list = null;
		for ( int i = 0; i < sQuakes.length; i++ ) {
			quakeDataStruct st = new quakeDataStruct();
			st.sKEY = sQuakes[i][0];
			st.sUTC = sQuakes[i][1];
			st.dMagnitude = Double.parseDouble( sQuakes[i][2] );
			list = quakeDataUtility.add( st, list );
		}
		// _UTC selects the sUTC times rather than sCentral for the series.
		quakeSeisStruct seis = quakeDataUtility.quakeGetSeismic( quakeDataUtility._UTC, list );
		quakeSeisUtility.print( seis );

		quakePlotTimeMagData plot = new quakePlotTimeMagData( seis, "Origin time (UTC)", "Magnitude",
		                                                      seis.tsStart, seis.tsEnd, 0.0, 5.0, 1.0 );
		plot.setSize( 900, 800 );
		plot.setTitle1( "Quakes by time and magnitude" );
		// The chart goes to the path given as first argument, or to chart.png when none is given.
		ImageIO.write( plot.getImage(), "png", new File( args.length > 0 ? args[0] : "chart.png" ) );
	}
}
