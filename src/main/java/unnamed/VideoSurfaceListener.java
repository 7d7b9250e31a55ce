/*
 * Attaches a TextureView's surface to the player's MediaPlayer. When a texture becomes available
 * it builds a Surface on it, creating and asynchronously preparing the MediaPlayer from a raw
 * resource on first use; when the texture is destroyed it detaches the player and releases the
 * Surface. The surface field owns the one Surface in use and releases it whenever it is replaced
 * or the texture goes away.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

public final class VideoSurfaceListener implements TextureView.SurfaceTextureListener {

    public final AudioPlayer player;

    private Surface surface;

    public VideoSurfaceListener(AudioPlayer audioPlayer) {
        this.player = audioPlayer;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        try {
            Surface surface = new Surface(surfaceTexture);
            AudioPlayer audioPlayer = this.player;
            MediaPlayer mediaPlayer = audioPlayer.mediaPlayer;
            // Created only when the player has none, so a later texture reuses the same player and
            // only swaps its surface.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                audioPlayer.mediaPlayer = mediaPlayer;
                mediaPlayer.setAudioAttributes(audioPlayer.audioAttributes);
                AssetFileDescriptor openRawResourceFd = audioPlayer.context.getResources().openRawResourceFd(2131689481);
                try {
                    mediaPlayer.setDataSource(openRawResourceFd.getFileDescriptor(), openRawResourceFd.getStartOffset(), openRawResourceFd.getLength());
                } catch (Throwable th) {
                    Closeables.closeFinally(openRawResourceFd, th);
                    throw th;
                }
                openRawResourceFd.close();
                mediaPlayer.setOnPreparedListener(new PreparedHandler(audioPlayer));
                mediaPlayer.setOnCompletionListener(new PlaybackCallbacks(1, audioPlayer));
                mediaPlayer.prepareAsync();
            }
            // The player moves to the new surface before the old one is released, so it never
            // keeps a released Surface.
            mediaPlayer.setSurface(surface);
            releaseSurface();
            this.surface = surface;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        AudioPlayer audioPlayer = this.player;
        audioPlayer.getClass();
        try {
            MediaPlayer mediaPlayer = audioPlayer.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(null);
                releaseSurface();
                return true;
            }
        } catch (Throwable th) {
            // A failure while detaching is passed to AppHelpers.failure and the Surface is still
            // released; true is returned on every path.
            AppHelpers.failure(th);
        }
        releaseSurface();
        return true;
    }

    private void releaseSurface() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
