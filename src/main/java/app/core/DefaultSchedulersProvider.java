/*
 * Injection provider held as a lazily created singleton in Holder; each get() builds a fresh
 * DefaultSchedulers rather than reusing one.
 */
package app.core;

import javax.inject.Provider;

public final class DefaultSchedulersProvider implements Provider<DefaultSchedulers> {
    public static final class Holder{
        public static final DefaultSchedulersProvider instance;
        static {
            instance = new DefaultSchedulersProvider();
        }
    }

    @Override
    public DefaultSchedulers get() {
        return new DefaultSchedulers();
    }
}
