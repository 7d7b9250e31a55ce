package unnamed;

/** The receiver of ThumbnailCompressor's tag 1: converts a scale value (written into a FloatRef). */
public interface ScaleConverter {
    float convert(float value);
}
