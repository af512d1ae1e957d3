package com.alrerio.app.data

/** The tutor answered without a reply text (or marked it offline or fallback). */
class ChatReplyMissingException : Exception("Tutor reply missing")
