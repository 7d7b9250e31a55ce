package unnamed;

/**
 * The pages of the profile tab, in the order ProfileScreenKt.showProfileSection switches on: the
 * profile content, the avatar editor, the membership and top-up pages (ProfilePages), the account
 * page (logout and delete entry), the delete-account page and the about/update page.
 */
public enum ProfileSectionState {
    CONTENT,
    AVATAR,
    MEMBERSHIP,
    TOPUP,
    ACCOUNT,
    DELETE_ACCOUNT,
    ABOUT
}
