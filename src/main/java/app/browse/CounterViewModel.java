package app.browse;

/**
 * Holds two separate counters and has no behavior of its own.
 */
public final class CounterViewModel extends BaseViewModel {
    public final k.l.l_2 firstCounter = new k.l.l_2();
    public final k.l.l_2 secondCounter = new k.l.l_2();
}
