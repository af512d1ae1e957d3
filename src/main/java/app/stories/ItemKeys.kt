package app.stories

// The key lambdas of the lazy lists are LambdaDispatcher's cases that read an item's id
// (ClassroomVideo 5, PlacementBand 10, a row of contents 11, Content 13, ...).
typealias ItemKey = LambdaDispatcher
typealias ItemKeys = LambdaDispatcher
