package app.model.type;

/**
 * Abstract base for tutorial view models; it declares no members of its own.
 */
public abstract class TutorialViewModel extends l.a.d.a {}
