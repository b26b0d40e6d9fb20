/*
 * Holds one language choice: a locale code, its display text and whether it is selected. All three
 * constructors lead into the four-argument one. There the defaults bitmask fills in fallback
 * values before the null checks run, so a locale or text taken from the defaults never fails those
 * checks.
 */
package quiz.game.show.earn.money.online.inc.model;



import kotlin.jvm.internal.Intrinsics;

public final class UserLanguage {
    /**
     * isSelected is the only mutable field and is part of equals and hashCode, so toggling it
     * changes both results.
     */
    public boolean isSelected;
    public final String locale;
    public final String text;

    public UserLanguage() {
        // Mask 7 sets all three bits, giving locale "en", text "English" and isSelected false; the
        // null arguments are replaced before they are checked.
        this((String) null, (String) null, false, 7);
    }

    public UserLanguage(String locale, String text) {
        // Mask 4 keeps the given locale and text and forces isSelected to false, so both strings
        // here must be non-null.
        this(locale, text, false, 4);
    }

    // Bits 1, 2 and 4 of defaults replace locale, text and isSelected with their default values.
    public UserLanguage(String locale, String text, boolean isSelected, int defaults) {
        if ((defaults & 1) != 0) {
            locale = "en";
        }
        if ((defaults & 2) != 0) {
            text = "English";
        }
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(text, "text");
        this.locale = locale;
        this.text = text;
        this.isSelected = (defaults & 4) != 0 ? false : isSelected;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserLanguage) {
                UserLanguage userLanguage = (UserLanguage) obj;
                if (Intrinsics.areEqual(this.locale, userLanguage.locale) && Intrinsics.areEqual(this.text, userLanguage.text) && this.isSelected == userLanguage.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String locale = this.locale;
        int textHash = 0;
        int hashCode = (locale != null ? locale.hashCode() : 0) * 31;
        String text = this.text;
        if (text != null) {
            textHash = text.hashCode();
        }
        int hashCode2 = (hashCode + textHash) * 31;
        int selectedHash = this.isSelected ? 1 : 0;
        return hashCode2 + selectedHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("UserLanguage(locale=");
        sb.append(this.locale);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(")");
        return sb.toString();
    }
}
