/*
 * Draws four menu panels and routes a held drag on one of them to the mode choice, the settings,
 * the about screen or an exit confirmation. The confirmation is a flag, dialogOpen, shared by
 * update, draw and the back key. While it is set, draw lays the dialog over the panels and update
 * checks only the yes and no panels.
 */
package gruv.game.braintrainer2;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Rectangle;

/**
 * Main menu (id 1): play, settings, about, and exit, which asks for a confirmation first.
 */
public class MainMenuScreen extends BaseScreen {

	private Rectangle[] panels;
	private TextLabel[] labels;
	private Rectangle yesBounds, noBounds;
	private boolean dialogOpen = false;

	public MainMenuScreen(BrainTrainerGame game) {
		this.game = game;

		// Four panels from the top, centred at y = 896, 704, 512 and 320.
		panels = new Rectangle[4];
		for (int i = 0; i < 4; i++) {
			panels[i] = new Rectangle(156.0f, 820.0f - i * 192, 408.0f, 152.0f);
		}
		labels = new TextLabel[] {Assets.playLabel, Assets.settingsLabel, Assets.aboutLabel, Assets.exitLabel};

		// Yes spans y 487.2 to 639.2 and centres on 563.2, and no spans 282.4 to 434.4 and centres
		// on 358.4. They overlap menu panels 2 and 3, which is why the dialog branch returns
		// before the panels are checked.
		yesBounds = new Rectangle(156.0f, 487.2f, 408.0f, 152.0f);
		noBounds = new Rectangle(156.0f, 282.4f, 408.0f, 152.0f);
	}

	public void update() {
		if (touchState != STATE_DRAG) {
			return;
		}

		// While the exit confirmation is open, only its two panels answer.
		if (dialogOpen) {
			if (isHeldIn(yesBounds)) {
				Assets.playSound(Assets.clickSound);
				resetTouch();
				// On desktop this hook calls Gdx.app.exit.
				BrainTrainerGame.platform.onExit();
			} else if (isHeldIn(noBounds)) {
				Assets.playSound(Assets.clickSound);
				resetTouch();
				dialogOpen = false;
			}
			// A drag that misses both answers still returns, so the dialog stays open and the menu
			// panels under it get nothing.
			return;
		}

		if (isHeldIn(panels[0])) {
			Assets.playSound(Assets.clickSound);
			resetTouch();
			game.switchScreen(new LevelSelectScreen(game), 2, 1);
		} else if (isHeldIn(panels[1])) {
			Assets.playSound(Assets.clickSound);
			resetTouch();
			game.switchScreen(new MenuScreen2(game), 6, 1);
		} else if (isHeldIn(panels[2])) {
			Assets.playSound(Assets.clickSound);
			resetTouch();
			game.switchScreen(new AboutScreen(game), 4, 1);
		} else if (isHeldIn(panels[3])) {
			Assets.playSound(Assets.clickSound);
			resetTouch();
			dialogOpen = true;
		}
	}

	@Override
	public boolean onKeyDown(int keycode) {
		if (keycode == Input.Keys.BACK) {
			// Back never leaves the app directly: it opens the same confirmation as the exit
			// panel, so exiting always needs yes.
			dialogOpen = true;
			return true;
		}

		return false;
	}

	public void draw() {
		beginDraw();

		batch.drawIcon(Assets.titleRegion, 360, 1152);
		for (int i = 0; i < 4; i++) {
			drawPanel(panels[i], labels[i]);
		}

		if (dialogOpen) {
			// This is drawn after the panels, so the backdrop and the labels cover them.
			batch.drawCenteredSized(Assets.bulletRegion, 360.0f, 704.0f, 576.0f, 1024.0f);
			Assets.confirmExitLabel1.drawScaled(batch, 1.0f, 360.0f, 921.60004f, false);
			Assets.confirmExitLabel2.drawScaled(batch, 1.0f, 360.0f, 857.60004f, false);
			drawPanel(yesBounds, Assets.yesLabel);
			drawPanel(noBounds, Assets.noLabel);
		}

		batch.end();
	}

	@Override
	public void render(float delta) {
		update();
		draw();
	}
}
