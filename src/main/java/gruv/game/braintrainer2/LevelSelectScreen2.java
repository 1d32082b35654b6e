/*
 * Level selection grid for the current mode: two pages of 20 levels, four columns by five rows,
 * covering the 40 score slots of each mode. render polls the touch state kept by BaseScreen. A
 * drag that starts and stays inside a button or level acts on it; otherwise a horizontal swipe
 * turns the page. A level is playable once the one before it has a positive score in SaveManager.
 * The page is saved as the mode's checkpoint on hide and pause, and read back on show and resume.
 * While the confirmation dialog for clearing scores is open, it takes the next drag.
 */
package gruv.game.braintrainer2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Rectangle;

public class LevelSelectScreen2  extends BaseScreen{
	private final static float sizeBall = 152f;

	private int page;
	private boolean lockedNoticeShown;
	private boolean dialogOpen;

	/**
	 * Static, so the value is shared by every instance; it bounds the grid loops in update and
	 * draw.
	 */
	private static int visibleCount = 20;

	private Rectangle ballBounds[];
	private float ballX[], ballY[];

	private Rectangle prevButton, nextButton, clearButton, deleteButton;



	public LevelSelectScreen2(BrainTrainerGame game, int presetPage) {
		this.game = game;
		page = 0;
		lockedNoticeShown = false;
		dialogOpen = false;
		ballBounds = new Rectangle[20];
		ballX = new float[20];
		ballY = new float[20];
		
		// Column centres are mirrored about 360: 90, 270, 450 and 630.
		int[] x = new int[4];
		x[0] = 90;
		x[1] = 270;
		x[2] = 720-x[1];
		x[3] = 720-x[0];
		
		for (int j = 0; j < 5; j++) {
			for (int i = 0; i < 4; i++) {
				ballX[j*4+i] = x[i];
				// Rows step down 192 units from 1024, so the five row centres are 1024, 832, 640,
				// 448 and 256; slot j*4+i is row j, column i.
				ballY[j*4+i] = 1280-256-j*192;
			}
		}
		
		
		for (int i = 0; i < 20; i++) {
			// Each hit box is a 152-unit square centred on its slot, e.g. slot 0 spans x 14..166
			// and y 948..1100.
			ballBounds[i] = new Rectangle(ballX[i] - sizeBall / 2,
					ballY[i] - sizeBall / 2, sizeBall, sizeBall);
		}
		prevButton = new Rectangle(10.079998f, 1154.24f,
				97.920006f, 97.920006f);
		nextButton = new Rectangle(612.0f, 1154.24f,
				97.920006f, 97.920006f);
		clearButton = new Rectangle(156.0f, 1127.2f,
				408.0f, 152.0f);
		deleteButton = new Rectangle(156.0f, 487.2f,
				408.0f, 152.0f);

		// A negative preset page means no page was requested, so the page holding the highest
		// unlocked level is chosen.
		if (presetPage < 0) {
			// Seek.
			findStartPage();
		} else {
			page = presetPage;
			// Stored as this mode's checkpoint, so show's loadProgress keeps the preset page.
			saveProgress();
		}

		updateVisibleCount();
		lockedNoticeShown = false;
		dialogOpen = false;
	}

	/**
	 * Level 0 is always open. Any other level opens once the level before it has a positive score.
	 * slot counts from 0 on the current page.
	 */
	private boolean isUnlocked(int slot) {
		return page*20+slot == 0
				|| SaveManager.highScores[LevelState.mode][page*20+slot - 1] > 0;
	}
	
	private boolean isSolved(int slot) {
		int index = page*20+slot;
		return SaveManager.highScores[LevelState.mode][index] > 0;		 
	}
	
	private void updateVisibleCount() {
		// isTablet returns false, so visibleCount is set to 20 and every slot is shown.
		if (isTablet()) {
			visibleCount = 10;
		} else {
			visibleCount = 20;
		}
	}	
	
