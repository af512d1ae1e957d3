// Poolakey's PurchaseInfo under its own name; the stand-in class is V3.a_2.
package ir.cafebazaar.poolakey.entity

typealias PurchaseInfo = V3.a_2
