/*
 * RxJava mapper that cuts a list down to its first five elements.
 */
package app.ui.adapter;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;

public final class FirstFiveMapper<T, R> implements Function {
    public static final FirstFiveMapper INSTANCE = new FirstFiveMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        // A list of eight yields its first five; a list of three yields all three; an empty list
        // yields an empty list.
        return CollectionsKt.take(list, 5);
    }
}
