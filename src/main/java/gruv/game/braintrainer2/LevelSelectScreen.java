/*
 * Lets the player pick one of four modes. A held drag inside a panel stores that panel's index in
 * LevelState.mode and switches to LevelSelectScreen2, while the home button or the back key
 * returns to the main menu. render runs update before draw each frame, and update reads the touch
 * state that BaseScreen keeps.
 */
package gruv.game.braintrainer2;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Rectangle;

/**
 * Mode choice (id 2): numbers, letters, colours or a mix set LevelState.mode and open that mode's
 * level grid.
 */
public class LevelSelectScreen extends BaseScreen {

	private Rectangle[] panels;
	private TextLabel[] labels;
	private Rectangle homeButton;

	public LevelSelectScreen(BrainTrainerGame game) {
		this.game = game;

		// Panel i sets mode i.
		panels = new Rectangle[4];
		for (int i = 0; i < 4; i++) {
			// Each panel is 192 units below the last, starting at y = 820 with a height of 152, so
			// panel 1 spans 628 to 780 and centres on 704, where the tests click for letters.
			panels[i] = new Rectangle(156.0f, 820.0f - i * 192, 408.0f, 152.0f);
		}
		labels = new TextLabel[] {Assets.numbersLabel, Assets.lettersLabel, Assets.colorsLabel, Assets.mixLabel};

		homeButton = new Rectangle(10.079998f, 1154.24f, 97.920006f, 97.920006f);
	}

	public void update() {
		// Buttons here answer only to a touch that has become a drag; any other touch state is
		// ignored.
		if (touchState != STATE_DRAG) {
			return;
		}

		if (isHeldIn(homeButton)) {
			Assets.playSound(Assets.clickSound);
			resetTouch();
			game.switchScreen(new MainMenuScreen(game), 1, 2);
			return;
		}

		for (int i = 0; i < 4; i++) {
			if (isHeldIn(panels[i])) {
				Assets.playSound(Assets.clickSound);
				resetTouch();
				LevelState.mode = i;
				// The first number is the id of the screen being opened and the second is this
				// screen's id, 2, as in every switchScreen call shown.
				game.switchScreen(new LevelSelectScreen2(game, -1), 8, 2);
				return;
			}
		}
	}

	@Override
	public boolean onKeyDown(int keycode) {
		if (keycode == Input.Keys.BACK) {
			game.switchScreen(new MainMenuScreen(game), 1, 2);
			return true;
		}

		return false;
	}

	public void draw() {
		beginDraw();

		batch.drawIcon(Assets.homeIcon, 59.04f, 1203.2f);
		for (int i = 0; i < 4; i++) {
			drawPanel(panels[i], labels[i]);
		}

		batch.end();
	}

	@Override
	public void render(float delta) {
		update();
		draw();
	}
}
