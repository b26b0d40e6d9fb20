package quiz.game.show.earn.money.online.inc.model;

/**
 * One daily mission as getDailyMission.php sends it: progress point of threshold, the coin reward,
 * and whether that reward has been credited today.
 */
public final class DailyMissionItem {
    public String id;
    public String title;
    /**
     * Progress reads as point out of threshold, for example 3 of 5.
     */
    public int point;
    public int threshold;
    public String reward;
    public boolean credited;
}
