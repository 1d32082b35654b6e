/*
 * Holds the shared texture regions, labels, sounds and layout values in static fields that screens
 * read directly. loadLogo reads the logo image straight from internal files and sets the language
 * flag. loadAssets fetches the atlases, font, string bundle and sounds from the game's asset
 * manager, then cuts regions and builds labels from them. computeLayout recomputes the scale and
 * the vertical layout values from the surface size. Fields stay null or at their defaults until
 * the method that fills them has run, and playSound plays a sound only when the saved sound
 * setting allows it.
 */
package gruv.game.braintrainer2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.Locale;

public class Assets {

    // contains all global assets and functions to load it

    // declare static fields

    public static Texture logoTexture = null;
    /**
     * Covers the top-left 512 by 512 pixels of the logo texture; AboutScreen sizes both the drawn
     * logo and its tap area from this region's size.
     */
    public static TextureRegion logoRegion = null;

    /**
     * A 2 by 2 pixel patch cut from the logo texture rather than an atlas, so it exists as soon as
     * loadLogo has run.
     */
    public static TextureRegion whitePixelRegion = null;

    public static Texture atlas0;
    public static Texture atlas1;

    public static TextureRegion titleRegion, iconBackRegion, iconRegion2;
    public static TextureRegion bigButtonRegion1, bigButtonRegion2;

    public static BitmapFont font = null;
    /**
     * Bundle that the label texts are looked up in by key; filled by loadAssets.
     */
    protected static I18NBundle strings = null;

    public static TextLabel confirmExitLabel1 = null;
    public static TextLabel confirmExitLabel2 = null;


    public static TextureRegion homeIcon;
    public static TextureRegion iconCloseRegion, smallIconRegion;
    public static TextureRegion iconPlayRegion, iconPauseRegion;
    public static TextureRegion dotRegion, tallButtonRegion;
    public static TextureRegion dividerRegion, checkRegion, crossRegion;
    public static NinePatch panelPatch;

    public static TextLabel yesLabel, noLabel, playLabel, settingsLabel,
            aboutLabel, helpLabel, aboutTitleLabel, exitLabel;

    public static TextureRegion bulletRegion;

    // game textures
    public static TextureRegion[][] tileRegions;

    // labels
    public static TextLabel versionLabel, creatorLabel, mailLabel;
    public static TextLabel urlLabel, goToLabel, siteLabel;

    public static TextLabel clearLabel;
    public static TextLabel label5x5, label6x6, label7x7;
    public static TextLabel ballSpeedLabel, shuffleSeqLabel, levelLabel, livesLabel;

    public static TextLabel youWonLabel, nextLevelLabel;
    public static TextLabel youLostLabel, tryAgainLabel;

    public static TextLabel newGameLabel, resumeGameLabel, quitGameLabel, mainMenuLabel;
    public static TextLabel impLevLabel;
    public static TextLabel musicLabel;

    /**
     * Set only by loadLogo, from the default locale's language code at the moment of that call; a
     * later locale change is not picked up.
     */
    public static boolean isRussian = false;

    /**
     * Ten labels, where index i shows the digit i in pure red; digitLabels holds the same digits
     * in the shared 0.8, 0.6, 0 colour.
     */
    public static TextLabel[] redDigitLabels = null;
    public static TextLabel[] digitLabels = null;


    public static TextLabel cancelLabel1, cancelLabel2, cancelLabel3;
    public static TextLabel startLabel;
    public static TextLabel deleteHistoryLabel, confirmDeleteLabel;

    public static TextLabel numbersLabel, lettersLabel, colorsLabel, mixLabel;


    public static TextLabel info1Label, info2Label;
    public static TextLabel secLabel, dotLabel;
    public static TextLabel[] helpLabels = null;


    // sounds
    public static Sound clickSound, winSound, loseSound, hitSound;


