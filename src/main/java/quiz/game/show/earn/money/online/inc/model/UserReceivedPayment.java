/*
 * Mutable holder for a received payment: a thumbnail reference, a name and an amount, all kept as
 * strings. The only constructor sets every field to an empty string, and callers assign the real
 * values afterwards. equals, hashCode and toString all use the three fields in the same order.
 */
package quiz.game.show.earn.money.online.inc.model;



import kotlin.jvm.internal.Intrinsics;

public final class UserReceivedPayment {
    public String amount;
    public String name;
    public String thumbnail;

    public UserReceivedPayment() {
        // These checks are applied to string literals, so they always pass.
        Intrinsics.checkNotNullParameter("", "thumbnail");
        Intrinsics.checkNotNullParameter("", "name");
        Intrinsics.checkNotNullParameter("", "amount");
        this.thumbnail = "";
        this.name = "";
        this.amount = "";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserReceivedPayment) {
                UserReceivedPayment userReceivedPayment = (UserReceivedPayment) obj;
                if (Intrinsics.areEqual(this.thumbnail, userReceivedPayment.thumbnail) && Intrinsics.areEqual(this.name, userReceivedPayment.name) && Intrinsics.areEqual(this.amount, userReceivedPayment.amount)) {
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
        // A field that became null through reassignment adds 0 to the hash instead of throwing.
        int hashCode = (thumbnail != null ? thumbnail.hashCode() : 0) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name != null ? name.hashCode() : 0)) * 31;
        String amount = this.amount;
        if (amount != null) {
            amountHash = amount.hashCode();
        }
        return hashCode2 + amountHash;
    }

    public String toString() {
        // StringBuilder appends a null field as the text null, so toString does not fail after a
        // field is set to null.
        StringBuilder sb = new StringBuilder("UserReceivedPayment(thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", amount=");
        return sb.append(this.amount).append(")").toString();
    }
}
