package unnamed;

/** An option of the add-material menu with its icon (by ordinal) and title; order relied on (icons 0..2). */
public enum ModeOption {
    CAMERA("\u62cd\u7167"),
    ALBUM_PHOTO("\u4ece\u76f8\u518c\u9009\u62e9\u7167\u7247"),
    ALBUM_VIDEO("\u4ece\u76f8\u518c\u9009\u62e9\u89c6\u9891");

    public final String title;

    ModeOption(String title) {
        this.title = title;
    }
}
