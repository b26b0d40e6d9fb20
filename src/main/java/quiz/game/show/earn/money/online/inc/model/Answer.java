package quiz.game.show.earn.money.online.inc.model;

import com.google.gson.annotations.SerializedName;

/**
 * One answer of a question. isSelected, isCorrect and isDisabled are set on the device while the
 * question is played; the server sends only id and answer.
 */
public final class Answer {
    @SerializedName("id")
    public String id;
    @SerializedName("answer")
    public String answer;

    /**
     * Gson leaves these false when parsing; only the play screen sets them.
     */
    public boolean isSelected;
    public boolean isCorrect;
    public boolean isDisabled;
}
