package quake.plot;

import cmn.cmnString;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import plot.plotSymbol;
import plot.plotSymbolStruct;

import quake.quakeSeisStruct;

public class quakePlotTimeMagData extends Canvas
{
	// constants:
	public static final int _START = 0;
	public static final int _END = 1;

	// constants:
	public static final int _BOTH = 0;
	public static final int _RAW = 1;
	public static final int _AVERAGE = 2;

	// data members:
	private int iData = 0;

	// quakeSeis data:
	private quakeSeisStruct stData = null;

	// date data members:
	private int iYear = 0;
	private int iMonth = 0;

	// years and months:
	private int iYStart = 0;
	private int iYEnd = 0;
	private int iMStart = 0;
	private int iMEnd = 0;
	private int iMonths = 0;
	private java.sql.Timestamp tsStart = null;
	private java.sql.Timestamp tsEnd = null;

	// location data members:
	private int iXBegin = 80;
	private int iYBegin = 60;
	private int iWidth = 700;
	private int iHeight = 500;

	// data size:
	private int iRows = 0;

	// plot locations in pixels:
	private int[] iX;		// X coordinates in pixels.
	private int[] iY;		// Y coordinates in pixels.
	private plotSymbolStruct[] stSymbol;

	// plot members:
	private String sTitle1 = "";
	private String sTitle2 = "";
	private String sTitle3 = "";

	// X axis properties:
	private String sXAxis = "";
	private int iXLog = 0;
	private double dXMinimum = 0F;
	private double dXMaximum = 0F;
	private double dXIncrement = 0F;
	private int iXCycles = 1;

	// Y axis properties:
	private int iYLog = 0;
	private String sYAxis = "";
	private double dYMinimum = 0F;
	private double dYMaximum = 0F;
	private double dYIncrement = 0F;
	private int iYCycles = 1;

	// legend properties:
	private int iLegend = 0;
		// plot symbols:
	private plotSymbolStruct[] stLegend;
	private plotSymbol pSymbol = new plotSymbol();

	// plot symbol properties:
	private boolean bFlag = false;

	//  colors:
	public static final Color cRED = new Color(180, 0, 0);
	public static final Color cGREEN = new Color(0, 180, 0);
	public static final Color cBLUE = new Color(0, 0, 180);
	public static final Color cCYAN = new Color(0, 180, 180);
	public static final Color cMAGENTA = new Color(180, 0, 180);
	public static final Color cYELLOW = new Color(180, 180, 0);
	public static final Color cORANGE = new Color(204, 102, 0);
	public static final Color cBROWN = new Color(102, 102, 0);
	public static final Color[] COLORS =
										{cRED, cGREEN, cBLUE, cBROWN,
										 cMAGENTA, cORANGE, cYELLOW, cCYAN};

	// constructors:
	public quakePlotTimeMagData(quakeSeisStruct stData,
	                       String sXAxis,
	                       String sYAxis,
						   java.sql.Timestamp tsStart,
						   java.sql.Timestamp tsEnd,
						   double dYMinimum,
						   double dYMaximum,
						   double dYIncrement)
	{
		// copy arrays:
		this.stData = stData;
		this.iRows = stData.iRows;

		// allocate strings:
		this.sXAxis = new String(sXAxis);
		this.sYAxis = new String(sYAxis);

		// get starting and ending year:
		this.tsStart = new java.sql.Timestamp(tsStart.getTime());
		this.tsEnd = new java.sql.Timestamp(tsEnd.getTime());

		// setDate writes iYear and iMonth as a side effect, so each read must follow its own
		// setDate call.
		this.setDate(this.tsStart);
		this.iYStart = iYear;
		this.iMStart = iMonth;

		this.setDate(this.tsEnd);
		this.iYEnd = iYear;
		this.iMEnd = iMonth;

		// get months:
		this.iMonths = (this.iYEnd - this.iYStart) * 12 + (this.iMEnd - this.iMStart);

		this.dXMinimum = 0F;
		this.dXMaximum = this.iMonths;
		// Integer division is done before widening, so fewer than 20 months gives 0, and the next
		// line raises that to 1.
		this.dXIncrement = this.iMonths / 20;
		if (this.dXIncrement == 0F) this.dXIncrement = 1F;
		this.dYMinimum = dYMinimum;
		this.dYMaximum = dYMaximum;
		this.dYIncrement = dYIncrement;

		// convert data members:
		this.convertDataToPixels();
	}

