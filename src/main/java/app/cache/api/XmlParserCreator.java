/*
 * Function passed to a Kotlin lazy holder; on first use it creates one namespace-aware
 * XmlPullParser.
 */
package app.cache.api;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class XmlParserCreator extends Lambda<XmlPullParser> implements Function0<XmlPullParser> {
    public static final XmlParserCreator INSTANCE = new XmlParserCreator();

    public XmlParserCreator() {
        // Arity 0 marks this function as taking no arguments.
        super(0);
    }

    @Override
    public XmlPullParser invoke() {
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newPullParser();
        } catch (XmlPullParserException e) {
            // rethrown as is, without wrapping
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
