package gruv.game.braintrainer2;

import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import java.nio.IntBuffer;
import org.junit.Before;
import org.mockito.stubbing.Answer;

/**
 * Starts the game through BrainTrainerGame.create() on a headless libGDX with a stub-only GL, in
 * a 720x1280 window, so window pixels map onto world units with y flipped. Each test starts it
 * anew with empty preferences.
 */
public abstract class GameTestSupport {
	protected BrainTrainerGame game;
	protected DesktopLauncher platform;

	static {
		new HeadlessApplication(new ApplicationAdapter() {});
		GL20 gl = mock(GL20.class, withSettings().stubOnly());
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		Answer<Void> status = invocation -> {
			int name = invocation.getArgument(1);
			IntBuffer result = invocation.getArgument(2);
			result.put(0, name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS ? 1 : 0);
			return null;
		};
		doAnswer(status).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
		doAnswer(status).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
		Gdx.gl = gl;
		Gdx.gl20 = gl;
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return 720;
			}

			@Override
			public int getHeight() {
				return 1280;
			}
		};
	}

	@Before
	public void startFresh() {
		Preferences prefs = Gdx.app.getPreferences("MyPreferencesBrainTrainer2");
		prefs.clear();
		prefs.flush();
		start();
	}

	/**
	 * Starts the game as the launcher does, and renders until the startup screen has opened the
	 * main menu, and draws that once, as a person sees it before touching it.
	 */
	protected void start() {
		LevelState.mode = 0;
		LevelState.index = 0;
		platform = spy(new DesktopLauncher());
		game = new BrainTrainerGame(platform);
		game.create();
		assertTrue(game.getScreen() instanceof StartupScreen);
		long end = System.currentTimeMillis() + 20000;
		while (!(game.getScreen() instanceof MainMenuScreen) && System.currentTimeMillis() < end) {
			game.render();
		}
		game.render();
	}

	protected void press(float x, float y) {
		game.touchDown((int) x, (int) (1280 - y), 0, 0);
		game.render();
	}

	protected void drag(float x, float y) {
		game.touchDragged((int) x, (int) (1280 - y), 0);
		game.render();
	}

	protected void release(float x, float y) {
		game.touchUp((int) x, (int) (1280 - y), 0, 0);
		game.render();
	}

	/**
	 * A press with a small drag, which is what a button answers to.
	 */
	protected void click(float x, float y) {
		press(x, y);
		drag(x + 3, y - 2);
		release(x + 3, y - 2);
	}

	/**
	 * From the main menu: play, the mode's panel, and the level grid.
	 */
	protected void openLevelGrid(int mode) {
		click(360, 896);
		click(360, 896 - mode * 192);
	}

	/**
	 * The centre of the grid cell holding value.
	 */
	protected float[] cellOf(int value) {
		int size = LevelState.sizes[LevelState.index];
		for (int row = 0; row < size; row++) {
			for (int col = 0; col < size; col++) {
				if (GridGame.cellValues[row][col] == value) {
					return new float[] {Assets.borderOffset + (col + 0.5f) * GridGame.cellSize,
							Assets.bottomOffset + (row + 0.5f) * GridGame.cellSize * Assets.scale};
				}
			}
		}
		return null;
	}

	protected void tapCell(int value) {
		float[] cell = cellOf(value);
		press(cell[0], cell[1]);
		release(cell[0], cell[1]);
	}
}