    /**
     * Until computeLayout runs, these fields hold what it produces for a 720 by 1280 screen,
     * except baseRowY, which keeps 329.6 instead of the 304 that call ends with. Each initializer
     * reads fields declared above it, so their order matters.
     */
    public static float scale = 1.0f;
    public static float borderOffset = 0.0f;
    public static float usableHeight = 720 - Assets.borderOffset;
    public static float gameHeight = Assets.usableHeight - Assets.borderOffset;
    public static float gameHeightPx = Assets.gameHeight;
    public static float bottomOffset = 1126.4f - Assets.gameHeightPx;
    public static float baseRowY = 329.59998f;
    public static float rowHighY = Assets.baseRowY + 64;
    public static float rowMidHighY = Assets.baseRowY + 38.399998f;
    public static float rowMidY = Assets.baseRowY + 32;
    public static float rowLowY = Assets.baseRowY - 32;

    // functions

    public static Texture loadTexture(String file) {
        // function return Texture from file
        return new Texture(Gdx.files.internal(file));
    }

    /**
     * Loads from internal files instead of the asset manager, so the logo does not depend on the
     * asset manager having loaded anything.
     */
    public static void loadLogo() {
        // initialize logo components
        Assets.logoTexture = Assets.loadTexture("image/logo.png");
        Assets.logoRegion = new TextureRegion(Assets.logoTexture, 0, 0, 512, 512);

        Assets.whitePixelRegion = new TextureRegion(Assets.logoTexture, 264, 92, 2, 2);

        // check language
        Assets.isRussian = Locale.getDefault().getLanguage().equals("ru");
    }

    /**
     * Uses 720 and 1280 as reference sizes. Example 720 by 1280: scale 1, no border, usableHeight
     * and gameHeight 720, bottomOffset 406.4, baseRowY 329.6 while the rows are set, then 304.
     */
    public static void computeLayout(int width, int height) {
        // 1.7777778 is 1280 / 720, so scale is 1 at that aspect and grows on wider screens: at
        // 1080 by 1440 it is 1.7777778 / 1.3333333 = 1.3333. A zero width makes the ratio infinite
        // and scale 0.
        Assets.scale = 1.7777778f / ((float)height / width);


        // Reset first so a border from an earlier call does not carry over when the new size needs
        // none.
        Assets.borderOffset = 0.0f;

        float sx = 0.24000001f;
        float sy = 0.135f;
        // 0.5625 times scale equals width over height for this surface; two fixed margins are then
        // added to it.
        float scaleX2 = 0.5625f * Assets.scale;
        // 0.135 of the height is compared with 50 pixels; heights up to about 370 take the else
        // branch, which adds 0.16 instead of 0.135.
        if (50.0f < sy * height) {
            scaleX2 += sx;
            scaleX2 += sy;
        } else {
            scaleX2 += sx;
            scaleX2 += 0.16f;
        }

        // Only a total above 1 sets a border. At 1080 by 1440 the total is 0.75 + 0.24 + 0.135 =
        // 1.125, so borderOffset = (1 - 1 / 1.125) * 360 = 40. At 720 by 1280 it is 0.9375 and no
        // border is set.
        if (scaleX2 > 1.0f)
            Assets.borderOffset = (1.0f - 1.0f / scaleX2) * 720.0f * 0.5f;

        // The border comes off 720 once here and once more for gameHeight: with a 40 border that
        // gives 680, then 640.
        Assets.usableHeight = 720.0f - Assets.borderOffset;

        Assets.gameHeight = Assets.usableHeight - Assets.borderOffset;
        float scaleKoeff = 0.18f;
        // Converts to scaled units: at 1080 by 1440, 640 * 1.3333 is about 853.3, which leaves
        // bottomOffset about 273.1.
        Assets.gameHeightPx = Assets.gameHeight * Assets.scale;
        Assets.bottomOffset = 1126.4f - Assets.gameHeightPx;

        // Takes 1280 times the share left after the scaled game height and the fixed 0.18: at 1080
        // by 1440, 1280 * (1 - 0.6667 - 0.18) is about 196.3.
        Assets.baseRowY = 1280 * (1.0f - Assets.gameHeight / 1280.0f * Assets.scale - scaleKoeff);

        // block of rows
        Assets.rowHighY = Assets.baseRowY + 64;
        Assets.rowMidHighY = Assets.baseRowY + 38.399998f;
        Assets.rowMidY = Assets.baseRowY + 32;
        Assets.rowLowY = Assets.baseRowY - 32;


        // Lowered only after the four row values are taken, so they stay relative to the unlowered
        // value. At 720 by 1280 the rows end at 393.6, 368, 361.6 and 297.6, while baseRowY
        // becomes 304.
        Assets.baseRowY -= 25.599998f;
    }

