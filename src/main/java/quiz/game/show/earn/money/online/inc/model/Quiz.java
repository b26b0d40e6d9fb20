/*
 * Describes one quiz entry that Gson fills from JSON through the @SerializedName keys and that
 * travels between Android components as a Parcel. writeToParcel writes the fifteen non-timer
 * fields in constructor order. Creator.createFromParcel reads them back in that same order
 * straight into the constructor, so field order, types and reads must stay aligned. equals and
 * hashCode cover those same fifteen fields, and the transient timer is kept out of JSON, parcels
 * and comparisons alike.
 */
package quiz.game.show.earn.money.online.inc.model;

import android.os.CountDownTimer;
import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Quiz implements Parcelable {
    /**
     * Fee and prize codes are strings. FEE_COIN and PRIZE_CURRENCY share "1", and FEE_VIDEO and
     * PRIZE_COIN share "2", so a code cannot be read without knowing which field it came from.
     */
    public static final String FEE_COIN = "1";
    public static final String FEE_VIDEO = "2";

    public static final String PRIZE_CURRENCY = "1";
    public static final String PRIZE_COIN = "2";

    /**
     * Single instance of the member-less Companion, built through the marker constructor with
     * null.
     */
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator CREATOR = new Creator();
    /**
     * Bound to the JSON key quizId rather than id. It is final, so it is set once, by the
     * constructor or by Gson through reflection.
     */
    @SerializedName("quizId")
    public final String id;
    @SerializedName("thumbnail")
    public String thumbnail;
    @SerializedName("title")
    public String title;
    @SerializedName("category")
    public String category;
    /**
     * A long, written with writeLong and read with readLong, so changing its type means changing
     * both sides.
     */
    @SerializedName("endTime")
    public long endTime;
    @SerializedName("entreeFee")
    public String entreeFee;
    @SerializedName("entreeFeeType")
    public String entreeFeeType;
    @SerializedName("prizeAmount")
    public String prizeAmount;
    /**
     * The JSON key is prizeType, while the field name and toString use prizeAmountType.
     */
    @SerializedName("prizeType")
    public String prizeAmountType;
    @SerializedName("playing")
    public String playing;
    @SerializedName("answerDuration")
    public int answerDuration;
    @SerializedName("ruleId")
    public String ruleId;

    @SerializedName("participateId")
    public String participateId;
    @SerializedName("rank")
    public int rank;
    @SerializedName("score")
    public int score;

    /**
     * transient keeps Gson from serializing it, and it is neither parcelled nor compared. A copy
     * rebuilt from a Parcel therefore starts with a null timer.
     */
    public transient CountDownTimer timer;


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Quiz) {
            Quiz other = (Quiz) obj;
            // Primitive fields compare with ==, and the rest with null-safe areEqual.
            return Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(thumbnail, other.thumbnail) && Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(category, other.category) && endTime == other.endTime && Intrinsics.areEqual(entreeFee, other.entreeFee) && Intrinsics.areEqual(entreeFeeType, other.entreeFeeType) && Intrinsics.areEqual(prizeAmount, other.prizeAmount) && Intrinsics.areEqual(prizeAmountType, other.prizeAmountType) && Intrinsics.areEqual(playing, other.playing) && answerDuration == other.answerDuration && Intrinsics.areEqual(ruleId, other.ruleId) && Intrinsics.areEqual(participateId, other.participateId) && rank == other.rank && score == other.score;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int i = (id != null ? id.hashCode() : 0) * 31;
        String thumbnail = this.thumbnail;
        int i2 = (i + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;
        String title = this.title;
        int i3 = (i2 + (title != null ? title.hashCode() : 0)) * 31;
        String category = this.category;
        int categoryHash = category != null ? category.hashCode() : 0;
        // Long.hashCode mixes the high and low halves as (int)(endTime ^ (endTime >>> 32)). An
        // endTime of 5 contributes 5.
        int endTimeHash = Long.hashCode(endTime);
        int i5 = (((i3 + categoryHash) * 31) + endTimeHash) * 31;
        String entreeFee = this.entreeFee;
        int i6 = (i5 + (entreeFee != null ? entreeFee.hashCode() : 0)) * 31;
        String entreeFeeType = this.entreeFeeType;
        int i7 = (i6 + (entreeFeeType != null ? entreeFeeType.hashCode() : 0)) * 31;
        String prizeAmount = this.prizeAmount;
        int i8 = (i7 + (prizeAmount != null ? prizeAmount.hashCode() : 0)) * 31;
        String prizeAmountType = this.prizeAmountType;
        int i9 = (i8 + (prizeAmountType != null ? prizeAmountType.hashCode() : 0)) * 31;
        String playing = this.playing;
        int playingHash = playing != null ? playing.hashCode() : 0;
        // The int fields answerDuration, rank and score are added as they are. Two quizzes that
        // differ only by a score of 3 versus 4 hash exactly 1 apart.
        int i11 = ((((i9 + playingHash) * 31) + answerDuration) * 31);
        String ruleId = this.ruleId;
        int i12 = (i11 + (ruleId != null ? ruleId.hashCode() : 0)) * 31;
        String participateId = this.participateId;
        int i13 = (((((i12 + (participateId != null ? participateId.hashCode() : 0)) * 31) + rank) * 31) + score);
        return i13;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Quiz(id=");
        builder.append(this.id);
        builder.append(", thumbnail=");
        builder.append(this.thumbnail);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", endTime=");
        builder.append(this.endTime);
        builder.append(", entreeFee=");
        builder.append(this.entreeFee);
        builder.append(", entreeFeeType=");
        builder.append(this.entreeFeeType);
        builder.append(", prizeAmount=");
        builder.append(this.prizeAmount);
        builder.append(", prizeAmountType=");
        builder.append(this.prizeAmountType);
        builder.append(", playing=");
        builder.append(this.playing);
        builder.append(", answerDuration=");
        builder.append(this.answerDuration);
        builder.append(", ruleId=");
        builder.append(this.ruleId);
        builder.append(", participateId=");

        builder.append(this.participateId);
        builder.append(", rank=");
        builder.append(this.rank);
        builder.append(", score=");
        builder.append(this.score);
        builder.append(")");
        return builder.toString();
    }

    /**
     * thumbnail and participateId are the only String parameters not checked for null.
     */
    public Quiz(String id, String thumbnail, String title, String category, long endTime, String entreeFee, String entreeFeeType, String prizeAmount, String prizeAmountType, String playing, int answerDuration, String ruleId, String participateId, int rank, int score) {
        // Throws before any field is set if any of the nine checked strings is null.
        // createFromParcel passes readString results straight in, so a null in one of those slots
        // fails here.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(entreeFee, "entreeFee");
        Intrinsics.checkNotNullParameter(entreeFeeType, "entreeFeeType");
        Intrinsics.checkNotNullParameter(prizeAmount, "prizeAmount");
        Intrinsics.checkNotNullParameter(prizeAmountType, "prizeAmountType");
        Intrinsics.checkNotNullParameter(playing, "playing");
        Intrinsics.checkNotNullParameter(ruleId, "ruleId");
        this.id = id;
        this.thumbnail = thumbnail;
        this.title = title;
        this.category = category;
        this.endTime = endTime;
        this.entreeFee = entreeFee;
        this.entreeFeeType = entreeFeeType;
        this.prizeAmount = prizeAmount;
        this.prizeAmountType = prizeAmountType;
        this.playing = playing;
        this.answerDuration = answerDuration;
        this.ruleId = ruleId;

        this.participateId = participateId;
        this.rank = rank;
        this.score = score;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order must match both the Creator's read order and the constructor's parameter
        // order: four strings, a long, five strings, an int, two strings, two ints.
        parcel.writeString(this.id);
        parcel.writeString(this.thumbnail);
        parcel.writeString(this.title);
        parcel.writeString(this.category);
        parcel.writeLong(this.endTime);
        parcel.writeString(this.entreeFee);
        parcel.writeString(this.entreeFeeType);
        parcel.writeString(this.prizeAmount);
        parcel.writeString(this.prizeAmountType);
        parcel.writeString(this.playing);
        parcel.writeInt(this.answerDuration);
        parcel.writeString(this.ruleId);

        parcel.writeString(this.participateId);
        parcel.writeInt(this.rank);
        parcel.writeInt(this.score);
    }

    public static final class Creator implements android.os.Parcelable.Creator<Quiz> {
        public Quiz createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, which is what makes this single call read
            // the parcel in write order.
            return new Quiz(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        /**
         * Returns an array of nulls of the requested size, as the Creator contract requires.
         */
        public Quiz[] newArray(int i) {
            return new Quiz[i];
        }
    }

    /**
     * Holds no members. The constructor taking a DefaultConstructorMarker ignores its argument.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
