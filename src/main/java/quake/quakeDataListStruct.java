package quake;

/**
 * quakeDataListStruct is the structure that holds a list of quake data structs
 */
public class quakeDataListStruct {
	/**
	 * <b>iCount</b>
	 * number of items in the list
	 */
	public int iCount;
	/**
	 * <b>stItem</b>
	 * the quake data items
	 */
	public quakeDataStruct[] stItem;

	/**
	 * constructor
	 */
	public quakeDataListStruct( ) {
		// An empty list has iCount 0 and a null stItem, not a zero-length array.
		iCount = 0;
		stItem = null;
	}
	/**
	 * delete
	 */
	public void delete( ) {
		// stItem may still be null, or hold unfilled entries, when the list is deleted.
		if ( stItem != null ) {
			for ( int i = 0; i < stItem.length; i++ ) {
				if ( stItem[i] != null )
					stItem[i].delete();
			}
		}
		// After delete the list is back in its constructed, empty state.
		iCount = 0;
		stItem = null;
		return;
	}
}
