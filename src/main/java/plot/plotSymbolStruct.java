package plot;

/**
 *  This struct holds information needed to create
 *  one item in a symbol palette.
 *
 */
public class plotSymbolStruct {
    /**
     * Shape codes 0 to 6 index both SHAPE_EMPTY and SHAPE_FILLED, and iSymbol holds one of them.
     * TOTAL (7) equals the length of each name array.
     */
    public static final int OVAL = 0;
    public static final int RECTANGLE = 1;
    public static final int TRIANGLE = 2;
    public static final int DIAMOND = 3;
    public static final int DELTA = 4;
    public static final int STAR = 5;
    public static final int HALF_MOON = 6;

    public static final int TOTAL = 7;

    /**
     * These are the values of iEmpty. They choose which of the two name arrays supplies the label.
     */
    public static final int EMPTY = 0;
    public static final int FILLED = 1;

    public static final String[] SHAPE_EMPTY = {
	"Oval", 
	"Rectangle", 
	"Triangle", 
	"Diamond", 
	"Delta", 
	"Star",
	"Half Moon"};

    public static final String[] SHAPE_FILLED = {
	"Filled Oval", 
	"Filled Rectangle", 
	"Filled Triangle", 
	"Filled Diamond", 
	"Filled Delta", 
	"Filled Star",
	"Filled Half Moon"};

  /** width of the symbol*/
  public int iWidth;
  /** height of the symbol*/
  public int iHeight;
  /** flag to indicate if symbol is empty or not*/
  public int iEmpty;
  /** index into symbol list: oval, rectangle, etc.*/
  public int iSymbol;
  /** color of symbol*/
  public int iRed;
  public int iGreen;
  public int iBlue;
  /** symbol string to display in combo box*/
  public String symbol;

    /**
     * constructor
     */
    public plotSymbolStruct() {
	iWidth = 0;
	iHeight = 0;
	iEmpty = 0;
	iSymbol = 0;
	iRed = 0;
	iGreen = 0;
	iBlue = 0;
	symbol = "";
    }
/**
 * delete
 */
    public void delete() {
	iWidth = 0;
	iHeight = 0;
	iEmpty = 0;
	iSymbol = 0;
	iRed = 0;
	iGreen = 0;
	iBlue = 0;
	// Unlike the constructor, delete leaves symbol null, so code that reads symbol afterward must
	// check for null.
	symbol = null;
    }
}
