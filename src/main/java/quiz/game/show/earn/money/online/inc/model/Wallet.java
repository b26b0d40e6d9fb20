/*
 * Immutable set of wallet balances kept as strings: coin, refer, game, bonus and a total label.
 * Gson maps the JSON keys coin, game and refer through the annotations; bonus and totalLabel have
 * none and use their field names. For Parcelable, writeToParcel and the nested Creator must use
 * the same five-string order, which follows the constructor's parameter order and not the field
 * declaration order.
 */
package quiz.game.show.earn.money.online.inc.model;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Wallet implements Parcelable {
    /**
     * Android unmarshals instances through this public static CREATOR field.
     */
    public static final Parcelable.Creator CREATOR = new Wallet.Creator();
    @SerializedName("coin")
    public final String coin;
    @SerializedName("game")
    public final String game;
    @SerializedName("refer")
    public final String refer;
    public final String bonus;
    public final String totalLabel;

    /**
     * Builds a wallet with every field set to an empty string, so no field starts as null.
     */
    public Wallet() {
        this("", "", "", "", "");
    }

    /**
     * Parameters run coin, refer, game, unlike the field order coin, game, refer; positional
     * callers must follow this order.
     */
    public Wallet(String coin, String refer, String game, String bonus, String totalLabel) {
        Intrinsics.checkNotNullParameter(coin, "coin");
        Intrinsics.checkNotNullParameter(refer, "refer");
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(bonus, "bonus");
        Intrinsics.checkNotNullParameter(totalLabel, "totalLabel");
        this.coin = coin;
        this.refer = refer;
        this.game = game;
        this.bonus = bonus;
        this.totalLabel = totalLabel;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Wallet) {
                Wallet wallet = (Wallet) obj;
                if (Intrinsics.areEqual(this.coin, wallet.coin) && Intrinsics.areEqual(this.refer, wallet.refer) && Intrinsics.areEqual(this.game, wallet.game) && Intrinsics.areEqual(this.bonus, wallet.bonus) && Intrinsics.areEqual(this.totalLabel, wallet.totalLabel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Fields are folded in constructor order, not declaration order, with a multiplier of 31 and a
     * null adding 0.
     */
    public int hashCode() {
        String coin = this.coin;
        int totalLabelHash = 0;
        int hashCode = (coin != null ? coin.hashCode() : 0) * 31;
        String refer = this.refer;
        int hashCode2 = (hashCode + (refer != null ? refer.hashCode() : 0)) * 31;
        String game = this.game;
        int hashCode3 = (hashCode2 + (game != null ? game.hashCode() : 0)) * 31;
        String bonus = this.bonus;
        int hashCode4 = (hashCode3 + (bonus != null ? bonus.hashCode() : 0)) * 31;
        String totalLabel = this.totalLabel;
        if (totalLabel != null) {
            totalLabelHash = totalLabel.hashCode();
        }
        return hashCode4 + totalLabelHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Wallet(coin=");
        sb.append(this.coin);
        sb.append(", refer=");
        sb.append(this.refer);
        sb.append(", game=");
        sb.append(this.game);
        sb.append(", bonus=");
        sb.append(this.bonus);
        sb.append(", totalLabel=");
        return sb.append(this.totalLabel).append(")").toString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes in constructor order so that createFromParcel can pass the five reads straight to the
     * constructor.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.coin);
        parcel.writeString(this.refer);
        parcel.writeString(this.game);
        parcel.writeString(this.bonus);
        parcel.writeString(this.totalLabel);
    }

    public static final class Creator implements Parcelable.Creator<Wallet> {
        public Wallet createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // If any read returns null, the constructor throws.
            return new Wallet(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public Wallet[] newArray(int size) {
            return new Wallet[size];
        }
    }
}
