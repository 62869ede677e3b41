/*
 * Adapts a Kotlin one-argument function to RxJava's Consumer, handing each received item to the
 * function and dropping its result.
 */
package app.ui.adapter;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ResultConsumer implements Consumer {
    public final Function1 callback;

    public ResultConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        this.callback.invoke(obj);
    }
}
