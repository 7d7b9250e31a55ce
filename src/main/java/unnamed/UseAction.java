/*
 * Extends gx2: o returns "use", and the class carries a label and four jx2 fields.
 */
package unnamed;

public final class UseAction extends gx2 {
    @Override
    public final String o() {
        return "use";
    }

    public String label;
    public jx2 primary;
    public jx2 secondary;
    public jx2 tertiary;
    public jx2 quaternary;
}
