package gruv.game.braintrainer2;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.I18NBundle;

/**
 * The first screen (id 5): shows the logo while the AssetManager loads every file that
 * Assets.loadAssets reads, then builds the assets and opens the Main menu.
 */
public class StartupScreen extends BaseScreen {

	public StartupScreen(BrainTrainerGame game) {
		this.game = game;

		game.assets = new AssetManager();
		game.assets.load("image/atlas0.png", Texture.class);
		game.assets.load("image/atlas1.jpg", Texture.class);
		game.assets.load("fonts/font.fnt", BitmapFont.class);
		game.assets.load("bundle/MyBundle", I18NBundle.class);
		game.assets.load("sound/click_sound.mp3", Sound.class);
		game.assets.load("sound/win.mp3", Sound.class);
		game.assets.load("sound/lose.mp3", Sound.class);
		game.assets.load("sound/udar_ball.mp3", Sound.class);
	}

	@Override
	public void render(float delta) {
		// update loads a part of the queue each frame and is true once all of it is loaded.
		if (game.assets.update()) {
			Assets.loadAssets(game);
			BrainTrainerGame.initialized = true;
			game.switchScreen(new MainMenuScreen(game), 1, 5);
			return;
		}

		beginDraw();
		batch.drawCenteredSized(Assets.logoRegion, 360, 640, Assets.logoRegion.getRegionWidth(),
				Assets.logoRegion.getRegionHeight() * Assets.scale);
		batch.end();
	}
}
