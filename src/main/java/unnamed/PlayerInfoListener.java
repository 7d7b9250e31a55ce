/*
 * Updates an AudioPlayerController's playing and loading flags from MediaPlayer info codes. It
 * acts only while the controller still has the generation and player it had when this listener was
 * made.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlayerInfoListener implements MediaPlayer.OnInfoListener {
   public final int token;
   public final AudioPlayerController host;
   public final MediaPlayer player;
   public PlayerInfoListener(int token, AudioPlayerController host, MediaPlayer player) {
      this.token = token; this.host = host; this.player = player;
   }
   public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
      AudioPlayerController audioPlayerController = this.host;
      // only react for the player this listener was registered on
      if (audioPlayerController.generation == this.token && audioPlayerController.player == this.player) {
         // Code 701 sets loading and clears playing. Code 702 clears loading and sets playing only
         // when paused is false and the player reports isPlaying. Any other code changes nothing.
         if (what == 701) {
            audioPlayerController.setPlaying(false);
            audioPlayerController.setLoading(true);
         } else if (what == 702) {
            audioPlayerController.setLoading(false);
            audioPlayerController.setPlaying(((Boolean) audioPlayerController.paused.getValue()).booleanValue() || !this.player.isPlaying() ? false : true);
         }
      }
      // Returns false for every code, so the event is always reported as not handled.
      return false;
   }
}
