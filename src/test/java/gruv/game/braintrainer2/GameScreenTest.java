/*
 * Drives GameScreen through real clicks and taps in world units, using the helpers of
 * GameTestSupport. It checks four things: a round won in order, a lost round and its restart, the
 * block while the tiles are shown, and a round resumed after a visit to the settings.
 */
package gruv.game.braintrainer2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import org.junit.Test;

public class GameScreenTest extends GameTestSupport {

	/**
	 * Opens level 1 of numbers, starts the round and waits out the time the tiles are shown.
	 */
	private void startRound() {
		openLevelGrid(0);
		// On the level grid, y = 1024 is the first row of levels: x = 90 is level 1 and x = 270 is
		// level 2.
		click(90, 1024);
		assertTrue(game.getScreen() instanceof GameScreen);
		assertEquals(6, GridGame.state);
		// This is the centre of the action panel: 130.4 + 152 / 2 = 206.4. In the ready state it
		// starts the round.
		click(360, 206.4f);
		// One frame a tenth of a second longer than the show time lets grid.tick pass the limit,
		// which hides the tiles and unblocks the grid.
		game.getScreen().render(LevelState.timeLimit() + 0.1f);
	}

	@Test
	public void roundWonInOrderMarksTheLevelSolved() {
		startRound();
		// The values are tapped in order from 0; level 1 has targets[0] = 3 of them.
		for (int value = 0; value < LevelState.targets[0]; value++) {
			tapCell(value);
		}
		assertEquals(1, GridGame.state);

		click(59.04f, 1203.2f);
		assertTrue(game.getScreen() instanceof LevelSelectScreen2);
		// Bit 0 of hs0_0 is level 1 of mode 0, as the mask test in LevelSelectTest shows.
		assertEquals(1, Gdx.app.getPreferences("MyPreferencesBrainTrainer2").getInteger("hs0_0") & 1);

		click(270, 1024);
		assertEquals(1, LevelState.index);
	}

	@Test
	public void wrongTapLosesAndTryAgainDealsANewRound() {
		Assets.loseSound = mock(Sound.class);
		startRound();
		tapCell(1);
		assertEquals(4, GridGame.state);
		assertEquals(LevelState.targets[0], GridGame.matchCount);
		verify(Assets.loseSound).play(1);

		click(360, 206.4f);
		assertEquals(6, GridGame.state);
		assertEquals(0, GridGame.matchCount);
	}

	@Test
	public void tilesHideOnlyAfterTheTimeLimitAndNoTapCountsBefore() {
		openLevelGrid(0);
		click(90, 1024);
		click(360, 206.4f);
		assertTrue(GridGame.blocked);

		tapCell(0);
		game.getScreen().render(LevelState.timeLimit() - 0.2f);
		assertTrue(GridGame.blocked);
		assertEquals(0, GridGame.matchCount);

		game.getScreen().render(0.3f);
		assertFalse(GridGame.blocked);
		tapCell(0);
		assertEquals(1, GridGame.matchCount);
	}

	@Test
	public void theRoundResumesAfterTheSettings() {
		startRound();
		tapCell(0);
		// clone on an int[][] copies only the outer array, so each row is cloned as well to freeze
		// the values.
		int[][] cells = GridGame.cellValues.clone();
		for (int i = 0; i < cells.length; i++) {
			cells[i] = cells[i].clone();
		}

		// This is the settings icon, the centre of settingsButton at 612 + 48.96.
		click(660.96f, 1203.2f);
		assertTrue(game.getScreen() instanceof MenuScreen2);
		click(59.04f, 1203.2f);
		assertTrue(game.getScreen() instanceof GameScreen);
		assertEquals(0, GridGame.state);
		assertEquals(1, GridGame.matchCount);
		assertArrayEquals(cells, GridGame.cellValues);
	}
}
