/*
 * Models a quiz question that Gson maps from JSON through the @SerializedName keys; isSelected and
 * quizTitle carry no annotation. equals, hashCode and toString cover only id, title, type,
 * answerId and answers. Two questions that differ only in thumbnail, fact, isSelected or quizTitle
 * therefore compare equal and hash alike.
 */
package quiz.game.show.earn.money.online.inc.model;

import java.util.ArrayList;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Question {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public String type;
    @SerializedName("answerId")
    public String answerId;
    @SerializedName("answers")
    public ArrayList<Answer> answers;

    @SerializedName("thumbnail")
    public String thumbnail;
    @SerializedName("fact")
    public String fact;
    /**
     * Left out of equals, hashCode and toString, so changing it does not change a question's
     * identity in sets or maps.
     */
    public boolean isSelected;
    public String quizTitle;


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Question) {
            Question other = (Question) obj;
            return Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(type, other.type) && Intrinsics.areEqual(answerId, other.answerId) && Intrinsics.areEqual(answers, other.answers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Uses the same 31-multiplier fold over the same five fields as equals, with null counting
        // as 0, so equal questions always hash alike. For example, all five fields null gives 0.
        int i = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        int i2 = (i + (title != null ? title.hashCode() : 0)) * 31;
        String type = this.type;
        int i3 = (i2 + (type != null ? type.hashCode() : 0)) * 31;
        String answerId = this.answerId;
        int i4 = (i3 + (answerId != null ? answerId.hashCode() : 0)) * 31;
        ArrayList<Answer> answers = this.answers;
        return i4 + (answers != null ? answers.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Question(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", answerId=");
        builder.append(this.answerId);
        builder.append(", answers=");
        builder.append(this.answers);
        builder.append(")");
        return builder.toString();
    }
}
