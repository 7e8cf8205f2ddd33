/*
 * Stand-in for the Facebook SDK's LoggingBehavior (v0 as the app calls it).
 */
package com.facebook;

public enum v0 {
    APP_EVENTS
}