	// get image:
	public BufferedImage getImage()
	{
		// Create an image that does not support transparency
		int w = this.getWidth();
		int h = this.getHeight();
		int type = BufferedImage.TYPE_INT_RGB;
		// An RGB image has no alpha, so the white fill below supplies the background.
		BufferedImage bi = new BufferedImage(w, h, type);
		Graphics2D ig2 = bi.createGraphics();

		ig2.setColor(Color.white);
		ig2.fillRect(0, 0, w, h);

		// get the image:
		this.paint(ig2);
		ig2.dispose();

		return bi;
	}

	// get timestamp:
	private Timestamp getTimestamp(int iYear, int iMonth)
	{
		// test variables:
		Timestamp tsTime = null;
		long lTime = 0;
		String sDate = "";
		SimpleDateFormat sdfTime;

		// create timestamp:
		sdfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");

		// concatenate year, month, day, hour, minute, second strings:
		sDate = iYear +
			     "-" + iMonth + "-" +
			     "00 00:00:00.0";

		// convert string to timestamp:
		try
		{
			lTime = sdfTime.parse(sDate).getTime();
			tsTime = new Timestamp(lTime);
		}
		catch (ParseException pe)
		{
			// On a parse failure the stack trace is printed and null is returned, so callers that
			// read getTime() on the result will throw.
			pe.printStackTrace();
		}

		return tsTime;
	}

	// set date members:
	private void setDate(Timestamp tsTime)
	{
		// test usable strings:
		int i = 0;
		String[] sToken = null;
		String sSpace = "[ ]+";
		String sDash = "[-]+";
		String sDate = "";
		String[] sDateToken = new String[] {"", "", ""};

		// get year, month, day:
		if (tsTime != null)
		{
			// get time and date:
			sToken = tsTime.toString().split(sSpace);
			// Timestamp.toString() gives "yyyy-mm-dd hh:mm:ss.f..."; only the date part before the
			// first space is kept.
			if (sToken.length > 0)
				sDate = sToken[0].trim();

			// get date:
			sToken = sDate.split(sDash);
			// Year and month are updated only when the date splits into exactly three fields.
			// Otherwise iYear and iMonth keep their earlier values, and a null timestamp leaves
			// them unchanged too.
			if (sToken.length == 3)
			{
				// convert to integer set variables:
				for (i = 0; i < 3; i++)
					sDateToken[i] = sToken[i];
				this.iYear = cmnString.stringToInt(sDateToken[0]);
				this.iMonth = cmnString.stringToInt(sDateToken[1]);
			}
		}
	}

	// set legend:
	public void setLegend(int iLegend, plotSymbolStruct[] stLegend)
	{
		this.iLegend = iLegend;
		this.stLegend = stLegend;
	}

	// set legend flag:
	public void setLegendFlag(int iLegend)
	{
		this.iLegend = iLegend;
		this.repaint();
	}

	// set plot title function:
	public void setTitle1(String sTitle1)
	{
		this.sTitle1 = new String(sTitle1);
		this.repaint();
	}

	// set plot title function:
	public void setTitle2(String sTitle2)
	{
		this.sTitle2 = new String(sTitle2);
		this.repaint();
	}

	// set plot title function:
	public void setTitle3(String sTitle3)
	{
		this.sTitle3 = new String(sTitle3);
		this.repaint();
	}

