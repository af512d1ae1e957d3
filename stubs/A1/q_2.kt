// Stands for androidx.room.RoomOpenDelegate.ValidationResult, constructor (expectedFoundMsg,
// isValid); K2.y_2 hands it on as the real result.
package A1

class q_2(@JvmField val expectedFoundMsg: String?, @JvmField val isValid: Boolean)
