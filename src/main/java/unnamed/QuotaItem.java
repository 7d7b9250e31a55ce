package unnamed;

/**
 * One row of the membership quota card: title, amount text, note beside the amount, and the
 * share still available (0..1) for the bar, or null when there is none.
 */
public final class QuotaItem {
    public final String title;
    public final String amount;
    public final String note;
    public final Float progress;

    public QuotaItem(String title, String amount, String note, Float progress) {
        this.title = title;
        this.amount = amount;
        this.note = note;
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuotaItem)) {
            return false;
        }
        QuotaItem that = (QuotaItem) other;
        return this.title.equals(that.title) && this.amount.equals(that.amount) && this.note.equals(that.note)
                && ComposeHelpers.safeEquals(this.progress, that.progress);
    }

    @Override
    public int hashCode() {
        int result = (this.title.hashCode() * 31 + this.amount.hashCode()) * 31 + this.note.hashCode();
        return result * 31 + (this.progress == null ? 0 : this.progress.hashCode());
    }
}