	// set X axis function:
	public void setXAxis(String sXAxis,
						 int iXLog,
	                     double dXMaximum,
	                     double dXMinimum,
	                     double dXIncrement,
	                     int iXCycles)
	{
		this.sXAxis = new String(sXAxis);
		this.iXLog = iXLog;
		this.dXMaximum = dXMaximum;
		this.dXMinimum = dXMinimum;
		this.dXIncrement = dXIncrement;
		this.iXCycles = iXCycles;

		// convert data members:
		this.convertDataToPixels();
		this.repaint();
	}

	// set Y axis function:
	public void setYAxis(String sYAxis,
						 int iYLog,
	                     double dYMaximum,
	                     double dYMinimum,
	                     double dYIncrement,
	                     int iYCycles)
	{
		this.sYAxis = new String(sYAxis);
		this.iYLog = iYLog;
		this.dYMaximum = dYMaximum;
		this.dYMinimum = dYMinimum;
		this.dYIncrement = dYIncrement;
		this.iYCycles = iYCycles;

		// convert data members:
		this.convertDataToPixels();
		this.repaint();
	}

	// set X axis function:
	public void setXAxis(java.sql.Timestamp tsStart,
	                     java.sql.Timestamp tsEnd)
	{
		this.tsStart = new java.sql.Timestamp(tsStart.getTime());
		this.tsEnd = new java.sql.Timestamp(tsEnd.getTime());

		this.setDate(this.tsStart);
		this.iYStart = iYear;
		this.iMStart = iMonth;

		this.setDate(this.tsEnd);
		this.iYEnd = iYear;
		this.iMEnd = iMonth;

		// get months:
		this.iMonths = (this.iYEnd - this.iYStart) * 12 + (this.iMEnd - this.iMStart);

		this.dXMinimum = 0F;
		this.dXMaximum = this.iMonths;
		// Here the divisor is 10 and there is no floor of 1, unlike the constructor, so a span
		// under 10 months leaves the increment at 0.
		this.dXIncrement = this.iMonths / 10;

		// convert data members:
		this.convertDataToPixels();
		this.repaint();
	}

	// set display flag:
	public void setFlag(boolean bFlag)
	{
		this.bFlag = bFlag;
		this.repaint();
	}

	// set data function:
	public void setData(int iData)
	{
		this.iData = iData;
		this.repaint();
	}

	// close function:
	public void close()
	{
		stData = null;
		sTitle1 = null;
		sTitle2 = null;
		sTitle3 = null;
		sXAxis = null;
		sYAxis = null;
		tsStart = null;
		tsEnd = null;
		iX = null;
		iY = null;
		stSymbol = null;
		stLegend = null;

		// Releases the symbol helper before dropping the reference. close() must be the last call,
		// because painting afterwards would dereference the nulled fields.
		if (pSymbol != null) pSymbol.close();
		pSymbol = null;
	}

