package app.home.dialog;

import o.r.y;

/**
 * View model with no state of its own.
 */
public final class AppViewModel extends y {
}
