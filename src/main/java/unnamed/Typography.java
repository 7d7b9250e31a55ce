/*
 * Holds a type scale of fifteen text styles plus an emphasized variant of each, thirty values in
 * all, compared and hashed by value. The constructor takes the fifteen regular styles and points
 * each emphasized field at the same object as its regular one, so every instance holds fifteen
 * identical pairs. equals checks all thirty fields in declaration order, hashCode folds them in
 * the same order with a multiplier of 31, and toString prints them in that order. Adding a field
 * therefore means updating the constructor and all three of these methods.
 */
package unnamed;

public final class Typography {
    /**
     * The regular scale, each field set from the constructor argument of the same name.
     */
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    /**
     * The emphasized variants; no code in this class gives them values of their own.
     */
    public final TextStyle displayLargeEmphasized;
    public final TextStyle displayMediumEmphasized;
    public final TextStyle displaySmallEmphasized;
    public final TextStyle headlineLargeEmphasized;
    public final TextStyle headlineMediumEmphasized;
    public final TextStyle headlineSmallEmphasized;
    public final TextStyle titleLargeEmphasized;
    public final TextStyle titleMediumEmphasized;
    public final TextStyle titleSmallEmphasized;
    public final TextStyle bodyLargeEmphasized;
    public final TextStyle bodyMediumEmphasized;
    public final TextStyle bodySmallEmphasized;
    public final TextStyle labelLargeEmphasized;
    public final TextStyle labelMediumEmphasized;
    public final TextStyle labelSmallEmphasized;
    
    /**
     * Each argument is stored as given. A null displayLarge or labelSmall is accepted here, but
     * hashCode calls their hashCode directly and then throws NullPointerException.
     */
    public Typography(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall,
            TextStyle headlineLarge, TextStyle headlineMedium, TextStyle headlineSmall,
            TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall,
            TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall,
            TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall) {
        super();
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
        // The emphasized styles start out as the regular ones
        displayLargeEmphasized = displayLarge;
        displayMediumEmphasized = displayMedium;
        displaySmallEmphasized = displaySmall;
        headlineLargeEmphasized = headlineLarge;
        headlineMediumEmphasized = headlineMedium;
        headlineSmallEmphasized = headlineSmall;
        titleLargeEmphasized = titleLarge;
        titleMediumEmphasized = titleMedium;
        titleSmallEmphasized = titleSmall;
        bodyLargeEmphasized = bodyLarge;
        bodyMediumEmphasized = bodyMedium;
        bodySmallEmphasized = bodySmall;
        labelLargeEmphasized = labelLarge;
        labelMediumEmphasized = labelMedium;
        labelSmallEmphasized = labelSmall;
    }
    
