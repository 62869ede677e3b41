/*
 * Module object for network factories, which only null-check it; it also holds one shared
 * DefaultMarker.
 */
package app.di;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetworkModule {
	/**
	 * Built once when the class loads; the DefaultMarker constructor ignores its argument.
	 */
	public static final NetworkModule.DefaultMarker marker = (NetworkModule.DefaultMarker)(new NetworkModule.DefaultMarker((DefaultConstructorMarker)null));

	public static final class DefaultMarker {
		public DefaultMarker(DefaultConstructorMarker constructorMarker) {
		}
	}
}
