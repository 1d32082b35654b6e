/*
 * Platform callbacks: create calls onReady, and getVersion supplies the version label text.
 */
package gruv.game.braintrainer2;

public interface PlatformHooks {
    // game system functions

    void onStart();

    void onStop();

    void onReady();

    String getVersion();

    void onExit();
}
