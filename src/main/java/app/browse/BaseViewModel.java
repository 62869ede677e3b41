package app.browse;

/**
 * Common parent of the browse view models; it adds no state or behavior.
 */
public abstract class BaseViewModel extends k.q.a0 {}
