/*
 * Names the two destinations ShareContentFactory can build share content for.
 */
package app.facebook.type;

public enum ShareTarget {
    FACEBOOK,
    MESSENGER
}