    /**
     * Two instances are equal when other is a Typography and every field pair matches under
     * safeEquals; the fields are checked in declaration order, and the first mismatch returns
     * false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) other;
        // Every field is compared with safeEquals, whereas hashCode calls hashCode on two fields
        // directly.
        if (!ComposeHelpers.safeEquals(displayLarge, typography.displayLarge)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(displayMedium, typography.displayMedium)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(displaySmall, typography.displaySmall)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(headlineLarge, typography.headlineLarge)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(headlineMedium, typography.headlineMedium)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(headlineSmall, typography.headlineSmall)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(titleLarge, typography.titleLarge)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(titleMedium, typography.titleMedium)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(titleSmall, typography.titleSmall)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(bodyLarge, typography.bodyLarge)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(bodyMedium, typography.bodyMedium)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(bodySmall, typography.bodySmall)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(labelLarge, typography.labelLarge)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(labelMedium, typography.labelMedium)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(labelSmall, typography.labelSmall)) {
            return false;
        }
        // For instances built by this constructor, these checks compare the same objects as the
        // regular checks above, so their outcome matches those checks.
        if (!ComposeHelpers.safeEquals(displayLargeEmphasized, typography.displayLargeEmphasized)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(displayMediumEmphasized, typography.displayMediumEmphasized)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(displaySmallEmphasized, typography.displaySmallEmphasized)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(headlineLargeEmphasized, typography.headlineLargeEmphasized)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(headlineMediumEmphasized, typography.headlineMediumEmphasized)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(headlineSmallEmphasized, typography.headlineSmallEmphasized)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(titleLargeEmphasized, typography.titleLargeEmphasized)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(titleMediumEmphasized, typography.titleMediumEmphasized)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(titleSmallEmphasized, typography.titleSmallEmphasized)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(bodyLargeEmphasized, typography.bodyLargeEmphasized)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(bodyMediumEmphasized, typography.bodyMediumEmphasized)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(bodySmallEmphasized, typography.bodySmallEmphasized)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(labelLargeEmphasized, typography.labelLargeEmphasized)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(labelMediumEmphasized, typography.labelMediumEmphasized)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(labelSmallEmphasized, typography.labelSmallEmphasized)) {
            return false;
        }
        // All thirty pairs matched.
        return true;
    }
    
    /**
     * Starts from displayLarge's hash times 31, steps through the next twenty-eight fields with
     * hashStep and a multiplier of 31, and then adds labelSmallEmphasized's hash without another
     * step. Example of the order: displayMedium is folded first and labelMediumEmphasized last.
     */
    @Override
    public final int hashCode() {
        // displayLarge is dereferenced directly, so it must not be null here.
        int result = displayLarge.hashCode() * 31;
        result = HashUtils.hashStep(displayMedium, result, 31);
        result = HashUtils.hashStep(displaySmall, result, 31);
        result = HashUtils.hashStep(headlineLarge, result, 31);
        result = HashUtils.hashStep(headlineMedium, result, 31);
        result = HashUtils.hashStep(headlineSmall, result, 31);
        result = HashUtils.hashStep(titleLarge, result, 31);
        result = HashUtils.hashStep(titleMedium, result, 31);
        result = HashUtils.hashStep(titleSmall, result, 31);
        result = HashUtils.hashStep(bodyLarge, result, 31);
        result = HashUtils.hashStep(bodyMedium, result, 31);
        result = HashUtils.hashStep(bodySmall, result, 31);
        result = HashUtils.hashStep(labelLarge, result, 31);
        result = HashUtils.hashStep(labelMedium, result, 31);
        result = HashUtils.hashStep(labelSmall, result, 31);
        result = HashUtils.hashStep(displayLargeEmphasized, result, 31);
        result = HashUtils.hashStep(displayMediumEmphasized, result, 31);
        result = HashUtils.hashStep(displaySmallEmphasized, result, 31);
        result = HashUtils.hashStep(headlineLargeEmphasized, result, 31);
        result = HashUtils.hashStep(headlineMediumEmphasized, result, 31);
        result = HashUtils.hashStep(headlineSmallEmphasized, result, 31);
        result = HashUtils.hashStep(titleLargeEmphasized, result, 31);
        result = HashUtils.hashStep(titleMediumEmphasized, result, 31);
        result = HashUtils.hashStep(titleSmallEmphasized, result, 31);
        result = HashUtils.hashStep(bodyLargeEmphasized, result, 31);
        result = HashUtils.hashStep(bodyMediumEmphasized, result, 31);
        result = HashUtils.hashStep(bodySmallEmphasized, result, 31);
        result = HashUtils.hashStep(labelLargeEmphasized, result, 31);
        result = HashUtils.hashStep(labelMediumEmphasized, result, 31);
        // labelSmallEmphasized is dereferenced directly and added to the result rather than passed
        // to hashStep.
        return labelSmallEmphasized.hashCode() + result;
    }
    
    /**
     * Lists every field as name=value inside Typography(...) in declaration order, using each
     * style's own toString, so the thirty values appear in the order equals checks them.
     */
    @Override
    public final String toString() {
        return "Typography(displayLarge=" + displayLarge + ", displayMedium=" + displayMedium + ",displaySmall=" + displaySmall
                + ", headlineLarge=" + headlineLarge + ", headlineMedium=" + headlineMedium + ", headlineSmall=" + headlineSmall
                + ", titleLarge=" + titleLarge + ", titleMedium=" + titleMedium + ", titleSmall=" + titleSmall
                + ", bodyLarge=" + bodyLarge + ", bodyMedium=" + bodyMedium + ", bodySmall=" + bodySmall
                + ", labelLarge=" + labelLarge + ", labelMedium=" + labelMedium + ", labelSmall=" + labelSmall
                + ", displayLargeEmphasized=" + displayLargeEmphasized
                + ", displayMediumEmphasized=" + displayMediumEmphasized
                + ", displaySmallEmphasized=" + displaySmallEmphasized
                + ", headlineLargeEmphasized=" + headlineLargeEmphasized
                + ", headlineMediumEmphasized=" + headlineMediumEmphasized
                + ", headlineSmallEmphasized=" + headlineSmallEmphasized
                + ", titleLargeEmphasized=" + titleLargeEmphasized
                + ", titleMediumEmphasized=" + titleMediumEmphasized
                + ", titleSmallEmphasized=" + titleSmallEmphasized
                + ", bodyLargeEmphasized=" + bodyLargeEmphasized
                + ", bodyMediumEmphasized=" + bodyMediumEmphasized
                + ", bodySmallEmphasized=" + bodySmallEmphasized
                + ", labelLargeEmphasized=" + labelLargeEmphasized
                + ", labelMediumEmphasized=" + labelMediumEmphasized
                + ", labelSmallEmphasized=" + labelSmallEmphasized + ")";
    }
}
