/*
 * Splits a width by height area into a 3×3 grid of block centres and tracks seven slots. setSize
 * must run before the centres exist. clear zeroes every slot, and isComplete is true only when all
 * seven are nonzero.
 */
package gruv.game.braintrainer2;

public class TileLayout
{
	private int offsetX;
	private	int offsetY;
	private	int[][] centersY;
	private int[][] centersX;
	private int[] order;
	private int[] filled;
	private int count;
	private int width = 0;
	private int height = 0;
	
	public TileLayout()
	{
		initOrder();
	}

	private void initOrder()
	{
		this.order = new int[7];
		order[0] = 2;
		order[1] = 5;
		order[2] = 8;
		order[3] = 4;
		order[4] = 0;
		order[5] = 3;
		order[6] = 6;
		filled = new int[7];
	}

	private void computeCenters()
	{
		centersY = new int[3][3];
		centersX = new int[3][3];
		float gridHeight = height / 9f;
		float gridWidth = width / 9f;
		offsetX = (int)(height / 18f);
		offsetY = (int)(width / 18f);
		
		for (int i=0; i<3; i++) {
			for (int j=0; j<3; j++) {
				// Centres fall at 1.5, 4.5 and 7.5 ninths: a width of 720 gives 120, 360 and 600.
				centersY[i][j] = (int)((i * 3 + 1.5f) * gridWidth);
				centersX[i][j] = (int)((j * 3 + 1.5f) * gridHeight);
			}
		}
	}

	public void clear()
	{
		for (int i=0; i<7; i++) {
			filled[i] = 0;
		}
		
		count = 0;
	}
	
	public void setSize(int width, int height)
	{
		this.width = width;
		this.height = height;
		computeCenters();
	}
	
	public boolean isComplete()
	{
		// A single zero slot makes it false.
		for (int i = 0; i<7; i++) {
			if (filled[i] == 0) {
				return false;
			}
		}
		
		return true;
	}
}
