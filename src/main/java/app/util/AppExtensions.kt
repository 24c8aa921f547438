/*
 * Gives any BaseActivity a short way to reach the App instance.
 */
package app.util

fun BaseActivity.app(): App = App.getInstance()
