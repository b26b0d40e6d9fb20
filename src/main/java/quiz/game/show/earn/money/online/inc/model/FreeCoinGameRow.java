/*
 * Holds one titled row of FreeCoinGame items and carries it between Android components as a
 * Parcel. writeToParcel writes the id, the title, the list size and then each game's own parcel
 * data, in that order. Creator.createFromParcel reads them back in the same order, so the two
 * methods must change together. equals and hashCode compare all three fields by value, using
 * Kotlin's null-safe areEqual.
 */
package quiz.game.show.earn.money.online.inc.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;



import kotlin.jvm.internal.Intrinsics;

public final class FreeCoinGameRow implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild rows. It is a raw
     * Parcelable.Creator, so callers cast its result.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    public String id;
    public String title;
    public ArrayList<FreeCoinGame> games;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FreeCoinGameRow) {
            FreeCoinGameRow other = (FreeCoinGameRow) obj;
            return Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(title, other.title) &&
                    Intrinsics.areEqual(games, other.games);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Folds the fields as ((id*31)+title)*31+games, with int wraparound and a null field
        // counting as 0. For id "a" (97), title "b" (98) and an empty list (1), the result is
        // 97*961+98*31+1 = 96256.
        int i = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        int i2 = (i + (title != null ? title.hashCode() : 0)) * 31;
        ArrayList<FreeCoinGame> games = this.games;
        return i2 + (games != null ? games.hashCode() : 0);
    }

    public FreeCoinGameRow(String id, String title, ArrayList<FreeCoinGame> games) {
        // Each argument must be non-null, or the check throws before any field is set.
        // createFromParcel relies on this, so a null string in the parcel fails here.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(games, "games");
        this.id = id;
        this.title = title;
        this.games = games;
    }

    @Override
    public String toString() {
        StringBuilder builder =  new StringBuilder("FreeCoinGameRow(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", games=");
        builder.append(this.games);
        builder.append(")");
        return builder.toString();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        Collection<FreeCoinGame> games = this.games;
        // The size goes first so the reader knows how many games follow. The games have no
        // separator between them, so each must consume exactly what its own writeToParcel wrote.
        parcel.writeInt(games.size());
        for (FreeCoinGame game : games) {
            game.writeToParcel(parcel, 0);
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator<FreeCoinGameRow> {
        public FreeCoinGameRow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            String id = parcel.readString();
            String title = parcel.readString();
            int count = parcel.readInt();
            ArrayList<FreeCoinGame> games = new ArrayList<>(count);
            // Reads exactly count games, so a count of 0 yields an empty list.
            while (count != 0) {
                games.add((FreeCoinGame) FreeCoinGame.CREATOR.createFromParcel(parcel));
                count--;
            }
            return new FreeCoinGameRow(id, title, games);
        }

        public FreeCoinGameRow[] newArray(int i) {
            return new FreeCoinGameRow[i];
        }
    }
}
