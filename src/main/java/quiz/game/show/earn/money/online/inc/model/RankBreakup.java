package quiz.game.show.earn.money.online.inc.model;

import p.c.b.a.a;
import p.h.f.q.b;

import s.i.b.c;
import s.i.b.e;

/**
 * One payout line, made of title, payout and payoutType. All three take part in equals, hashCode
 * and toString.
 */
public final class RankBreakup {
    /**
     * These codes are the same strings as Quiz.PRIZE_COIN and Quiz.PRIZE_CURRENCY: "2" means coin
     * and "1" means currency.
     */
    public static final String TYPE_COIN = "2";
    public static final String TYPE_CURRENCY = "1";
    public static final Companion Companion = new Companion(null);
    @b("title")
    public String title;
    @b("payout")
    public String payout;
    /**
     * The field is named payoutType, but the annotation value is "type".
     */
    @b("type")
    public String payoutType;

    /**
     * Holds no members. The constructor taking a c ignores its argument.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(c marker) {
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RankBreakup) {
            RankBreakup other = (RankBreakup) obj;
            return e.a(title, other.title) && e.a(payout, other.payout) && e.a(payoutType, other.payoutType);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int i = (title != null ? title.hashCode() : 0) * 31;
        String payout = this.payout;
        int i2 = (i + (payout != null ? payout.hashCode() : 0)) * 31;
        String payoutType = this.payoutType;
        return i2 + (payoutType != null ? payoutType.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder =  a.u("RankBreakup(title=");
        builder.append(this.title);
        builder.append(", payout=");
        builder.append(this.payout);
        builder.append(", payoutType=");
        return a.r(builder, this.payoutType, ")");
    }
}
