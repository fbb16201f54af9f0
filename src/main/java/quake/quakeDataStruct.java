package quake;

/**
 * quakeDataStruct is the structure that holds the quake data fields
 */
public class quakeDataStruct {
	/**
	 * <b>sKEY</b>
	 * quake table primary key
	 */
	public String sKEY;
	/**
	 * <b>sUTC</b>
	 * Quake origin time UTC
	 */
	public String sUTC;
	/**
	 * <b>sCentral</b>
	 * Quake origin time converted to Central time zone
	 */
	public String sCentral;
	/**
	 * <b>dMagnitude</b>
	 * Magnitude of the quake
	 */
	public double dMagnitude;
	/**
	 * <b>sMagType</b>
	 * Quake magnitude type
	 */
	public String sMagType;
	/**
	 * <b>dLatitude</b>
	 * Quake latitude
	 */
	public double dLatitude;
	/**
	 * <b>dLongitude</b>
	 * Quake longitude
	 */
	public double dLongitude;
	/**
	 * <b>depth</b>
	 * Quake depth
	 */
	public double depth;
	/** 
	 * <b>state</b>
	 * state code
	 */
	public String state;
	/**
	 * <b>source</b>
	 * Name of reporting source
	 */
	public String source;
	
	/**
	 * constructor
	 */
	public quakeDataStruct( ) {
		// The string fields start non-null because quakeDataUtility.copy passes each one to new
		// String. sKEY defaults to "0", not to an empty string.
		sKEY = "0";
		sUTC = "";
		sCentral = "";
		dMagnitude = 0.0;
		sMagType = "";
		dLatitude = 0.0;
		dLongitude = 0.0;
		depth = 0.0;
		state = "";
		source = "";
	}
	/**
	 * delete
	 */
	public void delete( ) {
		// After delete the string fields are null, so passing this struct to quakeDataUtility.copy
		// would throw NullPointerException.
		sKEY = null;
		sUTC = null;
		sCentral = null;
		dMagnitude = 0.0;
		sMagType = null;
		dLatitude = 0.0;
		dLongitude = 0.0;
		depth = 0.0;
		state = null;
		source = null;
		return;
	}
}