	// conversion of data to pixels method:
	private void convertDataToPixels()
	{
		int i;

		// define variables:
		double dX = 0F;
		double dY = 0F;
		double dLogX = 0F;
		double dLogDelta = 0F;
		long lTime = 0;
		long lStartTime = tsStart.getTime();
		long lEndTime = tsEnd.getTime();

		// pixel data members:
		iX = new int[iRows];
		iY = new int[iRows];

		// plot pixel locations:
		for (i = 0; i < iRows; i++)
		{
			// get time (in whole milliseconds):
			lTime = stData.ts[i].getTime();
			// Multiplies before dividing in long arithmetic, so the pixel offset is truncated to
			// whole pixels before it becomes a double. A point at the midpoint of a 700 pixel
			// range gives 350. If tsStart equals tsEnd the divisor is zero and an
			// ArithmeticException is thrown.
			dX = iWidth * (lTime - lStartTime) /
			         (lEndTime - lStartTime);

			// define offset:
			iX[i] = iXBegin + (int)dX;
		}

		// get linear values:
		if (iYLog == 0)
		{
			// plot pixel locations:
			for (i = 0; i < iRows; i++)
			{
				// A value at dYMinimum maps to 0 and a value at dYMaximum maps to iHeight. If the
				// two limits are equal the quotient is infinite or NaN and the int cast clamps it.
				dY = iHeight * (stData.mag[i] - dYMinimum) /
				            (dYMaximum - dYMinimum);

				// define offset:
				iY[i] = iHeight + iYBegin - (int)dY;
			}
		}
		// get logarithm values:
		else
		{
			// plot pixel locations:
			for (i = 0; i < iRows; i++)
			{
			// get the logarithm:
				dLogX = Math.log(stData.mag[i]) / Math.log(10.0F);
				// On the log scale dYMinimum must be positive, because Math.log of zero or a
				// negative value gives -Infinity or NaN.
				dLogDelta = Math.log(dYMinimum) / Math.log(10.0F);

				dY = iHeight * (dLogX - dLogDelta) /
				            (Math.log(dYMaximum) / Math.log(10.0F) -
							            dLogDelta);
				// define offset:
				iY[i] = iHeight + iYBegin - (int)dY;
			}
		}
	}

	// draw titles function:
	public void drawTitles(Graphics g)
	{
		// plot title variables:
		int iWidth = 0;

		// plot title text:
		g.setColor(Color.black);
		g.setFont(new Font("Monospaced", Font.BOLD, 14));
		if (this.sTitle1 != null)
		{
			// This is a rough centring that assumes about 6 pixels per character in the 14-point
			// monospaced font.
			iWidth = Math.abs(this.iWidth - 6 * sTitle1.length());
			g.drawString(sTitle1, iWidth / 2, 10);
		}
		if (this.sTitle2 != null)
		{
			iWidth = Math.abs(this.iWidth - 6 * sTitle2.length());
			g.drawString(sTitle2, iWidth / 2, 30);
		}
		if (this.sTitle3 != null)
		{
			iWidth = Math.abs(this.iWidth - 6 * sTitle3.length());
			g.drawString(sTitle3, iWidth / 2, 50);
		}
	}

	// draw labels on axes function:
	public void drawLabels(Graphics g)
	{
		// axes labels:
		g.setColor(Color.black);
		if (sXAxis != null)
			g.drawString(sXAxis, (100+iWidth) / 2 - 3 * sXAxis.length(), iYBegin + iHeight + 35);
		if (sYAxis != null)
		{
			Graphics2D g2 = (Graphics2D)g;
			// Rotating a quarter turn draws the Y label vertically, at negative y in the rotated
			// space. The rotation is undone afterwards so later drawing is unaffected.
			g2.rotate(Math.PI / 2F);
			g2.drawString(sYAxis, (100+iHeight) / 2 - 3 * sYAxis.length(), -10);
			g2.rotate(-Math.PI / 2F);
		}
	}

	// draw grid function:
	public void drawGrid(Graphics g)
	{
		// draw axes:
		// X:
		if (iXLog == 0) this.drawLinearXAxisGrid(g);
		else this.drawLogXAxisGrid(g);
		// Y:
		if (iYLog == 0) this.drawLinearYAxisGrid(g);
		else this.drawLogYAxisGrid(g);
	}

