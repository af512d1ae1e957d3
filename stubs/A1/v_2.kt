// Stands for the Poolakey exceptions merged by R8 (Poolakey is not served: plain stand-in):
// 2 = BazaarNotFoundException, 3 = BazaarNotSupportedException.
package A1

class v_2(@JvmField val kind: Int) : IllegalStateException(
    if (kind == 2) "Bazaar is not installed" else "Bazaar is not updated"
)