    /**
     * Plays at full volume, and nothing happens while SaveManager.soundEnabled is false, so
     * callers need not check the setting themselves.
     */
    public static void playSound(Sound snd) {
        // play sound only if it's enabled
        if (SaveManager.soundEnabled) snd.play(1);
    }

    /**
     * Every get call below needs its path already loaded in game.assets, because AssetManager.get
     * throws for an asset that is not loaded. BrainTrainerGame.platform must also be set, because
     * the version label asks it for the version string.
     */
    public static void loadAssets(final BrainTrainerGame game) {

        // load atlas textures
        Assets.atlas0 = game.assets.get("image/atlas0.png", Texture.class);
        Assets.atlas1 = game.assets.get("image/atlas1.jpg", Texture.class);

        // 720 pixels wide, the full reference width used by computeLayout.
        Assets.titleRegion = new TextureRegion(atlas0, 4, 360, 720, 98);


        Assets.iconBackRegion = new TextureRegion(atlas0, 108, 108, 98, 98);
        Assets.iconRegion2 = new TextureRegion(atlas0, 713, 5, 98, 98);

        Assets.bigButtonRegion1 = new TextureRegion(atlas0, 468, 107, 250, 250);
        Assets.bigButtonRegion2 = new TextureRegion(atlas0, 721, 107, 250, 250);

        Assets.homeIcon = new TextureRegion(atlas0, 211, 108, 98, 98);
        Assets.iconCloseRegion = new TextureRegion(atlas0, 5, 108, 98, 98);
        Assets.iconPlayRegion = new TextureRegion(atlas0, 816, 5, 98, 98);
        Assets.iconPauseRegion = new TextureRegion(atlas0, 919, 5, 98, 98);

        Assets.smallIconRegion = new TextureRegion(atlas0, 30, 4, 23, 23);
        Assets.dotRegion = new TextureRegion(atlas0, 18, 5, 8, 8);
        Assets.tallButtonRegion = new TextureRegion(atlas0, 56, 4, 38, 79);

        Assets.dividerRegion = new TextureRegion(atlas0, 97, 4, 612, 10);
        Assets.checkRegion = new TextureRegion(atlas0, 98, 18, 38, 38);
        Assets.crossRegion = new TextureRegion(atlas0, 140, 18, 38, 38);

        TextureRegion panelTextureRegion = new TextureRegion(atlas0, 314, 108, 150, 150);
        // Keeps 31 pixels fixed on each side and stretches the 88 by 88 middle, so the 150-pixel
        // region can be drawn at any size, such as the 408 by 152 panel on the about screen.
        Assets.panelPatch = new NinePatch(panelTextureRegion, 31, 31, 31, 31);

        Assets.bulletRegion = new TextureRegion(atlas0, 5, 5, 8, 8);
        // end of data block


        // game block

        Assets.tileRegions = new TextureRegion[3][9];
        // create region

        Assets.tileRegions[0][0] = new TextureRegion(atlas1, 2, 2, 252, 252);
        // Cells are 252 pixels on a 256-pixel pitch starting at 2, which leaves a 4-pixel gap
        // between them. The first six entries jump around the grid; from [0][6] at (2, 514) the
        // indices run left to right, top to bottom. Of the 28 grid cells, 27 are used; the cell at
        // (770, 1538) is not.
        Assets.tileRegions[0][1] = new TextureRegion(atlas1, 258, 258, 252, 252);
        Assets.tileRegions[0][2] = new TextureRegion(atlas1, 2, 258, 252, 252);
        Assets.tileRegions[0][3] = new TextureRegion(atlas1, 258, 2, 252, 252);
        Assets.tileRegions[0][4] = new TextureRegion(atlas1, 514, 258, 252, 252);
        Assets.tileRegions[0][5] = new TextureRegion(atlas1, 770, 258, 252, 252);
        Assets.tileRegions[0][6] = new TextureRegion(atlas1, 2, 514, 252, 252);
        Assets.tileRegions[0][7] = new TextureRegion(atlas1, 514, 2, 252, 252);
        Assets.tileRegions[0][8] = new TextureRegion(atlas1, 770, 2, 252, 252);

        Assets.tileRegions[1][0] = new TextureRegion(atlas1, 258, 514, 252, 252);
        Assets.tileRegions[1][1] = new TextureRegion(atlas1, 514, 514, 252, 252);
        Assets.tileRegions[1][2] = new TextureRegion(atlas1, 770, 514, 252, 252);
        Assets.tileRegions[1][3] = new TextureRegion(atlas1, 2, 770, 252, 252);
        Assets.tileRegions[1][4] = new TextureRegion(atlas1, 258, 770, 252, 252);
        Assets.tileRegions[1][5] = new TextureRegion(atlas1, 514, 770, 252, 252);
        Assets.tileRegions[1][6] = new TextureRegion(atlas1, 770, 770, 252, 252);
        Assets.tileRegions[1][7] = new TextureRegion(atlas1, 2, 1026, 252, 252);
        Assets.tileRegions[1][8] = new TextureRegion(atlas1, 258, 1026, 252, 252);

        Assets.tileRegions[2][0] = new TextureRegion(atlas1, 514, 1026, 252, 252);
        Assets.tileRegions[2][1] = new TextureRegion(atlas1, 770, 1026, 252, 252);
        Assets.tileRegions[2][2] = new TextureRegion(atlas1, 2, 1282, 252, 252);
        Assets.tileRegions[2][3] = new TextureRegion(atlas1, 258, 1282, 252, 252);
        Assets.tileRegions[2][4] = new TextureRegion(atlas1, 514, 1282, 252, 252);
        Assets.tileRegions[2][5] = new TextureRegion(atlas1, 770, 1282, 252, 252);
        Assets.tileRegions[2][6] = new TextureRegion(atlas1, 2, 1538, 252, 252);
        Assets.tileRegions[2][7] = new TextureRegion(atlas1, 258, 1538, 252, 252);
        Assets.tileRegions[2][8] = new TextureRegion(atlas1, 514, 1538, 252, 252);



        // labels

        Assets.font = game.assets.get("fonts/font.fnt", BitmapFont.class);
        // Every label text below is looked up in this bundle by key, so a key used here must also
        // exist in the bundle.
        Assets.strings = game.assets.get("bundle/MyBundle", I18NBundle.class);

        // All labels share the colour 0.8, 0.6, 0, 1 except the red digit labels, so changing that
        // colour means editing each setColor call.
        Assets.confirmExitLabel1 = new TextLabel(Assets.font, Assets.strings.get("confirmExit1"));
        Assets.confirmExitLabel1.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.confirmExitLabel2 = new TextLabel(Assets.font, Assets.strings.get("confirmExit2"));
        Assets.confirmExitLabel2.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.yesLabel = new TextLabel(Assets.font, Assets.strings.get("yesString"));
        Assets.yesLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.noLabel = new TextLabel(Assets.font, Assets.strings.get("noString"));
        Assets.noLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.aboutLabel = new TextLabel(Assets.font, Assets.strings.get("about"));
        Assets.aboutLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.helpLabel = new TextLabel(Assets.font, Assets.strings.get("help"));
        Assets.helpLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        // Built from the same about key as aboutLabel, but as a separate object.
        Assets.aboutTitleLabel = new TextLabel(Assets.font, Assets.strings.get("about"));
        Assets.aboutTitleLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.playLabel = new TextLabel(Assets.font, Assets.strings.get("play"));
        Assets.playLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.settingsLabel = new TextLabel(Assets.font, Assets.strings.get("settings"));
        Assets.settingsLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.exitLabel = new TextLabel(Assets.font, Assets.strings.get("exitStr"));
        Assets.exitLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);


