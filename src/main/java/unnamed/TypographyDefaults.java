/*
 * Builds a fixed set of text styles. Each calls HashableValue.copyWith on BaseTextStyle.DEFAULT
 * with one group's size, weight, font, tracking and line height from TypeScaleValues, fills the
 * other slots with 0 or null, and passes the same trailing int. Fifteen styles are kept as static
 * fields: display, headline, title, body and label, each in large, medium and small. Java runs the
 * field initializers in textual order and then the static block, all at once on the first use of
 * any field, so using one style builds every style.
 */
package unnamed;

public abstract class TypographyDefaults {

    /**
     * Every call shares one argument order: base style, 0, size, weight, font, tracking, null,
     * line height, null, null and the trailing int. A change to copyWith's parameter order has to
     * be made identically on every line, or values land in the wrong slots without a compile error
     * wherever the types happen to match.
     */
    public static final HashableValue displayLarge = HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.displayLargeSize, TypeScaleValues.displayLargeWeight, TypeScaleValues.displayLargeFont, TypeScaleValues.displayLargeTracking, null, TypeScaleValues.displayLargeLineHeight, null, null, 16645977);
    public static final HashableValue displayMedium = HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.displayMediumSize, TypeScaleValues.displayMediumWeight, TypeScaleValues.displayMediumFont, TypeScaleValues.displayMediumTracking, null, TypeScaleValues.displayMediumLineHeight, null, null, 16645977);
    public static final HashableValue displaySmall = HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.displaySmallSize, TypeScaleValues.displaySmallWeight, TypeScaleValues.displaySmallFont, TypeScaleValues.displaySmallTracking, null, TypeScaleValues.displaySmallLineHeight, null, null, 16645977);
    /**
     * The headline styles differ from the display lines only in the TypeScaleValues entries they
     * read. Retuning one style means changing that group's entries rather than these calls.
     */
    public static final HashableValue headlineLarge = HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.headlineLargeSize, TypeScaleValues.headlineLargeWeight, TypeScaleValues.headlineLargeFont, TypeScaleValues.headlineLargeTracking, null, TypeScaleValues.headlineLargeLineHeight, null, null, 16645977);
    public static final HashableValue headlineMedium = HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.headlineMediumSize, TypeScaleValues.headlineMediumWeight, TypeScaleValues.headlineMediumFont, TypeScaleValues.headlineMediumTracking, null, TypeScaleValues.headlineMediumLineHeight, null, null, 16645977);
    public static final HashableValue headlineSmall = HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.headlineSmallSize, TypeScaleValues.headlineSmallWeight, TypeScaleValues.headlineSmallFont, TypeScaleValues.headlineSmallTracking, null, TypeScaleValues.headlineSmallLineHeight, null, null, 16645977);
    /**
     * Each title style reads the five entries named with its own prefix and size, so adding a
     * style needs a matching set of five TypeScaleValues entries.
     */
    public static final HashableValue titleLarge = HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.titleLargeSize, TypeScaleValues.titleLargeWeight, TypeScaleValues.titleLargeFont, TypeScaleValues.titleLargeTracking, null, TypeScaleValues.titleLargeLineHeight, null, null, 16645977);
    public static final HashableValue titleMedium = HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.titleMediumSize, TypeScaleValues.titleMediumWeight, TypeScaleValues.titleMediumFont, TypeScaleValues.titleMediumTracking, null, TypeScaleValues.titleMediumLineHeight, null, null, 16645977);
    public static final HashableValue titleSmall = HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.titleSmallSize, TypeScaleValues.titleSmallWeight, TypeScaleValues.titleSmallFont, TypeScaleValues.titleSmallTracking, null, TypeScaleValues.titleSmallLineHeight, null, null, 16645977);
    /**
     * None of these fields depends on another, since each starts from BaseTextStyle.DEFAULT, so
     * their order here does not change any result.
     */
    public static final HashableValue bodyLarge = HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.bodyLargeSize, TypeScaleValues.bodyLargeWeight, TypeScaleValues.bodyLargeFont, TypeScaleValues.bodyLargeTracking, null, TypeScaleValues.bodyLargeLineHeight, null, null, 16645977);
    public static final HashableValue bodyMedium = HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.bodyMediumSize, TypeScaleValues.bodyMediumWeight, TypeScaleValues.bodyMediumFont, TypeScaleValues.bodyMediumTracking, null, TypeScaleValues.bodyMediumLineHeight, null, null, 16645977);
    public static final HashableValue bodySmall = HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.bodySmallSize, TypeScaleValues.bodySmallWeight, TypeScaleValues.bodySmallFont, TypeScaleValues.bodySmallTracking, null, TypeScaleValues.bodySmallLineHeight, null, null, 16645977);
    /**
     * Label styles follow the same pattern, and their trailing int and null slots must stay the
     * same as on the other lines for the styles to be built alike.
     */
    public static final HashableValue labelLarge = HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.labelLargeSize, TypeScaleValues.labelLargeWeight, TypeScaleValues.labelLargeFont, TypeScaleValues.labelLargeTracking, null, TypeScaleValues.labelLargeLineHeight, null, null, 16645977);
    public static final HashableValue labelMedium = HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.labelMediumSize, TypeScaleValues.labelMediumWeight, TypeScaleValues.labelMediumFont, TypeScaleValues.labelMediumTracking, null, TypeScaleValues.labelMediumLineHeight, null, null, 16645977);
    public static final HashableValue labelSmall = HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.labelSmallSize, TypeScaleValues.labelSmallWeight, TypeScaleValues.labelSmallFont, TypeScaleValues.labelSmallTracking, null, TypeScaleValues.labelSmallLineHeight, null, null, 16645977);

    static {
        // The remaining styles are built but not kept
        HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.displayLargeEmphasizedSize, TypeScaleValues.displayLargeEmphasizedWeight, TypeScaleValues.displayLargeEmphasizedFont, TypeScaleValues.displayLargeEmphasizedTracking, null, TypeScaleValues.displayLargeEmphasizedLineHeight, null, null, 16645977);
        HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.displayMediumEmphasizedSize, TypeScaleValues.displayMediumEmphasizedWeight, TypeScaleValues.displayMediumEmphasizedFont, TypeScaleValues.displayMediumEmphasizedTracking, null, TypeScaleValues.displayMediumEmphasizedLineHeight, null, null, 16645977);
        HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.displaySmallEmphasizedSize, TypeScaleValues.displaySmallEmphasizedWeight, TypeScaleValues.displaySmallEmphasizedFont, TypeScaleValues.displaySmallEmphasizedTracking, null, TypeScaleValues.displaySmallEmphasizedLineHeight, null, null, 16645977);
        HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.headlineLargeEmphasizedSize, TypeScaleValues.headlineLargeEmphasizedWeight, TypeScaleValues.headlineLargeEmphasizedFont, TypeScaleValues.headlineLargeEmphasizedTracking, null, TypeScaleValues.headlineLargeEmphasizedLineHeight, null, null, 16645977);
        HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.headlineMediumEmphasizedSize, TypeScaleValues.headlineMediumEmphasizedWeight, TypeScaleValues.headlineMediumEmphasizedFont, TypeScaleValues.headlineMediumEmphasizedTracking, null, TypeScaleValues.headlineMediumEmphasizedLineHeight, null, null, 16645977);
        HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.headlineSmallEmphasizedSize, TypeScaleValues.headlineSmallEmphasizedWeight, TypeScaleValues.headlineSmallEmphasizedFont, TypeScaleValues.headlineSmallEmphasizedTracking, null, TypeScaleValues.headlineSmallEmphasizedLineHeight, null, null, 16645977);
        HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.titleLargeEmphasizedSize, TypeScaleValues.titleLargeEmphasizedWeight, TypeScaleValues.titleLargeEmphasizedFont, TypeScaleValues.titleLargeEmphasizedTracking, null, TypeScaleValues.titleLargeEmphasizedLineHeight, null, null, 16645977);
        HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.titleMediumEmphasizedSize, TypeScaleValues.titleMediumEmphasizedWeight, TypeScaleValues.titleMediumEmphasizedFont, TypeScaleValues.titleMediumEmphasizedTracking, null, TypeScaleValues.titleMediumEmphasizedLineHeight, null, null, 16645977);
        HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.titleSmallEmphasizedSize, TypeScaleValues.titleSmallEmphasizedWeight, TypeScaleValues.titleSmallEmphasizedFont, TypeScaleValues.titleSmallEmphasizedTracking, null, TypeScaleValues.titleSmallEmphasizedLineHeight, null, null, 16645977);
        HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.bodyLargeEmphasizedSize, TypeScaleValues.bodyLargeEmphasizedWeight, TypeScaleValues.bodyLargeEmphasizedFont, TypeScaleValues.bodyLargeEmphasizedTracking, null, TypeScaleValues.bodyLargeEmphasizedLineHeight, null, null, 16645977);
        HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.bodyMediumEmphasizedSize, TypeScaleValues.bodyMediumEmphasizedWeight, TypeScaleValues.bodyMediumEmphasizedFont, TypeScaleValues.bodyMediumEmphasizedTracking, null, TypeScaleValues.bodyMediumEmphasizedLineHeight, null, null, 16645977);
        HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.bodySmallEmphasizedSize, TypeScaleValues.bodySmallEmphasizedWeight, TypeScaleValues.bodySmallEmphasizedFont, TypeScaleValues.bodySmallEmphasizedTracking, null, TypeScaleValues.bodySmallEmphasizedLineHeight, null, null, 16645977);
        HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.labelLargeEmphasizedSize, TypeScaleValues.labelLargeEmphasizedWeight, TypeScaleValues.labelLargeEmphasizedFont, TypeScaleValues.labelLargeEmphasizedTracking, null, TypeScaleValues.labelLargeEmphasizedLineHeight, null, null, 16645977);
        HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.labelMediumEmphasizedSize, TypeScaleValues.labelMediumEmphasizedWeight, TypeScaleValues.labelMediumEmphasizedFont, TypeScaleValues.labelMediumEmphasizedTracking, null, TypeScaleValues.labelMediumEmphasizedLineHeight, null, null, 16645977);
        HashableValue.copyWith(BaseTextStyle.DEFAULT, 0, TypeScaleValues.labelSmallEmphasizedSize, TypeScaleValues.labelSmallEmphasizedWeight, TypeScaleValues.labelSmallEmphasizedFont, TypeScaleValues.labelSmallEmphasizedTracking, null, TypeScaleValues.labelSmallEmphasizedLineHeight, null, null, 16645977);
    }

}
