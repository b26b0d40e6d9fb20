package quiz.game.show.earn.money.online.inc.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A free-coin practice game. FreeCoinGameRow writes each game inline in its own parcel, and the
 * practice quiz gets one as its "quiz" extra.
 */
public final class FreeCoinGame implements Parcelable {
    /**
     * Parcelable needs a public static CREATOR field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    public String id;
    public String title;
    public String thumbnail;

    public FreeCoinGame(String id, String title, String thumbnail) {
        // id and title must not be null. thumbnail may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.thumbnail = thumbnail;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Writes id, title, then thumbnail. createFromParcel reads them back in that order.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This write order must match the read order in createFromParcel; otherwise the fields
        // come back swapped.
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.thumbnail);
    }

    public static final class Creator implements android.os.Parcelable.Creator<FreeCoinGame> {
        public FreeCoinGame createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, so the reads return id, title, thumbnail in
            // order. A null id or title throws.
            return new FreeCoinGame(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public FreeCoinGame[] newArray(int i) {
            return new FreeCoinGame[i];
        }
    }
}
