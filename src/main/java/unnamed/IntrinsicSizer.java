/*
 * Declares min and max intrinsic width and height queries for a density; the two height queries
 * also take a dimension.
 */
package unnamed;

public interface IntrinsicSizer {
    int minIntrinsicHeight(ScreenDensity density, IntrinsicDimension inHeight);

    int maxIntrinsicHeight(ScreenDensity density, IntrinsicDimension inHeight);

    int minIntrinsicWidth(ScreenDensity density);

    int maxIntrinsicWidth(ScreenDensity density);
}
