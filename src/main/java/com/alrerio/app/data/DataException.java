/*
 * Checked exception type that declares no fields or constructors of its own.
 */
package com.alrerio.app.data;

public final class DataException extends java.lang.Exception {
}
