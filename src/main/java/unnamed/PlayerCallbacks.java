package unnamed;

import android.os.Handler;

/**
 * The intro's level feed, posted once its visualizer is attached: it enables the visualizer, then
 * every 50 ms hands the player's level to onLevel, while the player is active and has a visualizer.
 */
public final class PlayerCallbacks implements Runnable {
    public final AudioPlayer player;
    public final Lambda1 onLevel;
    public final Handler handler;
    private boolean enabled;

    public PlayerCallbacks(AudioPlayer player, Lambda1 onLevel, Handler handler) {
        this.player = player;
        this.onLevel = onLevel;
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (player.isActive() && player.visualizer != null) {
            if (!enabled) {
                player.visualizer.setEnabled(true);
                enabled = true;
            }
            onLevel.apply(player.level);
            handler.postDelayed(this, 50L);
        }
    }
}
