/*
 * Checks the settings screen through presses in world units: the show-time slider, the shuffle and
 * sound toggles, and their persistence across a restart. A last test covers the about screen's
 * home button.
 */
package gruv.game.braintrainer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SettingsTest extends GameTestSupport {

	@Test
	public void aPressOnTheSliderSetsTheTimeTheTilesShow() {
		// The main menu's second panel, centred on 704, opens the settings.
		click(360, 704);
		assertTrue(game.getScreen() instanceof MenuScreen2);
		assertEquals(50, SaveManager.ballShowValue);

		// The handle sits at 360; a press at 387 is on it and moves it there.
		press(387, 896);
		release(387, 896);
		// The value moves from 50 to 54, so getShowTime is 50 + 54 * 5 = 320 hundredths, and
		// timeLimit is 3.2 seconds.
		assertEquals(54, SaveManager.ballShowValue);
		assertEquals(3.2f, LevelState.timeLimit(), 0.001f);
		assertEquals(320, LevelState.getShowTime());

		// A later tap on the shuffle band toggles it and leaves the slider where it was.
		press(59.04f, 640);
		release(59.04f, 640);
		assertTrue(SaveManager.shuffleEnabled);
		assertEquals(54, SaveManager.ballShowValue);
	}

	@Test
	public void settingsComeBackAfterARestart() {
		click(360, 704);
		// A press on the band at y = 640 turns shuffle on, and a click at y = 320 turns the sound
		// off.
		press(360, 640);
		click(360, 320);
		press(387, 896);
		release(387, 896);
		assertTrue(SaveManager.shuffleEnabled);
		assertFalse(SaveManager.soundEnabled);
		click(59.04f, 1203.2f);
		assertTrue(game.getScreen() instanceof MainMenuScreen);

		// Resetting the statics to their defaults means start() can only get the changed values
		// back from the saved preferences.
		SaveManager.ballShowValue = 50;
		SaveManager.shuffleEnabled = false;
		SaveManager.soundEnabled = true;
		start();
		assertEquals(54, SaveManager.ballShowValue);
		assertTrue(SaveManager.shuffleEnabled);
		assertFalse(SaveManager.soundEnabled);
	}

	@Test
	public void theUpperPartOfTheSoundButtonTogglesTheSoundAlone() {
		click(360, 704);
		click(360, 420);
		assertFalse(SaveManager.soundEnabled);
		assertFalse(SaveManager.shuffleEnabled);
	}

	@Test
	public void aboutHomeLeadsToTheMainMenu() {
		click(360, 512);
		assertTrue(game.getScreen() instanceof AboutScreen);
		click(59.04f, 1203.2f);
		assertTrue(game.getScreen() instanceof MainMenuScreen);
	}
}