        // game labels

        Assets.clearLabel = new TextLabel(Assets.font, Assets.strings.get("clear"));
        Assets.clearLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        // Grid-size labels use fixed text instead of bundle keys, so they read the same in every
        // language.
        Assets.label5x5 = new TextLabel(Assets.font, "5x5");
        Assets.label5x5.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.label6x6 = new TextLabel(Assets.font, "6x6");
        Assets.label6x6.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.label7x7 = new TextLabel(Assets.font, "7x7");
        Assets.label7x7.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.ballSpeedLabel = new TextLabel(Assets.font, Assets.strings.get("ballSpeed"));
        Assets.ballSpeedLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.shuffleSeqLabel = new TextLabel(Assets.font, Assets.strings.get("shuffleSeq"));
        Assets.shuffleSeqLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.levelLabel = new TextLabel(Assets.font, Assets.strings.get("level"));
        Assets.levelLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.livesLabel = new TextLabel(Assets.font, Assets.strings.get("lives"));
        Assets.livesLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.youWonLabel = new TextLabel(Assets.font, Assets.strings.get("youWon"));
        Assets.youWonLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.nextLevelLabel = new TextLabel(Assets.font, Assets.strings.get("nextLevel"));
        Assets.nextLevelLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.youLostLabel = new TextLabel(Assets.font, Assets.strings.get("youLost"));
        Assets.youLostLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.tryAgainLabel = new TextLabel(Assets.font, Assets.strings.get("tryAgain"));
        Assets.tryAgainLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.newGameLabel = new TextLabel(Assets.font, Assets.strings.get("newGame"));
        Assets.newGameLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.resumeGameLabel = new TextLabel(Assets.font, Assets.strings.get("resumeGame"));
        Assets.resumeGameLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.quitGameLabel = new TextLabel(Assets.font, Assets.strings.get("quitGame"));
        Assets.quitGameLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.mainMenuLabel = new TextLabel(Assets.font, Assets.strings.get("mainMenu"));
        Assets.mainMenuLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.impLevLabel = new TextLabel(Assets.font, Assets.strings.get("imp_lev"));
        Assets.impLevLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.musicLabel = new TextLabel(Assets.font, Assets.strings.get("music"));
        Assets.musicLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        // Three separate labels are built from the one cancel key.
        Assets.cancelLabel1 = new TextLabel(Assets.font, Assets.strings.get("cancel"));
        Assets.cancelLabel1.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.cancelLabel2 = new TextLabel(Assets.font, Assets.strings.get("cancel"));
        Assets.cancelLabel2.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.cancelLabel3 = new TextLabel(Assets.font, Assets.strings.get("cancel"));
        Assets.cancelLabel3.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.startLabel = new TextLabel(Assets.font, Assets.strings.get("start"));
        Assets.startLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.deleteHistoryLabel = new TextLabel(Assets.font, Assets.strings.get("deleteHistory"));
        Assets.deleteHistoryLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.confirmDeleteLabel = new TextLabel(Assets.font, Assets.strings.get("confirmDeleteInfo"));
        Assets.confirmDeleteLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.numbersLabel = new TextLabel(Assets.font, Assets.strings.get("numbersStr"));
        Assets.numbersLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.lettersLabel = new TextLabel(Assets.font, Assets.strings.get("lettersStr"));
        Assets.lettersLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.colorsLabel = new TextLabel(Assets.font, Assets.strings.get("colorsStr"));
        Assets.colorsLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.mixLabel = new TextLabel(Assets.font, Assets.strings.get("mixStr"));
        Assets.mixLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.info1Label = new TextLabel(Assets.font, Assets.strings.get("info1"));
        Assets.info1Label.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.info2Label = new TextLabel(Assets.font, Assets.strings.get("info2"));
        Assets.info2Label.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.secLabel = new TextLabel(Assets.font, Assets.strings.get("sec"));
        Assets.secLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.dotLabel = new TextLabel(Assets.font, ".");
        Assets.dotLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);


        // Eight entries, filled from keys help1 to help8 at indexes 0 to 7.
        Assets.helpLabels = new TextLabel[8];

        Assets.helpLabels[0] = new TextLabel(Assets.font, Assets.strings.get("help1"));
        Assets.helpLabels[0].setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.helpLabels[1] = new TextLabel(Assets.font, Assets.strings.get("help2"));
        Assets.helpLabels[1].setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.helpLabels[2] = new TextLabel(Assets.font, Assets.strings.get("help3"));
        Assets.helpLabels[2].setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.helpLabels[3] = new TextLabel(Assets.font, Assets.strings.get("help4"));
        Assets.helpLabels[3].setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.helpLabels[4] = new TextLabel(Assets.font, Assets.strings.get("help5"));
        Assets.helpLabels[4].setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.helpLabels[5] = new TextLabel(Assets.font, Assets.strings.get("help6"));
        Assets.helpLabels[5].setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.helpLabels[6] = new TextLabel(Assets.font, Assets.strings.get("help7"));
        Assets.helpLabels[6].setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.helpLabels[7] = new TextLabel(Assets.font, Assets.strings.get("help8"));
        Assets.helpLabels[7].setColor(0.8f, 0.6f, 0.0f, 1.0f);

        // digit labels

        Assets.redDigitLabels = new TextLabel[10];
        // The loop index doubles as the label text, so redDigitLabels[n] shows n.
        for (int i = 0; i < Assets.redDigitLabels.length; ++i) {
            Assets.redDigitLabels[i] = new TextLabel(Assets.font, String.valueOf(i));
            Assets.redDigitLabels[i].setColor(1.0f, 0.0f, 0.0f, 1.0f);
        }

        Assets.digitLabels = new TextLabel[10];
        for (int i = 0; i < Assets.digitLabels.length; ++i) {
            Assets.digitLabels[i] = new TextLabel(Assets.font, String.valueOf(i));
            Assets.digitLabels[i].setColor(0.8f, 0.6f, 0.0f, 1.0f);
        }

        // Appends the platform's version string directly after the bundle text, with no separator
        // added here.
        Assets.versionLabel = new TextLabel(Assets.font, Assets.strings.get("version") + BrainTrainerGame.platform.getVersion());
        Assets.versionLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.creatorLabel = new TextLabel(Assets.font, Assets.strings.get("creator"));
        Assets.creatorLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.mailLabel = new TextLabel(Assets.font, Assets.strings.get("mail"));
        Assets.mailLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.urlLabel = new TextLabel(Assets.font, Assets.strings.get("url"));
        Assets.urlLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.goToLabel = new TextLabel(Assets.font, Assets.strings.get("go_to"));
        Assets.goToLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);

        Assets.siteLabel = new TextLabel(Assets.font, Assets.strings.get("site"));
        Assets.siteLabel.setColor(0.8f, 0.6f, 0.0f, 1.0f);


        Assets.clickSound = game.assets.get("sound/click_sound.mp3", Sound.class);

        Assets.winSound = game.assets.get("sound/win.mp3", Sound.class);

        Assets.loseSound = game.assets.get("sound/lose.mp3", Sound.class);

        Assets.hitSound = game.assets.get("sound/udar_ball.mp3", Sound.class);
    }
}
