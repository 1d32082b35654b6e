/*
 * Checks the start-up path, from the asset queue to the main menu, and that the exit hook runs
 * only after yes on the confirmation.
 */
package gruv.game.braintrainer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Input;
import org.junit.Test;

public class StartTest extends GameTestSupport {

	@Test
	public void startLoadsEveryAssetAndOpensTheMainMenu() {
		assertTrue(game.getScreen() instanceof MainMenuScreen);
		verify(platform).onReady();
		assertEquals(0, game.assets.getQueuedAssets());
		// The eight files that Assets.loadAssets reads, and the font's page.
		assertEquals(9, game.assets.getLoadedAssets());
		assertNotNull(Assets.hitSound);
		assertNotNull(Assets.versionLabel);
		assertNotNull(Assets.tileRegions[2][8]);
	}

	@Test
	public void exitCallsOnExitOnlyAfterYes() {
		// With onExit stubbed on the spy, the test can see the call without the real exit running.
		doNothing().when(platform).onExit();

		click(360, 320);
		// The first click opens the confirmation, and 358.4 is the centre of its no panel, which
		// closes it.
		click(360, 358.4f);
		assertTrue(game.getScreen() instanceof MainMenuScreen);
		verify(platform, never()).onExit();

		// Back opens the same confirmation, and the panel centred on 563.2 is yes.
		assertTrue(game.keyDown(Input.Keys.BACK));
		game.render();
		verify(platform, never()).onExit();
		click(360, 563.2f);
		verify(platform).onExit();
	}
}
