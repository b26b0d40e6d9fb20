package quiz.game.show.earn.money.online.inc.model;

import java.util.ArrayList;

import p.c.b.a.a;
import p.h.f.q.b;

import s.i.b.e;

/**
 * A quiz question. Only id, title, type, answerId and answers take part in equals, hashCode and
 * toString. thumbnail, fact, isSelected and quizTitle are ignored by all three.
 */
public final class Question {
    @b("id")
    public String id;
    @b("title")
    public String title;
    @b("type")
    public String type;
    @b("answerId")
    public String answerId;
    @b("answers")
    public ArrayList<Answer> answers;

    @b("thumbnail")
    public String thumbnail;
    @b("fact")
    public String fact;
    /**
     * Two questions that differ only in isSelected still compare equal and hash alike, so toggling
     * it does not move a question within a hashed collection.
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
            return e.a(id, other.id) && e.a(title, other.title) && e.a(type, other.type) && e.a(answerId, other.answerId) && e.a(answers, other.answers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String id = this.id;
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
        StringBuilder builder = a.u("Question(id=");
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
