/*
 * Holds one Gson-mapped payout entry with a title, a payout and a payoutType, the last bound to
 * the JSON key type. equals, hashCode and toString cover all three fields.
 */
package quiz.game.show.earn.money.online.inc.model;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RankBreakup {
    /**
     * TYPE_CURRENCY "1" and TYPE_COIN "2" use the same strings as Quiz.PRIZE_CURRENCY and
     * Quiz.PRIZE_COIN.
     */
    public static final String TYPE_COIN = "2";
    public static final String TYPE_CURRENCY = "1";
    public static final Companion Companion = new Companion(null);
    @SerializedName("title")
    public String title;
    /**
     * Kept as a string, so any numeric use needs parsing by the caller.
     */
    @SerializedName("payout")
    public String payout;
    @SerializedName("type")
    public String payoutType;

    /**
     * Holds no members. The constructor taking a DefaultConstructorMarker ignores its argument.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RankBreakup) {
            RankBreakup other = (RankBreakup) obj;
            return Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(payout, other.payout) && Intrinsics.areEqual(payoutType, other.payoutType);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // Uses the same 31-fold as the other models. Title "a" (97), payout "b" (98) and a null
        // type give 97*961+98*31 = 96255.
        int i = (title != null ? title.hashCode() : 0) * 31;
        String payout = this.payout;
        int i2 = (i + (payout != null ? payout.hashCode() : 0)) * 31;
        String payoutType = this.payoutType;
        return i2 + (payoutType != null ? payoutType.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder =  new StringBuilder("RankBreakup(title=");
        builder.append(this.title);
        builder.append(", payout=");
        builder.append(this.payout);
        builder.append(", payoutType=");
        return builder.append(this.payoutType).append(")").toString();
    }
}