	private void drawMark(int i) {
		int index = page*20+i;
		// Only a score of exactly 1 draws the icon, 32 units above the slot centre; scores read
		// back from storage are always 0 or 1.
		if (SaveManager.highScores[LevelState.mode][index] == 1) {
			batch.drawCentered(Assets.smallIconRegion,
					ballX[i], ballY[i]+32f);
			
		}
	}

	private boolean isTablet() {
		return false;
	}

	private void findStartPage() {
		// Scans down from the last level, 39, to the first level whose predecessor has a positive
		// score, or to 0 if none has. E.g. with level 24 solved and 25..38 unsolved, the scan
		// stops at 25, giving page 1.
		int i = 40 - 1;
		while (i >= 0) {
			if (i == 0 || SaveManager.highScores[LevelState.mode][i - 1] > 0) {
				break;
			}
			i--;
		}

		page = i / 20;
	}

	private void saveProgress() {
		SaveManager.checkpoints[LevelState.mode] = page;
		SaveManager.saveSettings();
	}

	private void loadProgress() {
		SaveManager.loadSettings();
		// A checkpoint of -1, the default when none is stored, falls back to the page found by the
		// scan; any other value is used as the page as it stands.
		findStartPage();
		lockedNoticeShown = false;
		if (SaveManager.checkpoints[LevelState.mode] < 0) {
			findStartPage();
		} else {
			page = SaveManager.checkpoints[LevelState.mode];
		}		
		updateVisibleCount();		
	}

	@Override
	public void render(float delta) {
		update();
		draw();
	}


	@Override
	public void resume() {
		loadProgress();
	}

	@Override
	public void show() {
		loadProgress();
	}


	public void update() {
		// A press while the locked notice is up only dismisses it, consuming the touch.
		if (touchState == STATE_DOWN && lockedNoticeShown == true) {
			lockedNoticeShown = false;
			resetTouch();
		} else if (touchState == STATE_DRAG) {
			// While the dialog is open, any drag closes it; the mode's scores are cleared only
			// when the drag was held inside the delete button.
			if (dialogOpen) {
				Assets.playSound(Assets.clickSound);
				if (isHeldIn(deleteButton)) {
					SaveManager.clearHighScores(LevelState.mode);
				}
				dialogOpen = false;
				resetTouch();
				return;
			}

			if (isHeldIn(prevButton)) {
				Assets.playSound(Assets.clickSound);
				resetTouch();
				// On the first page the back button leaves for LevelSelectScreen instead of
				// turning back.
				if (page > 0) {
					page--;
					updateVisibleCount();					
				} else {
					game.switchScreen(new LevelSelectScreen(game), 2, 8);
				}
				return;
			} else if (isHeldIn(nextButton)) {
				// With two pages, only page 0 can move forward; on page 1 the touch is left as it
				// is and nothing happens.
				if (page < 1) {
					Assets.playSound(Assets.clickSound);
					page++;
					resetTouch();
					updateVisibleCount();					
				}
				return;
			} else if (isHeldIn(clearButton)) {
				Assets.playSound(Assets.clickSound);
				resetTouch();
				dialogOpen = true;
				return;
			}
			
			for (int i = 0; i < visibleCount; i++) {
				if (isHeldIn(ballBounds[i])) {
					Assets.playSound(Assets.clickSound);
					resetTouch();
					if (isUnlocked(i)) {
						// The level number is global within the mode, e.g. slot 3 on page 1 is
						// level 23; help is switched off before the game screen starts.
						LevelState.index = i + page*20;
						SaveManager.helpEnabled = false;
						game.switchScreen(new GameScreen(game), 3, 8);
					} else {
						// A locked level only raises the notice; the next press clears it.
						lockedNoticeShown = true;
					}
					return;
				}
			}		
		}
		
		// A horizontal swipe turns the page.
		if (!dialogOpen && downPos.x >= 0 && downPos.y >= 0
				&& dragPos.x >= 0) {
			float dx = downPos.x - dragPos.x;

			if (dx > 108.00001f) {
				if (page < 1) {
					Assets.playSound(Assets.clickSound);
					page++;
					resetTouch();
					updateVisibleCount();					
				}
				return;
			} else if (-dx > 108.00001f) {
				Assets.playSound(Assets.clickSound);
				resetTouch();
				if (page > 0) {
					page--;
					updateVisibleCount();					
				} else {
					game.switchScreen(new LevelSelectScreen(game), 2, 8);
				}
				return;
			} 
		}
	}

