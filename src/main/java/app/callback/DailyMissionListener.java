/*
 * Single-method callback that passes one DailyMissionItem to its implementer.
 */
package app.callback;

import quiz.game.show.earn.money.online.inc.model.DailyMissionItem;

public interface DailyMissionListener {
    void onMission(DailyMissionItem item);
}
