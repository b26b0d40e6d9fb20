package quiz.game.show.earn.money.online.inc.model;

/**
 * One line of the quiz detail check list; the text may hold [img src=NAME/] tags.
 */
public final class CheckList {
    /**
     * Final, so the text is fixed once the object is built.
     */
    public final String text;

    public CheckList(String text) {
        this.text = text;
    }
}
