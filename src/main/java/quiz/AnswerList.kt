package quiz

/** The placement answers by question id, as LessonViewModel.submitPlacement takes them. */
typealias AnswerList = Map<String, String>
