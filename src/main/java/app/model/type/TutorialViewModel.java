/*
 * Abstract Dagger-injected activity base that adds no members.
 */
package app.model.type;

import dagger.android.support.DaggerAppCompatActivity;

public abstract class TutorialViewModel extends DaggerAppCompatActivity {}
