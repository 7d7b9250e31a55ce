package unnamed

/** A conversation request the server answered with "success": false on a 2xx status. */
class ConversationRequestException : RuntimeException()
