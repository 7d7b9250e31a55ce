/*
 * Holds one offer's display texts as a value whose equals and hashCode cover all five fields, so
 * equal offers compare and hash alike.
 */
package unnamed;

/** A purchasable plan as shown: product id, title, description, badge (or null) and price text (yuan). */
public final class PlanOffer {
    public final String id;
    public final String title;
    public final String description;
    public final String badge;
    public final String price;

    public PlanOffer(String id, String title, String description, String badge, String price) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.badge = badge;
        this.price = price;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanOffer)) {
            return false;
        }
        PlanOffer that = (PlanOffer) other;
        // id, title, description and price are compared with equals, so they must not be null;
        // only badge may be null, and it goes through ComposeHelpers.safeEquals.
        return this.id.equals(that.id) && this.title.equals(that.title) && this.description.equals(that.description)
                && ComposeHelpers.safeEquals(this.badge, that.badge) && this.price.equals(that.price);
    }

    @Override
    public int hashCode() {
        // Folds the fields by 31 in declaration order; a null badge contributes 0.
        int result = (this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.description.hashCode();
        return (result * 31 + (this.badge == null ? 0 : this.badge.hashCode())) * 31 + this.price.hashCode();
    }
}
