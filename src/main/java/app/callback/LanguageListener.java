/*
 * Single-method callback that passes a UserLanguage to its implementer.
 */
package app.callback;

import quiz.game.show.earn.money.online.inc.model.UserLanguage;

public interface LanguageListener {
    void onLanguageSelected(UserLanguage userLanguage);
}