	@Override
	public boolean onKeyDown(int keycode) {
		if (keycode == Input.Keys.BACK) {
			game.switchScreen(new LevelSelectScreen(game), 2, 8);
			return true;
		}

		return false;
	}

	public void draw() {
		GL20 gl = Gdx.gl;
		gl.glClearColor(0.1f, 0.1f, 0.1f, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		camera.update();
		batch.setProjectionMatrix(camera.combined);

		batch.begin();
		batch.enableBlending();

		// Drawing order sets the layering. Unlocked panels and solved marks come first, then the
		// nav icons and the clear button. Locked panels follow at 70% alpha, then the numbers. The
		// notice and dialog come last so they cover the grid.
		for (int i = 0; i < visibleCount; i++) {
			if (isUnlocked(i)) {
				Assets.panelPatch.draw(batch,
						ballX[i] - sizeBall/2,
						ballY[i] - sizeBall/2,
						sizeBall,
						sizeBall);
			} 
			if (isSolved(i)) {
				drawMark(i);
			}
		}

		batch.drawIcon(Assets.homeIcon, 59.04f, 1203.2f);
		if (page < 1) {
			// The next-page arrow is the home icon turned 180 degrees, shown only where a next
			// page exists.
			batch.drawRotated(Assets.homeIcon, 660.96f, 1203.2f, 180f);
		}

		Assets.panelPatch.draw(batch, 156.0f, 1127.2f, 408.0f, 152.0f);


		batch.setColor(1.0f, 1.0f, 1.0f, 0.7f);
		for (int i = 0; i < visibleCount; i++) {
			if (isUnlocked(i) == false) {
				Assets.panelPatch.draw(batch,
						ballX[i] - sizeBall/2,
						ballY[i] - sizeBall/2,
						sizeBall,
						sizeBall);
			}
		}

		// Colour goes back to opaque so the numbers are not faded. A solved slot's number sits
		// 19.2 units lower to leave room for the mark above it, and numbers are shown 1-based.
		batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);			
		for (int i = 0; i < visibleCount; i++) {
			if (isSolved(i)) {
				batch.drawSmallNumberScaled((ballX[i]),
					(ballY[i]-19.199999f),						
					1.0f, page*20+i + 1);
			} else {
				batch.drawSmallNumberScaled((ballX[i]),
						(ballY[i]),						
						1.0f, page*20+i + 1);
			}
		}
		
		Assets.clearLabel.drawScaled(batch,1.0f,
				360.0f,
				1203.2f,
				false);

		if (lockedNoticeShown) {
			batch.drawCenteredSized(Assets.bulletRegion, 360.0f,
					704.0f, 576.0f, 1024.0f);

			Assets.impLevLabel.drawScaled(batch,1.0f,
					360.0f,
					704.0f, false);
		}

		// The dialog panels at y 487.2 and 282.4 sit under the delete and cancel labels; only
		// deleteButton is hit-tested, so a drag anywhere else cancels.
		if (dialogOpen) {
			batch.drawCenteredSized(Assets.bulletRegion, 360.0f,
					704.0f, 576.0f, 1024.0f);
			Assets.panelPatch.draw(batch, 156.0f,
					487.2f, 408.0f, 152.0f);

			Assets.panelPatch.draw(batch, 156.0f,
					282.4f, 408.0f, 152.0f);

			Assets.confirmDeleteLabel.drawScaled(batch,1.0f,
					360.0f, 921.60004f, false);

			Assets.deleteHistoryLabel.drawScaled(batch,1.0f,
					360.0f,
					563.2f, false);

			Assets.cancelLabel2.drawScaled(batch,1.0f,
					360.0f, 358.4f, false);
		}

		batch.end();
	}

	@Override
	public void hide() {
		// Saving the page here and in pause lets show or resume return to it.
		saveProgress();
	}

	@Override
	public void pause() {
		saveProgress();
	}
}
