/*
 * An empty ViewModel subclass that adds no state or behaviour of its own.
 */
package app.home.dialog;

import androidx.lifecycle.ViewModel;

public final class AppViewModel extends ViewModel {
}
