package gruv.game.braintrainer2;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Rectangle;

/**
 * The game (id 3): plays the current mode and level through GridGame.state, where 6 is ready, 0
 * playing, 1 won, 3 won the last level and 4 lost. The round is saved on hide and pause, and a new
 * GameScreen resumes the saved round of its mode and level.
 */
public class GameScreen extends BaseScreen implements GameCallback {

	private GridGame grid;
	private GridRenderer renderer;
	private Rectangle homeButton, settingsButton, actionButton;

	public GameScreen(BrainTrainerGame game) {
		this.game = game;

		grid = new GridGame(this);
		renderer = new GridRenderer(batch, grid);

		if (SaveManager.hasSavedSession()) {
			SaveManager.loadSession(grid);
		}

		homeButton = new Rectangle(10.079998f, 1154.24f, 97.920006f, 97.920006f);
		settingsButton = new Rectangle(612.0f, 1154.24f, 97.920006f, 97.920006f);
		// Below the grid, which ends at bottomOffset (406.4 on a 16:9 screen).
		actionButton = new Rectangle(156.0f, 130.4f, 408.0f, 152.0f);
	}

	public void update(float delta) {
		if (touchState == STATE_DRAG) {
			if (isHeldIn(homeButton)) {
				Assets.playSound(Assets.clickSound);
				resetTouch();
				game.switchScreen(new LevelSelectScreen2(game, -1), 8, 3);
				return;
			} else if (isHeldIn(settingsButton)) {
				Assets.playSound(Assets.clickSound);
				resetTouch();
				game.switchScreen(new MenuScreen2(game), 6, 3);
				return;
			} else if (GridGame.state != 0 && isHeldIn(actionButton)) {
				Assets.playSound(Assets.clickSound);
				resetTouch();
				onAction(delta);
				return;
			}
		}

		if (GridGame.state == 0) {
			// The tiles stay shown, and the grid blocked, until the time limit has passed.
			grid.tick(delta);

			if (touchState == STATE_DOWN) {
				grid.touchDown(downPos.x, downPos.y);
				touchState = STATE_DRAW;
			} else if (touchState == STATE_UP) {
				grid.tap(upPos.x, upPos.y);
				touchState = STATE_DRAW;
			}
		}
	}

	private void onAction(float delta) {
		if (GridGame.state == 6) {
			GridGame.started = true;
			GridGame.blocked = true;
			GridGame.elapsed = 0;
			GridGame.state = 0;
		} else if (GridGame.state == 1) {
			grid.nextLevel(delta);
		} else if (GridGame.state == 4) {
			GridGame.restart();
		} else if (GridGame.state == 3) {
			game.switchScreen(new LevelSelectScreen2(game, -1), 8, 3);
		}
	}

	@Override
	public boolean onKeyDown(int keycode) {
		if (keycode == Input.Keys.BACK) {
			game.switchScreen(new LevelSelectScreen2(game, -1), 8, 3);
			return true;
		}

		return false;
	}

	public void draw() {
		beginDraw();

		renderer.draw();
		batch.drawIcon(Assets.homeIcon, 59.04f, 1203.2f);
		batch.drawIcon(Assets.iconRegion2, 660.96f, 1203.2f);

		// The line above the action panel: the level number, or the result of the round.
		if (GridGame.state == 6) {
			batch.drawNumberScaled(360.0f, 358.4f, 1.0f, LevelState.index + 1);
			drawPanel(actionButton, Assets.startLabel);
		} else if (GridGame.state == 1) {
			Assets.youWonLabel.drawScaled(batch, 1.0f, 360.0f, 358.4f, false);
			drawPanel(actionButton, Assets.nextLevelLabel);
		} else if (GridGame.state == 3) {
			Assets.youWonLabel.drawScaled(batch, 1.0f, 360.0f, 358.4f, false);
			drawPanel(actionButton, Assets.levelLabel);
		} else if (GridGame.state == 4) {
			Assets.youLostLabel.drawScaled(batch, 1.0f, 360.0f, 358.4f, false);
			drawPanel(actionButton, Assets.tryAgainLabel);
		}

		batch.end();
	}

	@Override
	public void render(float delta) {
		update(delta);
		draw();
	}

	@Override
	public void hide() {
		SaveManager.saveSession(grid);
	}

	@Override
	public void pause() {
		SaveManager.saveSession(grid);
	}

	@Override
	public void onWin() {
		Assets.playSound(Assets.winSound);
	}

	@Override
	public void onLose() {
		Assets.playSound(Assets.loseSound);
	}

	@Override
	public void onPress() {
		Assets.playSound(Assets.hitSound);
	}
}
