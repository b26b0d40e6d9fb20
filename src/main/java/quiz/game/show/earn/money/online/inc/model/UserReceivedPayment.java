package quiz.game.show.earn.money.online.inc.model;

import p.c.b.a.a;

import s.i.b.e;

/**
 * All three fields start as empty strings, so a fresh instance never holds null until a field is
 * reassigned.
 */
public final class UserReceivedPayment {
    public String amount;
    public String name;
    public String thumbnail;

    public UserReceivedPayment() {
        e.e("", "thumbnail");
        e.e("", "name");
        e.e("", "amount");
        this.thumbnail = "";
        this.name = "";
        this.amount = "";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserReceivedPayment) {
                UserReceivedPayment userReceivedPayment = (UserReceivedPayment) obj;
                // Equality compares every field, so two instances that still hold their empty
                // defaults are equal.
                if (e.a(this.thumbnail, userReceivedPayment.thumbnail) && e.a(this.name, userReceivedPayment.name) && e.a(this.amount, userReceivedPayment.amount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String thumbnail = this.thumbnail;
        int amountHash = 0;
        int hashCode = (thumbnail != null ? thumbnail.hashCode() : 0) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name != null ? name.hashCode() : 0)) * 31;
        String amount = this.amount;
        if (amount != null) {
            amountHash = amount.hashCode();
        }
        // Because the fields are public and mutable, this value changes whenever any of them is
        // reassigned.
        return hashCode2 + amountHash;
    }

    public String toString() {
        StringBuilder sb = a.u("UserReceivedPayment(thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", amount=");
        return a.r(sb, this.amount, ")");
    }
}
