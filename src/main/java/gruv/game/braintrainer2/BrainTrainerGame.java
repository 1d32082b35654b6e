package gruv.game.braintrainer2;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.FPSLogger;

/**
 * Also the only input processor: key and touch events go to the current screen, which must extend
 * BaseScreen or the cast throws.
 */
public class BrainTrainerGame extends Game implements InputProcessor {

    /**
     * Written only by switchScreen; screens read them to decide where BACK leads.
     */
    public static int currentScreenId = 0;
    public static int previousScreenId = 0;

    public static boolean initialized = false;

    public  static PlatformHooks platform = null;

    public BrainTrainerGame() {

    }

    public BrainTrainerGame(PlatformHooks platform) {
        BrainTrainerGame.platform = platform;
    }


    // switch screen and remember screen ids
    public void switchScreen(Screen newScreen, int newScreenId, int leftScreenId) {

        // setScreen runs first, so while the old screen's hide and the new screen's show run, the
        // ids still describe the previous screen.
        setScreen(newScreen);

        BrainTrainerGame.currentScreenId = newScreenId;
        BrainTrainerGame.previousScreenId = leftScreenId;
    }

    @Override
    public boolean keyDown(int keycode) {
        // give code to current screen, and return value  from him

        return ((BaseScreen)getScreen()).onKeyDown(keycode);
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer,
                             int button) {
        // give code to current screen, and return value  from him

        return ((BaseScreen)getScreen()).touchDown(screenX, screenY, pointer, button);
    }

    // draw screens
    FPSLogger fpsLogger;
    @Override
    public void render() {
        super.render();
        // Logs the frame rate at most once per second.
        fpsLogger.log();
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer,
                           int button) {
        // give code to current screen, and return value  from him

        return ((BaseScreen)getScreen()).touchUp(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {

        // give code to current screen, and return value  from him
        return ((BaseScreen)getScreen()).touchDragged(screenX, screenY, pointer);
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    /**
     * Settings and the logo load before the first screen is made, and the platform is told it is
     * ready only after that screen is set. BrainTrainerGame.platform must be set, or the final
     * call throws.
     */
    @Override
    public void create() {
        // indicate that program hasn't initialized yet
        BrainTrainerGame.initialized = false;

        // make this class main Input processor
        Gdx.input.setInputProcessor(this);

        // catch Back button code
        Gdx.input.setCatchBackKey(true);

        // load game's settings
        SaveManager.loadSettings();

        // initialize assets, which will be using on main Startup screen
        Assets.loadLogo();


        // switch screen to the Startup screen, which loads the assets and opens the Main menu
        switchScreen(new StartupScreen(this), 0, 0);

        // render cannot run before create returns, so fpsLogger is set before its first use.
        fpsLogger = new FPSLogger();

        // inform platform code that we are ready now
        BrainTrainerGame.platform.onReady();

    }

    @Override
    public void dispose() {
        super.dispose();

        // Game.dispose only hides the current screen, so it is disposed here. Screens replaced
        // earlier by setScreen are not disposed by this class.
        getScreen().dispose();

    }

    /**
     * Null until assigned from outside this class; Assets.loadAssets reads from it.
     */
    public AssetManager assets = null;
}
