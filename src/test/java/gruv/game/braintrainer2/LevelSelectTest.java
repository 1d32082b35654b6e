/*
 * Covers the two level screens and the saved solved-level data: the mode choice, locked levels,
 * clearing one mode's record, and the bit masks written to preferences.
 */
package gruv.game.braintrainer2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import org.junit.Test;

public class LevelSelectTest extends GameTestSupport {

	@Test
	public void modeChoiceSetsTheModeAndOpensItsLevelGrid() {
		click(360, 896);
		assertTrue(game.getScreen() instanceof LevelSelectScreen);
		click(360, 704);
		assertEquals(1, LevelState.mode);
		assertTrue(game.getScreen() instanceof LevelSelectScreen2);
	}

	@Test
	public void onlyAnUnlockedLevelOpensTheGameAtThatLevel() {
		// With level 1 of colours solved, level 2 at x = 270 is open, but level 3 at x = 450 stays
		// locked.
		SaveManager.highScores[2][0] = 1;
		SaveManager.saveSettings();
		openLevelGrid(2);

		// Level 3 is locked: its notice shows, and the next press dismisses it.
		click(450, 1024);
		assertTrue(game.getScreen() instanceof LevelSelectScreen2);
		press(360, 60);

		click(270, 1024);
		assertTrue(game.getScreen() instanceof GameScreen);
		assertEquals(1, LevelState.index);
	}

	@Test
	public void deleteHistoryRelocksOnlyThisMode() {
		SaveManager.highScores[0][0] = 1;
		SaveManager.highScores[1][0] = 1;
		SaveManager.saveSettings();
		openLevelGrid(0);

		// The top centre button and then the panel centred on 563.2 clear the record of the open
		// mode.
		click(360, 1203.2f);
		click(360, 563.2f);
		assertEquals(0, SaveManager.highScores[0][0]);
		// Level 2 now stays closed, so the screen does not change.
		click(270, 1024);
		assertTrue(game.getScreen() instanceof LevelSelectScreen2);

		SaveManager.loadSettings();
		assertEquals(0, SaveManager.highScores[0][0]);
		assertEquals(1, SaveManager.highScores[1][0]);
	}

	@Test
	public void solvedLevelMasksSurviveASaveAndALoad() {
		int[][] solved = new int[4][40];
		solved[0][0] = solved[0][19] = solved[0][20] = solved[0][39] = 1;
		solved[3][7] = 1;
		for (int mode = 0; mode < 4; mode++) {
			SaveManager.highScores[mode] = solved[mode].clone();
		}
		SaveManager.saveSettings();
		// Levels 0 and 19 of mode 0 are packed as bits 0 and 19 of this key, so levels 20 and 39
		// are stored outside it.
		assertEquals(1 | 1 << 19, Gdx.app.getPreferences("MyPreferencesBrainTrainer2").getInteger("hs0_0"));

		// Clearing the field shows that loadSettings builds every mode's array anew from
		// preferences.
		SaveManager.highScores = null;
		SaveManager.loadSettings();
		assertArrayEquals(solved, SaveManager.highScores);
	}
}
