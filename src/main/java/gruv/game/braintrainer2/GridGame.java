/*
 * Static state for one grid round: target values 0 to targets-1 are placed in random empty cells,
 * and taps must hit them in ascending order. The constructor allocates the arrays once, then reset
 * clears the active square, places targets, rebuilds the display order and derives cellSize. tap
 * maps a point to a cell through columnAt and rowAt and compares it with matchCount, ending in
 * onWin or onWrong, which notify callback and set state. GridRenderer reads these fields directly.
 */
package gruv.game.braintrainer2;

import java.util.Random;

public class GridGame {
	public static GameCallback callback;

	public static float cellSize = 0.0f;
	public static int state = 0;
	
public static int[][] cellValues = null;
public static int[][] cellKinds = null;
	public static int matchCount = 0;
	public static boolean bonusFlag = false;
	private static Random random = new Random();
	public static int[] order = new int[9];
	public static boolean started = false;
	public static boolean touched = false;
	public static float elapsed = 0.0f;
	public static boolean blocked = true;
	
	private TileLayout touchGrid = null;
	
	public GridGame(GameCallback callback)
	{
		GridGame.callback = callback;
		
		// Sized by the last entry of LevelState.sizes; no level's size may exceed it, because
		// clearGrid and fillCells index up to sizes[index]-1.
		cellValues = new int[LevelState.sizes[LevelState.sizes.length - 1]][LevelState.sizes[LevelState.sizes.length - 1]];
		cellKinds = new int[LevelState.sizes[LevelState.sizes.length - 1]][LevelState.sizes[LevelState.sizes.length - 1]];
		
		touchGrid = new TileLayout();
		touchGrid.setSize(720, 1280);
		
		reset();
	}

	public static void reset()
	{
		started = false;
		bonusFlag = false;
		touched = false;
		state = 6;
		matchCount = 0;
		blocked = false;
		// clearGrid must run first: fillCells retries any cell holding a value of 0 or more, so
		// leftover values would block placement.
		clearGrid();
		fillCells();
		shuffleOrder();
		cellSize = Assets.gameHeight / LevelState.sizes[LevelState.index];
	}
	
		
	
	public static void restart()
	{
		state = 6;
		reset();
	}
	public static void nextLevel(float delta)
	{
		// Index 39 is the last level; past it, state becomes 3 and nothing is reset.
		if (LevelState.index < 39) {
			LevelState.index++;
		} else {
			state = 3;
			return;
		}
		
		state = 6;
		reset();
	}
	
	
	/**
	 * Returns -1 outside the grid. A point exactly on the right edge maps to the last column
	 * rather than one past it. Example: cellSize 180 and x = borderOffset + 400 gives column 2.
	 */
	private int columnAt(float x)
	{
		int col = -1;
		
		if (x < Assets.borderOffset) {
			// do nothing
		} else if (x == Assets.usableHeight) {
			col = LevelState.sizes[LevelState.index] - 1;
		} else if (x > Assets.usableHeight) {
			// do nothing
		} else {
			col = (int) ((x - Assets.borderOffset) / cellSize);
		}
		
		return col;
	}
	
	private static void rollBonus()
	{
		bonusFlag = (random.nextInt(10) == 0);
	}
	/**
	 * Row height is cellSize * Assets.scale, the same height GridRenderer draws rows with. The
	 * exact upper bound maps to the last row.
	 */
	private int rowAt(float y)
	{
		int row = -1;
		
		if (y < Assets.bottomOffset) {
			// do nothing
		} else if (y == 1126.4f) {
			row = LevelState.sizes[LevelState.index] - 1;
		} else if (y > 1126.4f) {
			// do nothing
		} else {
			row = (int) ((y - Assets.bottomOffset) / (cellSize * Assets.scale));
		}
		
		return row;
	}
	
	private void onWrong()
	{
		rollBonus();
		callback.onLose();
		state = 4;
	}
	
	private void onWin()
	{
		rollBonus();
		callback.onWin();
		SaveManager.setScore(1);
		
		// State 1 means more levels remain; state 3 follows the final level.
		if (LevelState.index < 39) {
			state = 1;
		} else {
			state = 3;
		}
	}
	
	private static void clearGrid()
	{
		for (int i=0; i < LevelState.sizes[LevelState.index]; i++) {
			for (int j=0; j < LevelState.sizes[LevelState.index]; j++) {
				cellValues[i][j] = -1;
				cellKinds[i][j] = -1;
			}
		}
	}
	
	private static void fillCells()
	{
		int lastKind = -1;
		
		// Each target is placed in exactly one empty cell. Targets must not exceed size*size, or
		// the retry loop never ends.
		for (int i=0; i < LevelState.targets[LevelState.index]; i++) {
			int col = 0;
			int row = 0;
			
			do	{
				col = random.nextInt(LevelState.sizes[LevelState.index]);
				row = random.nextInt(LevelState.sizes[LevelState.index]);
			} while (cellValues[row][col] >= 0);
			
			cellValues[row][col] = i;
			
			// Mode 3 picks a kind from 0 to 2 that differs from the previous target's kind. Other
			// modes use the mode itself as the kind.
			if (LevelState.mode == 3) {
				int k;
				
				do {
					k = random.nextInt(3);
				} while (k == lastKind);
				
				lastKind = k;
				cellKinds[row][col] = k;
			} else {
				cellKinds[row][col] = LevelState.mode;
			}
		}
	}
	
	private static void shuffleOrder()
	{
		// order has 9 slots, so targets must not exceed 9 when shuffleEnabled triggers the shuffle.
		for (int i=0; i<9; i++) {
			order[i] = i;
		}
		
		if (SaveManager.shuffleEnabled) {
			Shuffler.shuffle(order, LevelState.targets[LevelState.index]);
		}
	}
	
	/**
	 * Time counts only once started is set. Passing LevelState.timeLimit() clears blocked.
	 */
	public void tick(float deltaTime)
	{
		if (started) {
			elapsed += deltaTime;
			
			if (elapsed > LevelState.timeLimit()) {
				blocked = false;
			}
		}
	}
	
	/**
	 * Only reports a press for a cell inside the grid. matchCount is left unchanged.
	 */
	public void touchDown(float x, float y)
	{
		int col = columnAt(x);
		int row = rowAt(y);
		
		if (!blocked) {
			if (col >= 0 && row >= 0) {
				callback.onPress();
			}
		}
	}
	
	public void tap(float x, float y)
	{
		if (touchGrid.isComplete()) {
			touched = true;
		}
		
		touchGrid.clear();
				
				int col = columnAt(x);
				int row = rowAt(y);
				
				if (!blocked) {
					if (col >= 0 && row >= 0) {
						// matchCount is the next expected value, and empty cells hold -1, so
						// tapping one counts as wrong. With 3 targets, tapping 0, 1 and 2 raises
						// matchCount to 3 and calls onWin, while tapping 1 first calls onWrong.
						if (matchCount == cellValues[row][col])	{
							matchCount++;
							
							if (matchCount == LevelState.targets[LevelState.index]) {
								onWin();
							}
						} else {
							// Setting matchCount to targets makes GridRenderer reveal every tile.
							matchCount = LevelState.targets[LevelState.index];
							onWrong();
						}
					}
				}
	}
}