	// draw grid function:
	public void drawLinearXAxisGrid(Graphics g)
	{
		// test variables:
		int i = 0;
		int iX = 0;
		long lTime = 0;
		long lStartTime = tsStart.getTime();
		long lEndTime = tsEnd.getTime();
		double dX = 0.0F;
		int iMonth = 0;
		int iYears = 0;
		int iYearStart = 0;
		Timestamp tsTime = null;

		// axes labels and grids:
		iYearStart = iYStart;
		iYears = iMonths / 12;
		iMonth = iMStart;

		// calculate increment:
		if (iYears == 0) iYears = 1;

		// Draws one grid line every iYears months, from the start month up to the end month.
		// The first and last lines are black.
		for (i = 0; i < iMonths+1; i += iYears)
		{
			// define color
			if (i == 0 || i + iYears > iMonths)
				g.setColor(Color.black);
			else
				g.setColor(Color.lightGray);

			// increment months:
			while (iMonth > 12)
			{
				iMonth -= 12;
				iYearStart++;
				g.setColor(Color.black);
			}

			// get time:
			tsTime = this.getTimestamp(iYearStart, iMonth);

			// get time (in whole milliseconds):
			lTime = tsTime.getTime();
			dX = iWidth * (lTime - lStartTime) /
					 (lEndTime - lStartTime);

			// define offset:
			iX = iXBegin + (int)dX;

			// draw month and year:
			if (i == 0 || iMonth <= iYears)
				g.drawString(iYearStart + "", iX, iYBegin + iHeight + 28);

			// draw vertical grid:
			if (iX <= iXBegin + iWidth)
			{
				g.drawLine(iX, iYBegin, iX, iYBegin + iHeight);
				g.setColor(Color.black);
				g.drawString(iMonth + "", iX, iYBegin + iHeight + 15);
			}

			// increment:
			iMonth += iYears;
		}
	}

	// draw grid function:
	public void drawLogXAxisGrid(Graphics g)
	{
		// test grid variables:
		int i = 0;
		int j = 0;
		int iPlace = 1;
		int iCycles = iXCycles;
		int iCycleWidth = 0;
		double dCycle = 0F;
		double dLabel = 0F;

		// axes labels:
		iCycleWidth = iWidth / iCycles;
		iCycleWidth += 1;

		// draw y-axis:
		g.setColor(Color.darkGray);
		g.drawLine(iXBegin, iYBegin, iXBegin, iYBegin + iHeight);

		j = iXBegin + iCycleWidth;
		while (j < iXBegin + iWidth + 10)
		{
			// draw dark grid:
			g.setColor(Color.darkGray);
			g.drawLine(j, iYBegin, j, iYBegin + iHeight);
			// draw lighter grid:
			g.setColor(Color.lightGray);
			for (i = 2; i < 10; i++)
			{
				dCycle = (j - iCycleWidth) +
				      (1 + iCycleWidth *
				       Math.log(i) / Math.log(10));

				g.drawLine((int)dCycle, iYBegin, (int)dCycle, iYBegin + iHeight);
			}
			// increment:
			j += iCycleWidth;
		}

		// draw labels:
		g.setFont(new Font("Monospaced", Font.BOLD, 10));
		g.setColor(Color.black);

		iPlace = 1;

		i = iXBegin + iCycleWidth;
		g.drawString(dXMinimum + "", iXBegin - 10, iYBegin + iHeight + 15);
		while (i < iXBegin + iWidth + 10)
		{
			g.setColor(Color.darkGray);
			// Labels grow by decades from dXMinimum.
			dLabel = iPlace * 10.0 * dXMinimum;

			iPlace *= 10;
			g.setColor(Color.black);
			g.drawString(dLabel + "", i - 10, iYBegin + iHeight + 15);

			// increment:
			i += iCycleWidth;
		}
	}

