package quake;

import java.sql.Timestamp;

/**
 * quakeSeisStruct is the structure used to hold seismic chart data
 * 
 *
 */
public class quakeSeisStruct {
	/** 
	 * <b>network</b>
	 * network code
	 */
	public String network;
	/**
     * <b>station</b>
     * station code
	 */
	public String station;
	/**
     * <b>location</b>
	 * location code
	 */
	public String location;
	/**
	 * <b>channel</b>
	 * channel code
	 */
	public String channel;
	/**
	 * <b>tsStart</b>
	 * timestamp for the earliest quake in the time window
	 */
	public Timestamp tsStart;
	/**
	 * <b>tsEnd</b>
	 * timestamp for the latest quake in the time window
	 */
	public Timestamp tsEnd;
	/**
	 * <b>dMaximum</b>
	 * maximum magnitude of the quakes in the window
	 */
	public double dMaximum;
	/**
	 * <b>dMinimum</b>
	 * minimum magnitude of the quakes in the window
	 */
	public double dMinimum;
	/**
	 * <b>iRows</b>
	 * rows of data in the struct
	 */
	public int iRows;
	/**
	 * <b>ts</b>
	 * timestamp of each quake in the sample
	 */
	public Timestamp[] ts;
	/**
	 * <b>mag</b>
	 * magnitude of each seismic event
	 */
	public double[] mag;
	/**
	 * <b>dLatitude</b>
	 * latitude of the event
	 */
	public double[] dLatitude;
	/**
	 * <b>dLongitude</b>
	 * longitude of the event
	 */
	public double[] dLongitude;
	/**
	 * <b>depth</b>
	 * depth of the event 
	 */
	public double[] depth;
	
	/**
	 * constructor
	 */
	public quakeSeisStruct() {
		// The metadata strings start empty, not null, because quakeSeisUtility.copy passes each
		// one to new String.
		network = new String("");
		station = new String("");
		location = new String("");
		channel = new String("");
		// The timestamps stay null until filled. quakeSeisUtility.copy and print dereference them,
		// so an unfilled struct fails there.
		tsStart = null;
		tsEnd = null;
		dMaximum = 0.0;
		dMinimum = 0.0;
		// The arrays ts, mag, dLatitude, dLongitude and depth each hold iRows entries, indexed in
		// parallel.
		iRows = 0;
		ts = null;
		mag = null;
		dLatitude = null;
		dLongitude = null;
		depth = null;
	}
	/**
	 * delete
	 */
	public void delete() {
		network = null;
		station = null;
		location = null;
		channel = null;
		tsStart = null;
		tsEnd = null;
		// Only iRows is reset. dMaximum and dMinimum keep their previous values.
		iRows = 0;
		ts = null;
		mag = null;
		dLatitude = null;
		dLongitude = null;
		depth = null;
		return;
		
	}
}
