package unnamed;

/** Where an error or share action button leads; value is the "destination" text of the action JSON. */
public enum DestinationType {
    TOPUP("topup"),
    SUBSCRIPTION("subscription"),
    RETRY("retry"),
    RETAKE_PHOTO("retake_photo"),
    REUPLOAD_PHOTO("reupload_photo"),
    REUPLOAD_VIDEO("reupload_video");

    public final String value;

    DestinationType(String value) {
        this.value = value;
    }
}
