/*
 * Holds a lambda of type () -> Unit that does nothing when invoked.
 */
package com.zenrino.mainlobby.ui

@Suppress("PrivatePropertyName", "ClassName")
private val ScreenLockDialogNoOp = { }
