package unnamed

/** The height measured for the banner's current message (a new holder for each message; -1 = none yet). */
class PermissionHolder {
    @JvmField var target = -1
}
