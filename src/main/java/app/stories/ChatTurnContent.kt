package app.stories

/** What ScreenContentLambda5's row 7 shows: a title with its audio (a play button when set), a caption and a detail. */
data class ChatTurnContent(val title: String, val audio: String, val caption: String, val detail: String)
