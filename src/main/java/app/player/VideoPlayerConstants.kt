/*
 * Declares one top-level compile-time string constant for the app.player package.
 */
package app.player

/**
 * As a const val, its value is inlined wherever it is used.
 */
const val TAG = "JZVD"
