package com.alrerio.app.data

import java.io.IOException

/** The tutor answered without a reply text. */
class ChatReplyMissingException : IOException("Tutor reply missing")
