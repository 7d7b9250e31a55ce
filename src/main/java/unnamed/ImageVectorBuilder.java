/*
 * Assembles a VectorImage from nested groups and path nodes using a stack of GroupBuilder whose
 * bottom entry is the root created in the constructor. addNode appends a path element to the group
 * on top of the stack. build pops every group above the root, turning each into a ValueWrapper
 * added to its parent's children, then wraps the root and returns the image. The builder is single
 * use: once build succeeds, consumed is set and further addNode or build calls go to Checks.fail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public final boolean autoMirror;
    /**
     * Set only at the end of build; addNode and build both check it before they touch the stack.
     */
    public boolean consumed;
    /**
     * Open groups from outermost to innermost; the root stays at index 0 because build stops
     * popping at size 1.
     */
    public final ArrayList groupStack;
    public final String name;
    public final GroupBuilder root;
    public final float defaultWidth;
    public final float defaultHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final float viewportWidth;
    public final float viewportHeight;

    public ImageVectorBuilder(String str, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        // Bits of defaultsMask select default values for omitted arguments
        long resolvedTint = (defaultsMask & 32) != 0 ? Color2.UNSPECIFIED : tintColor;
        String resolvedName = (defaultsMask & 1) != 0 ? "" : str;
        // Example: defaultsMask 97 (1 + 32 + 64) replaces name, tint and blend mode with their
        // defaults, while sizes, viewport and autoMirror are always taken as passed.
        int resolvedBlendMode = (defaultsMask & 64) != 0 ? 5 : tintBlendMode;
        this.name = resolvedName;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = resolvedTint;
        this.tintBlendMode = resolvedBlendMode;
        this.autoMirror = autoMirror;
        ArrayList arrayList = new ArrayList();
        this.groupStack = arrayList;
        // The root is both the bottom of the stack and the group whose children become the content
        // of the built image.
        GroupBuilder rootGroup = new GroupBuilder(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
        this.root = rootGroup;
        arrayList.add(rootGroup);
    }

    /**
     * Adds a path with the given commands and fill, and fixed values for every other parameter, to
     * the innermost open group rather than always to the root.
     */
    public static void addNode(ImageVectorBuilder imageVectorBuilder, ArrayList arrayList, FillPaint fill) {
        if (imageVectorBuilder.consumed) {
            Checks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        ArrayList groupStack = imageVectorBuilder.groupStack;
        ((GroupBuilder) groupStack.get(groupStack.size() - 1)).children.add(new VectorPathElement("", arrayList, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
    }

    public final VectorImage build() {
        if (this.consumed) {
            Checks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        while (true) {
            ArrayList arrayList = this.groupStack;
            // Loops until only the root remains; example: with stack [root, A, B], B is folded
            // into A, then A into root, then the image is built.
            if (arrayList.size() <= 1) {
                GroupBuilder rootGroup = this.root;
                ValueWrapper valueWrapper = new ValueWrapper(rootGroup.name, rootGroup.rotation, rootGroup.pivotX, rootGroup.pivotY, rootGroup.scaleX, rootGroup.scaleY, rootGroup.translationX, rootGroup.translationY, rootGroup.clipPathData, rootGroup.children);
                VectorImage vectorImage = new VectorImage(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, valueWrapper, this.tintColor, this.tintBlendMode, this.autoMirror);
                // Marked only after the image is made, so a failing build leaves the builder
                // usable.
                this.consumed = true;
                return vectorImage;
            }
            if (this.consumed) {
                Checks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            // Close the innermost open group and attach it to its parent
            GroupBuilder group = (GroupBuilder) arrayList.remove(arrayList.size() - 1);
            List clipPathData = group.clipPathData;
            ((GroupBuilder) arrayList.get(arrayList.size() - 1)).children.add(new ValueWrapper(group.name, group.rotation, group.pivotX, group.pivotY, group.scaleX, group.scaleY, group.translationX, group.translationY, clipPathData, group.children));
        }
    }
}
