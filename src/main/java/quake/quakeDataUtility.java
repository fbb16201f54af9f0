package quake;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * quakeDataUtility has utility methods for manipulating the quakeDataListStruct
 */
public class quakeDataUtility {
	/**
	 * _UTC indicates the UTC format
	 */
	public static final int _UTC = 0;
	/**
	 * _CENTRAL indicates the Central time zone format
	 */
	public static final int _CENTRAL = 1;
	/**
	 * copyList
	 * @param list	the list to make a copy of
	 * @return		the new list
	 */
	public static quakeDataListStruct copyList ( quakeDataListStruct list ) {
		// A null list gives null. iCount, not the array length, sets how many items are copied, so
		// stItem must hold at least iCount entries. Each item is copied field by field.
		quakeDataListStruct newList = null;
		if ( list != null ) {
			newList = new quakeDataListStruct();
			newList.iCount = list.iCount;
			newList.stItem = new quakeDataStruct[list.iCount];
			for ( int i = 0; i < list.iCount; i++ ) {
				newList.stItem[i] = copy( list.stItem[i] );
			}
		}
		return newList;
	}
	/**
	 * transfer the contents of the arg list to a new list
	 * and delete the arg list
	 * @param list	list to transfer the contents contents of
	 * @return		the new list
	 */
	public static quakeDataListStruct transfer( quakeDataListStruct list ) {
		quakeDataListStruct newList = null;
		if ( list != null ) {
			// The copy is made before the arg list is deleted, so afterward only the returned list
			// should be used.
			newList = copyList( list );
			list.delete();
		}
		return newList;
	}
	/**
	 * copy returns a copy of the arg struct
	 * @param datum		data struct to be copied
	 * @return						the copied struct
	 */
	public static quakeDataStruct copy ( quakeDataStruct datum ) {
		// A null datum gives a default struct rather than null. For a non-null datum, every string
		// field must be non-null or new String throws.
		quakeDataStruct newDatum = new quakeDataStruct();
		if ( datum != null ) {
			newDatum.sKEY = new String( datum.sKEY );
			newDatum.sUTC = new String( datum.sUTC );
			newDatum.sCentral = new String( datum.sCentral );
			newDatum.dMagnitude = datum.dMagnitude;
			newDatum.sMagType = new String( datum.sMagType );
			newDatum.dLatitude = datum.dLatitude;
			newDatum.dLongitude = datum.dLongitude;
			newDatum.depth = datum.depth;
			newDatum.state = new String( datum.state );
			newDatum.source = new String( datum.source );
		}
		return newDatum;
	}
	/**
	 * add adds a new items to the end of the existing list
	 * @param datum			the new item to add
	 * @param dataList	the existing list
	 * @return							the modified list
	 */
	public static quakeDataListStruct add ( quakeDataStruct datum, quakeDataListStruct dataList ) {
		int ii;
		int newCount = 0;
		int k = 0;
		quakeDataListStruct newList = null;
		quakeDataListStruct resultList = null;
		// The result is one item longer than the input; for example, 3 items in gives 4 out. A
		// null list gives a one-item list.
		if ( dataList != null ) 
			newCount = dataList.iCount + 1;
		else
			newCount = 1;
		/* create the working copy */
		newList = new quakeDataListStruct();
		newList.stItem = new quakeDataStruct[newCount];
		/* copy the input list into the working copy */
		if ( dataList != null ) {
			if ( dataList.iCount > 0 ) {					
				for ( ii = 0; ii < dataList.iCount; ii++ ) {
					if ( k < newCount ) {
						newList.stItem[k] = copy( dataList.stItem[ii] );
						k++;
					}
				}

			}
			// The arg list is deleted here, so the caller must replace its reference with the
			// returned list.
			dataList.delete();
		}
		/* add the new item */
		// A null datum still adds an item, because copy returns a default struct whose sKEY is
		// "0".
		newList.stItem[k] = copy( datum );
		k++;
		newList.iCount = k;
		/* create the result list with the exact number of items */
		resultList = new quakeDataListStruct();
		// The result array is sized exactly k, so its length always equals iCount.
		resultList.stItem = new quakeDataStruct[k];
		resultList.iCount = k;
		for ( ii = 0; ii < newList.iCount; ii++ ) 
			resultList.stItem[ii] = copy( newList.stItem[ii] );
		/* delete the working copy */
		newList.delete();
		return resultList;
	}
	/**
	 * modifies the item in the list whose KEY field matches the search
	 * characters
	 * @param sKEY			the quake database table primary key
	 * @param datum			the new item
	 * @param dataList	the existing list
	 * @return							the modified list
	 */
	public static quakeDataListStruct modify ( String sKEY, quakeDataStruct datum, quakeDataListStruct dataList ) {
		int ii;
		quakeDataListStruct newList = null;
		// A null list returns null. sKEY must be non-null. Every item whose key matches is
		// replaced by datum, so duplicate keys all change. The item count never changes.
		if ( dataList != null ) {
			/* create the working copy */
			newList = new quakeDataListStruct();
			newList.stItem = new quakeDataStruct[dataList.iCount];
			newList.iCount = dataList.iCount;
			/* copy the arg list into the working copy */
			if ( dataList.iCount > 0 ) {
				for ( ii = 0; ii < dataList.iCount; ii++ ) {
					/* add the modified item to the working list */
					if ( sKEY.equals( dataList.stItem[ii].sKEY ) ) 
						newList.stItem[ii] = copy( datum );
					else
						newList.stItem[ii] = copy( dataList.stItem[ii] );
				}
			}
			/* delete the arg list */
			dataList.delete();
			/* create a new list and copy the working list into it */
			dataList = new quakeDataListStruct();
			dataList.stItem = new quakeDataStruct[newList.iCount];
			dataList.iCount = newList.iCount;				
			for ( ii = 0; ii < newList.iCount; ii++ ) 
				dataList.stItem[ii] = copy( newList.stItem[ii] );
			/* delete the temporary list */
			newList.delete();
		}
		return dataList;
	}
	/**
	 * remove removes the item from the list whose KEY matches the search value
	 * @param sKEY		the quake database table primary key of the item to delete
	 * @param dataList	the current list
	 * @return					the new list without the deleted item
	 */
	public static quakeDataListStruct remove (String sKEY, quakeDataListStruct dataList) {
		int ii;
		int newCount = 0;
		int k = 0;
		int deleted = -1;
		quakeDataListStruct newList = null;
		quakeDataListStruct tempList = null;
		// A null list, or a one-item list whose key matches sKEY, gives null.
		if ( dataList == null || ( dataList.iCount == 1 && sKEY.equals( dataList.stItem[0].sKEY ) ) ) {
			/* just delete this list because it has only the item to delete */
			if ( dataList != null ) dataList.delete();
			return newList;
		} else {
			if ( dataList != null ) {
				newCount = dataList.iCount;
				/* create the working copy */
				tempList = new quakeDataListStruct();
				tempList.stItem = new quakeDataStruct[newCount];
				/* find the one to be deleted */
				for ( ii = 0; ii < dataList.iCount; ii++ ) {
					if ( sKEY.equals( dataList.stItem[ii].sKEY ) ) {
						deleted = ii;
					}
				}
			}
			if ( dataList != null ) {
				if ( dataList.iCount > 0 ) {
					for ( ii = 0; ii < dataList.iCount; ii++ ) {
						// When no key matches, deleted stays -1 and every item is kept.
						if ( k < newCount && ii != deleted ) {
							tempList.stItem[k] = copy( dataList.stItem[ii] );
							k++;
						}
					}
				}
				dataList.delete();
			}
			tempList.iCount = k;
			newList = new quakeDataListStruct();
			newList.stItem = new quakeDataStruct[k];
			newList.iCount = k;
			for ( ii = 0; ii < tempList.iCount; ii++ ) 
				newList.stItem[ii] = copy( tempList.stItem[ii] );
			tempList.delete();
			return newList;
		}
	}
	/**
	 * quakeGetSeismic returns the contents of a struct used to create a seismic chart
	 * @param iTimeZoneFlag	flag to indicate which time format to use, UTC or Central
	 * @param list					the list of quakes from which the seismic struct will be extracted
	 * @return							the seismic data
	 */
	public static quakeSeisStruct quakeGetSeismic( int iTimeZoneFlag, quakeDataListStruct list ) {
		int ii;
		int kk = 0;
		quakeSeisStruct seis = null;
		
		/* check that quakes exist */
		if ( list != null && list.iCount > 0 ) {
			/* create the seismic data struct */
			seis = new quakeSeisStruct();
			/* instantiate the internal data arrays */
			seis.ts = new Timestamp[list.iCount];
			seis.mag = new double[list.iCount];
			seis.dLatitude = new double[list.iCount];
			seis.dLongitude = new double[list.iCount];
			seis.depth = new double[list.iCount];
			/* extract seismic data from the quake list */
			for ( ii = 0; ii < list.iCount; ii++ ) {
				if ( kk < list.iCount ) {
					seis.mag[kk] = list.stItem[ii].dMagnitude;
					seis.dLatitude[kk] = list.stItem[ii].dLatitude;
					seis.dLongitude[kk] = list.stItem[ii].dLongitude;
					seis.depth[kk] = list.stItem[ii].depth;
					/* use the correct time zone for the time axis */
					switch ( iTimeZoneFlag ) {
						case quakeDataUtility._UTC :
							seis.ts[kk] = quakeDataUtility.getTimeStamp( list.stItem[ii].sUTC );
							break;
						case quakeDataUtility._CENTRAL :
							seis.ts[kk] = quakeDataUtility.getTimeStamp( list.stItem[ii].sCentral );
							break;

					}
					if ( ii == 0 ) {
						seis.dMaximum = seis.mag[kk];
						seis.dMinimum = seis.mag[kk];
						seis.tsStart = new Timestamp( seis.ts[kk].getTime() );
						seis.tsEnd = new Timestamp( seis.ts[kk].getTime() );
					} else {
						/* the latest item read so far is the end */
						seis.tsEnd = new Timestamp( seis.ts[kk].getTime() );
					}
					/* adjust min/max */
					if ( seis.dMinimum > seis.mag[kk] )
						seis.dMinimum = seis.mag[kk];
					if ( seis.dMaximum < seis.mag[kk] )
						seis.dMaximum = seis.mag[kk];
					kk++;
				}

			}
			// Every item is taken, so iRows always equals list.iCount here.
			seis.iRows = kk;
		}
		return seis;
	}
	/**
	 * getTimeStamp returns the timestamp extracted from the arg date time string
	 * @param sTimeString	the date time string in the format obtained from the database
	 * @return						timestamp of the decoded date time string or null if arg string cannot be decoded
	 */
	public static Timestamp getTimeStamp( String sTimeString ) {
		// The expected input is "month/day/year hour:minute:second" with one or more spaces
		// between the parts. For example, "03/15/2011 14:05:30" becomes "2011-03-15 14:05:30.0".
		// Null is returned if the date lacks three slash parts or the time lacks three colon
		// parts.
		Timestamp timeStamp = null;
		int ii = 0;
		String sDateTime = "";
		String sSpace = "[ ]+";
		String sSlash = "[/]+";
		String sColon = "[:]+";
		String sDate = "";
		String sTime = "";
		String[] sArray = {"", "", ""};
		String[] sTimeArray = {"", "", ""};
		// No time zone is set, so both UTC and Central strings are parsed in the JVM default zone.
		// The format is lenient by default, so out-of-range fields roll over instead of failing.
		SimpleDateFormat sdf =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
		String tempArray[] = null;
		long time = 0L;
		
		/* split input string into month day year components */
		if ( sTimeString != null && sTimeString.length() > 0 ) {
			/* get date string */
			tempArray = sTimeString.split( sSpace );
			if ( tempArray.length > 0 ) 
				sDate = tempArray[0].trim();
			/* split date string into components */
			tempArray = sDate.split( sSlash );
			if ( tempArray.length == 3 ) {
				/* save array of month day year strings */
				for ( ii = 0; ii < 3; ii++ ) 
					sArray[ii] = tempArray[ii];
				
				/* get time string */
				tempArray = sTimeString.split( sSpace );
				if ( tempArray.length > 1 ) 
					sTime = tempArray[1].trim();
				/* split time string into components */
				tempArray = sTime.split( sColon );
				if ( tempArray.length == 3 ) {
					/* save the array of hour minute second strings */
					for ( ii = 0; ii < 3; ii++ ) 
						sTimeArray[ii] = tempArray[ii];
					
					/* build the date time string from the date and time components */
					sDateTime = sArray[2] + "-" + sArray[0] + "-" + sArray[1] + " " 
							+ sTimeArray[0] + ":" + sTimeArray[1] + ":" + sTimeArray[2] + ".0";
					try {
						/* parse the date time string */
						time = sdf.parse( sDateTime ).getTime();
						timeStamp = new Timestamp( time );
					} catch (ParseException px) {
						// On a parse failure the stack trace is printed and null is
						// returned.
						px.printStackTrace();
					}

				}

			}
		}
		return timeStamp;
	}

}
