package gruv.game.braintrainer2;

/**
 * The current mode and level, and the data of the 40 levels that every mode shares.
 */
public class LevelState {
	/**
	 * 0 numbers, 1 letters, 2 colours, 3 a mix of the three: the rows of Assets.tileRegions.
	 */
	public static int mode = 0;
	public static int index = 0;

	/**
	 * Grid side per level. GridGame sizes its arrays by the last entry, so it is the largest.
	 */
	public static int[] sizes = {
			5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5,
			6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6,
			7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7};

	/**
	 * Tiles per level, at most 9, the slots of GridGame.order and the columns of tileRegions.
	 */
	public static int[] targets = {
			3, 3, 3, 3, 3, 4, 4, 4, 4, 4, 5, 5, 5, 5,
			5, 6, 6, 6, 6, 6, 7, 7, 7, 7, 7, 8, 8,
			8, 8, 8, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9};

	/**
	 * Hundredths of a second the tiles stay shown: 0.5 s at slider value 0 up to 5.5 s at 100.
	 */
	public static int getShowTime() {
		return 50 + SaveManager.ballShowValue * 5;
	}

	/**
	 * Seconds the tiles stay shown.
	 */
	public static float timeLimit() {
		return getShowTime() / 100f;
	}
}
