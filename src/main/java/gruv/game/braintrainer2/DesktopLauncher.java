package gruv.game.braintrainer2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * The desktop start: a portrait window, and the platform hooks of the desktop.
 */
public class DesktopLauncher implements PlatformHooks {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Memory puzzle");
		// 9:16, the shape of the 720x1280 world every screen draws in.
		config.setWindowedMode(450, 800);
		new Lwjgl3Application(new BrainTrainerGame(new DesktopLauncher()), config);
	}

	@Override
	public void onStart() {
		Gdx.app.log("DesktopLauncher", "start");
	}

	@Override
	public void onStop() {
		Gdx.app.log("DesktopLauncher", "stop");
	}

	@Override
	public void onReady() {
		Gdx.app.log("DesktopLauncher", "ready");
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

	@Override
	public void onExit() {
		Gdx.app.exit();
	}
}
