package plot;

/**
 * plotSymbol is the symbol helper of a plot. It holds no resources yet,
 * so close has nothing to release.
 */
public class plotSymbol {
    /**
     * constructor
     */
    public plotSymbol() {
    }
/**
 * close
 */
    public void close() {
	// Returns at once; there is no state to clear.
	return;
    }
}
