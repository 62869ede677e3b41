/*
 * Common ViewModel base for this package; it declares no members itself.
 */
package app.browse;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {}
