/*
 * Draws the about page each frame after checking for taps. A touch on the home icon goes to the
 * main menu, and a touch on the framed panel or the logo area plays a click and opens a web page.
 * Back returns to the main menu or the startup screen, chosen from the previous screen id the game
 * recorded.
 */
package gruv.game.braintrainer2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Rectangle;

public class AboutScreen extends BaseScreen {

    private Rectangle homeButtonBounds;
    private Rectangle linkBounds;
    private Rectangle logoBounds;

    public AboutScreen(final BrainTrainerGame game) {
        // initialize class fields and components
        this.game = game;

        // create bounds for all components
        homeButtonBounds = new Rectangle(10.079998f, 1154.24f, 97.920006f, 97.920006f);
        // Same rectangle panelPatch is drawn into, so the whole panel acts as the link.
        linkBounds = new Rectangle(156, 244, 408, 152);
        // Centred on (360, 1088), the point where drawScreen centres the logo.
        logoBounds = new Rectangle(360 - Assets.logoRegion.getRegionWidth() * 0.5f, 1088 - Assets.logoRegion.getRegionHeight() * 0.5f, Assets.logoRegion.getRegionWidth(), Assets.logoRegion.getRegionHeight());
    }

    public void handleTaps() {
        // check whether the user has tapped the screen
        if (touchState == STATE_DRAG) {

            // Home is tested first, so it wins if a touch falls in both areas.
            if (isHeldIn(homeButtonBounds)) {
                Assets.playSound(Assets.clickSound);
                resetTouch();
                game.switchScreen(new MainMenuScreen(game), 1, 4);
            }

            else if (isHeldIn(linkBounds) || isHeldIn(logoBounds)) {
                Assets.playSound(Assets.clickSound);
                resetTouch();

                Gdx.net.openURI("http://games-studio.example/");
            }


        }
    }

    @Override
    public boolean onKeyDown(int keycode) {
        // go back to the previous screen
        if (keycode == Input.Keys.BACK) {
            // This switch sets previousScreenId to 4, so the check below cannot also fire on the
            // same key press.
            if (BrainTrainerGame.previousScreenId == 1) game.switchScreen(new MainMenuScreen(game), 1, 4);

            // Any other previous id switches nowhere, yet Back is still reported as handled.
            if (BrainTrainerGame.previousScreenId == 5) game.switchScreen(new StartupScreen(game), 5, 4);

            return true;
        }

        return false;
    }

    public void drawScreen() {
        GL20 gl = Gdx.gl;

        gl.glClearColor(0.1f, 0.1f, 0.1f, 1.0f);

        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();
        batch.setProjectionMatrix(camera.combined);

        // draw all components
        batch.begin();
        batch.enableBlending();

        batch.drawCenteredSized(Assets.logoRegion, 360, 1088, Assets.logoRegion.getRegionWidth() * 0.5f, Assets.logoRegion.getRegionHeight() * 0.5f * Assets.scale);

        // This point is the centre of homeButtonBounds: 10.08 + 97.92 / 2 = 59.04 and 1154.24 +
        // 48.96 = 1203.2.
        batch.drawIcon(Assets.homeIcon, 59.04f, 1203.2f);

        Assets.panelPatch.draw(batch, 156, 244, 408, 152);

        Assets.versionLabel.drawScaled(batch, 1.0f, 360, 896, false);

        Assets.creatorLabel.drawScaled(batch, 1.0f, 360, 768, false);

        Assets.mailLabel.drawScaled(batch, 1.0f, 360, 640, false);

        Assets.urlLabel.drawScaled(batch, 1.0f, 360, 512, false);

        // At y 320 this label lies inside the panel, which spans y 244 to 396.
        Assets.siteLabel.drawScaled(batch, 1.0f, 360, 320, false);

        batch.end();
    }

    @Override
    public void pause() {

    }

    @Override
    public void render(float delta) {
        // update data and draw screen
        this.handleTaps();
        // Runs even in a frame where handleTaps has just switched screens.
        this.drawScreen();

    }

    @Override
    public void resume() {

    }


}
