package cmn;

/**
 * cmnString holds common string conversion methods
 */
public class cmnString {
	/**
	 * stringToInt converts the arg string to an int
	 * @param str	the string to convert, e.g. "2011" or "03"
	 * @return		the int value, or 0 if the string is not an integer
	 */
	public static int stringToInt( String str ) {
		int iValue = 0;
		if ( str != null ) {
			try {
				// Surrounding blanks are trimmed first; a null or non-integer string gives 0, the
				// same as "0".
				iValue = Integer.parseInt( str.trim() );
			} catch ( NumberFormatException nfe ) {
				iValue = 0;
			}
		}
		return iValue;
	}
}