	// draw grid function:
	public void drawLinearYAxisGrid(Graphics g)
	{
		// test grid variables:
		int i = 0;
		int j = 0;
		int k = 0;
		int i2 = 0;
		int iY = 0;
		int iYWidth = 0;
		double dMinY = 0F;

		// axes labels:
		iYWidth = (int)(iHeight * dYIncrement /
		            (dYMaximum - dYMinimum));
		iY = iYBegin + iHeight;
		// Stops once a label would sit more than 5 pixels above the top edge. A zero or negative
		// dYIncrement never advances, so the loop would not end.
		while (iY > iYBegin -5)
		{
			// draw numbers:
			dMinY = dYMinimum + k * dYIncrement;
			j = (int)(iHeight * (dMinY - dYMinimum) /
			          (dYMaximum - dYMinimum));
			iY = iHeight + iYBegin - j;

			if (iY > iYBegin - 5)
			{
				// axes labels:
				g.setColor(Color.darkGray);
				g.drawLine(iXBegin, iY, iXBegin + iWidth, iY);
				// axes labels:
				g.setColor(Color.black);
				g.setFont(new Font("Monospaced", Font.BOLD, 10));
				// Rounds the label to three decimals so that accumulated increments print cleanly.
				dMinY = (double)Math.round(dMinY * 1000F) / 1000F;
				g.drawString(dMinY + "", iXBegin - 45, iY);

				// draw lighter grid:
				for (i2 = 1; i2 < 5; i2++)
				{
					i = iY - i2 * iYWidth / 5;
					if (i > iYBegin)
					{
						g.setColor(Color.lightGray);
						g.drawLine(iXBegin, i, iXBegin + iWidth, i);
					}
				}
			}
			k++;
		}
	}

	// draw grid function:
	public void drawLogYAxisGrid(Graphics g)
	{
		// test grid variables:
		int i = 0;
		int j = 0;
		int iLabelY = 0;
		int iYWidth = 0;
		int iPlace = 0;
		double dLabel = 0F;
		double dY = 0F;

		// axes labels:
		iYWidth = 1 + iHeight / iYCycles;
		i = iYBegin + iHeight;
		while (i > iYBegin)
		{
			iLabelY = i;

			// draw dark grid:
			g.setColor(Color.darkGray);
			g.drawLine(iXBegin, i, iXBegin + iWidth, i);

			// draw lighter grid:
			g.setColor(Color.lightGray);
			for (j = 2; j < 10; j++)
			{
				// Minor lines sit at log10(2..9) of a cycle above each decade line.
				dY = i - (int)(1 + (iYWidth * Math.log(j) / Math.log(10)));
				g.drawLine(iXBegin, (int)dY, iXBegin + iWidth, (int)dY);
			}

			i -= iYWidth;
		}

		// axes labels:
		g.setColor(Color.darkGray);
		g.drawLine(iXBegin, iLabelY - iYWidth, iXBegin + iWidth, iLabelY - iYWidth);
		g.setFont(new Font("Monospaced", Font.BOLD, 10));
		g.setColor(Color.black);

		iPlace = 1;

		// draw labels:
		i = iYBegin + iHeight;
		g.drawString(dYMinimum + "", iXBegin - 45, iYBegin + iHeight);
		while (i > iYBegin)
		{
			// Decade labels are dYMinimum times 10, 100, and so on. For example, a minimum of 0.1
			// gives 1.0, 10.0, ...
			dLabel = iPlace * 10.0 * dYMinimum;
			iPlace *= 10;
			g.drawString(dLabel + "", iXBegin - 45, i - iYWidth);
			i -= iYWidth;
		}
	}

	// draw data function:
	public void drawPlotData(Graphics g)
	{
		// test variables:
		int i = 0;
		int iX = 0;
		int iY = 0;

		// draw data:
		// color:
		g.setColor(COLORS[0]);
		// scan coordinates:
		for (i = 0; i < iRows; i++)
		{
			// draw data:
			iX = this.iX[i];
			iY = this.iY[i];
			if (iX >= iXBegin && iX <= iXBegin + iWidth)
			if (iY >= iYBegin && iY <= iYBegin + iHeight)
				g.fillRect(iX, iY, 4, 4);
		}
	}

	// draw method:
	public void draw(Graphics g)
	{
		// draw plot members:
		this.drawTitles(g);
		this.drawLabels(g);
		this.drawGrid(g);

		// color:
		g.setColor(Color.black);
		this.drawPlotData(g);
	}

	// paint method:
	@Override
	public void paint(Graphics g)
	{
		// Clears a fixed 900x800 area regardless of the component size before drawing.
		g.setColor(Color.white);
		g.fillRect(0, 0, 900, 800);
		this.draw(g);
	}
}
