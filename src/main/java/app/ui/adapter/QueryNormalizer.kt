/*
 * Turns a query into trimmed lowercase text using the device's default locale.
 */
package app.ui.adapter

import io.reactivex.rxjava3.functions.Function
import java.util.Locale

object QueryNormalizer : Function<CharSequence, String> {

    override fun apply(query: CharSequence): String {
        return query.toString().toLowerCase(Locale.getDefault()).trim()
    }
}
