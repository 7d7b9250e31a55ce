/*
 * Value pair of an ImageBitmap and a flag; equality compares both, and the hash is 31 times the
 * bitmap's hash, with 0 used for a null bitmap, plus the flag's hash.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

public final class KeyFlagPair {
    public final ImageBitmap key;
    public final boolean flag;

    public KeyFlagPair(ImageBitmap key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KeyFlagPair)) return false;
        KeyFlagPair other = (KeyFlagPair) o;
        return ComposeHelpers.safeEquals(key, other.key) && flag == other.flag;
    }

    @Override
    public final int hashCode() {
        int result = key == null ? 0 : key.hashCode();
        return Boolean.hashCode(flag) + result * 31;
    }
}
