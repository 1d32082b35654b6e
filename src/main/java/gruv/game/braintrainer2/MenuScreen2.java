package gruv.game.braintrainer2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Rectangle;

public class MenuScreen2 extends BaseScreen
{
	private Rectangle backRect;
	private Rectangle soundRect;
	private static float sliderStart = 360f;
	private PositionBounds slider = null;
	private boolean dragging = false;
	
	public MenuScreen2(BrainTrainerGame game)
	{
		this.game = game;
		
		backRect = new Rectangle(10.079998f, 1154.24f, 97.920006f, 97.920006f);
		soundRect = new Rectangle(66.23999f, 26.23999f, 587.52f, 587.52f);
		
		// Must run before the slider is built, since it sets the start position from the saved
		// value.
		syncSlider();
		
		slider = new PositionBounds(sliderStart, 896,
									Assets.tallButtonRegion.getRegionWidth() * 2, Assets.tallButtonRegion.getRegionHeight() * 2);
		
		saveSliderValue();
				
		dragging = false;
	}

	/**
	 * Clamps to the 612-wide track from 54 to 666, centred on 360.
	 */
	private void moveSlider(float x)	{
		if (x < 54.000004f) {
			x = 54.000004f;
		}
		
		if (x > 666) {
			x = 666;
		}
				
		slider.setPosition(x, 896);
		saveSliderValue();
	}
	
	private void syncSlider()	{
		// Maps 0..100 onto the track. A value of 50 gives 54 + 306 = 360.
		sliderStart = 54.000004f + SaveManager.ballShowValue * 612f / 100f;
	}
	
	private void saveSliderValue()	{
		// Inverse of syncSlider. It rounds, so a value placed by syncSlider comes back unchanged,
		// and the clamps keep the result within 0..100.
		SaveManager.ballShowValue = Math.round((slider.position.x - 54.000004f) * 100 / 612);
		
		if (SaveManager.ballShowValue < 0) {
			SaveManager.ballShowValue = 0;
		}
		
		if (SaveManager.ballShowValue > 100) {
			SaveManager.ballShowValue = 100;
		}
	}
	
	private void saveSettings()	{
		SaveManager.saveSettings();
	}
	
	private void loadSettings()	{
		SaveManager.loadSettings();
		dragging = false;
		syncSlider();
		slider.setPosition(sliderStart, 896);
	}
	
	public void update()
	{
		if (touchState == STATE_DRAG) {
			if (isHeldIn(backRect)) {
				Assets.playSound(Assets.clickSound);
				resetTouch();
				
				if (BrainTrainerGame.previousScreenId == 1) {
					game.switchScreen(new MainMenuScreen(game), 1, 6);
				} else {
					game.switchScreen(new GameScreen(game), 3, 6);
				}
				
				return;
			} else if (isHeldIn(soundRect)) {
				Assets.playSound(Assets.clickSound);
				resetTouch();
				SaveManager.soundEnabled = !SaveManager.soundEnabled;
				return;
			}
		}
		
		// Checked before the slider, so a press in this band never starts a drag. It toggles
		// shuffleEnabled, which decides whether GridGame shuffles order. A press on the sound button,
		// whose area reaches into the band, is left to that button.
		if (touchState == STATE_DOWN && downPos.y < 768 && downPos.y > 345.6f && !isDownIn(soundRect)) {
			Assets.playSound(Assets.clickSound);
			SaveManager.shuffleEnabled = !SaveManager.shuffleEnabled;
			resetTouch();
		}
		else if (touchState == STATE_DOWN && isDownIn(slider.bounds)) {
			Assets.playSound(Assets.clickSound);
			moveSlider(downPos.x);
			dragging = true;
			resetTouch();
		}
		else {
			// While dragging, the release moves the slider to upPos and ends the drag. A drag
			// ends it too.
			if (touchState == STATE_UP && dragging) {
				moveSlider(upPos.x);
				dragging = false;
			}
			
			if (touchState == STATE_DRAG) {
				dragging = false;
				resetTouch();
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keycode)
	{
		if (keycode == Keys.BACK) {
			if (BrainTrainerGame.previousScreenId == 1) {
				game.switchScreen(new MainMenuScreen(game), 1, 6);
			} else {
				game.switchScreen(new GameScreen(game), 3, 6);
			}
			
			return true;
		}
		
		return false;
	}

	public void drawFrame()
	{
		GL20 gl = Gdx.gl;
		gl.glClearColor(0.1F, 0.1F, 0.1F, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		
		batch.begin();
		batch.enableBlending();

		batch.drawIcon(Assets.homeIcon, 59.04f, 1203.2f);
		batch.drawCentered(Assets.dividerRegion, 360, 640 + 256);
		batch.drawCentered(Assets.tallButtonRegion,  slider.position.x, 640 + 256);
		
		if (SaveManager.shuffleEnabled) {
			batch.drawIcon(Assets.crossRegion, 59.04f, 640);
		} else {
			batch.drawIcon(Assets.checkRegion, 59.04f, 640);
		}
		
		Assets.shuffleSeqLabel.drawScaled(batch, 1, 360, 640, false);
		
		if (SaveManager.soundEnabled) {
			batch.drawIcon(Assets.bigButtonRegion1, 360, 320);
		} else {
			batch.drawIcon(Assets.bigButtonRegion2, 360, 320);
		}
		
		Assets.ballSpeedLabel.drawScaled(batch, 1, 360, 1088, false);

		int showTime = LevelState.getShowTime();
		// The time is split around the dot, so 1234 draws as 12 and 34, and 1205 as 12 and 05.
		int seconds = showTime / 100;
		int hundredths = showTime % 100;
		
		batch.drawSmallNumberScaled(331.2f, 992, 1, seconds);
		Assets.dotLabel.drawScaled(batch, 1, 360, 992, false);
		if (hundredths < 10) {
			// A leading 0 and the digit, placed as drawSmallNumber places two digits.
			float advance = Assets.digitLabels[hundredths].getWidth();
			batch.drawSmallNumberScaled(396 - advance / 2, 992, 1, 0);
			batch.drawSmallNumberScaled(396 + advance / 2, 992, 1, hundredths);
		} else {
			batch.drawSmallNumberScaled(396, 992, 1, hundredths);
		}
		
		batch.end();
	}

	@Override
	public void dispose()
	{
	}

	/**
	 * hide and pause save the settings. show and resume reload them so the slider matches the
	 * stored value.
	 */
	@Override
	public void hide()	{
		saveSettings();
	}

	@Override
	public void pause()	{
		saveSettings();
	}

	@Override
	public void render(float deltaTime)
	{
		update();
		drawFrame();
	}

	@Override
	public void resume() {
		loadSettings();
	}

	@Override
	public void show()
	{
		loadSettings();
	}
}
