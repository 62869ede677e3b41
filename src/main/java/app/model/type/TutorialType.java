/*
 * Two tutorial kinds, TWITTER and GENERAL, with no extra data.
 */
package app.model.type;

public enum TutorialType {
    TWITTER, GENERAL
}
