/*
 * Renders time-magnitude charts of a few quakes and checks the pixels of the image. The chart
 * helper builds the series and plot the same way the example program does, and redPixels counts
 * pixels of the first palette color, which every point is expected to use. The expected
 * coordinates assume a plot area 700 pixels wide starting at x 80 and 500 pixels tall starting at
 * y 60.
 */
package quake.plot;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;

import org.junit.Test;

import quake.quakeDataListStruct;
import quake.quakeDataStruct;
import quake.quakeDataUtility;
import quake.quakeSeisStruct;

public class quakePlotTimeMagDataTest {
	/**
	 * Points are matched by exact RGB value, so anti-aliased or blended pixels would not be
	 * counted.
	 */
	static final int iRED = quakePlotTimeMagData.COLORS[0].getRGB();

	static final String[][] sQUAKES = { {"01/05/2011 00:00:00", "2.5"}, {"06/20/2011 00:00:00", "3.8"},
	                                    {"03/02/2012 00:00:00", "4.4"}, {"11/11/2012 00:00:00", "1.9"} };

	/**
	 * Keys are the row indexes, so each quake gets a distinct key.
	 */
	static quakePlotTimeMagData chart( String[][] sQuakes ) {
		quakeDataListStruct list = null;
		for ( int i = 0; i < sQuakes.length; i++ ) {
			quakeDataStruct st = new quakeDataStruct();
			st.sKEY = "" + i;
			st.sUTC = sQuakes[i][0];
			st.dMagnitude = Double.parseDouble( sQuakes[i][1] );
			list = quakeDataUtility.add( st, list );
		}
		quakeSeisStruct seis = quakeDataUtility.quakeGetSeismic( quakeDataUtility._UTC, list );
		quakePlotTimeMagData plot = new quakePlotTimeMagData( seis, "Time", "Magnitude",
		                                                      seis.tsStart, seis.tsEnd, 0.0, 5.0, 1.0 );
		plot.setSize( 900, 800 );
		return plot;
	}

	static int redPixels( BufferedImage bi ) {
		int iCount = 0;
		for ( int x = 0; x < bi.getWidth(); x++ )
			for ( int y = 0; y < bi.getHeight(); y++ )
				if ( bi.getRGB( x, y ) == iRED ) iCount++;
		return iCount;
	}

	@Test
	public void everyQuakeIsDrawnAtItsTimeAndMagnitude() {
		// Four quakes at 16 pixels each gives 64; on the 0 to 5 range 2.5 sits 250 of 500 pixels
		// up, so y is 60 + 500 - 250 + 1 = 311, and 1.9 sits 190 up.
		BufferedImage bi = chart( sQUAKES ).getImage();
		// one 4x4 point a quake
		assertEquals( 4 * 16, redPixels( bi ) );
		// the first quake sits at the left edge at M2.5, the last at the right edge at M1.9
		assertEquals( iRED, bi.getRGB( 81, 60 + 500 - 250 + 1 ) );
		assertEquals( iRED, bi.getRGB( 80 + 700 + 1, 60 + 500 - 190 + 1 ) );
	}

	@Test
	public void logMagnitudeAxisPlacesPointsOnDecades() {
		quakePlotTimeMagData plot = chart( sQUAKES );
		plot.setYAxis( "Magnitude", 1, 10.0, 0.1, 1.0, 2 );
		// The 0.1 to 10 axis spans two decades over 500 pixels, 250 a decade; log10(2.5) of 0.398
		// adds about 99.5 pixels to the middle's 250, giving 349.
		BufferedImage bi = plot.getImage();
		assertEquals( 4 * 16, redPixels( bi ) );
		// log10(2.5) is 0.398 above the 0.1 to 10 range's middle
		assertEquals( iRED, bi.getRGB( 81, 60 + 500 - 349 + 1 ) );
	}

	@Test
	public void multiYearGridStepsEvenlyAndStopsAtTheEnd() {
		// 25 months give a grid line every 2 months: Oct, Dec, Feb, ... Oct, Dec
		quakePlotTimeMagData plot = chart( new String[][] { {"10/15/2010 00:00:00", "1.0"}, {"11/15/2012 00:00:00", "1.0"} } );
		// The expected 56-pixel spacing is 700 pixels over 25 months, 28 a month, times two months
		// a step.
		plot.setSize( 1600, 800 );
		BufferedImage bi = plot.getImage();
		java.util.List<Integer> lines = new java.util.ArrayList<Integer>();
		for ( int x = 0; x < bi.getWidth(); x++ )
			if ( bi.getRGB( x, 70 ) != java.awt.Color.white.getRGB() ) lines.add( x );
		assertEquals( 13, lines.size() );
		// The 2-pixel tolerance absorbs rounding and months of unequal length.
		for ( int i = 1; i < lines.size(); i++ )
			assertEquals( 56.0, lines.get( i ) - lines.get( i - 1 ), 2.0 );
		// nothing is drawn right of the plot, year labels included
		for ( int x = 840; x < bi.getWidth(); x++ )
			for ( int y = 0; y < bi.getHeight(); y++ )
				assertEquals( java.awt.Color.white.getRGB(), bi.getRGB( x, y ) );
	}
}
