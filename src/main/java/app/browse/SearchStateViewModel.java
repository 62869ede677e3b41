package app.browse;

/**
 * Query and URL text state, both starting as empty strings.
 */
public final class SearchStateViewModel extends BaseViewModel {
    public final k.l.k_2<String> queryState = new k.l.k_2<>("");
    public final k.l.k_2<String> urlState = new k.l.k_2<>("");
}
