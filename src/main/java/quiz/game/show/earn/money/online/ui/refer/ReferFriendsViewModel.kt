package quiz.game.show.earn.money.online.ui.refer

import androidx.lifecycle.ViewModel

/** The refer screen's view model; it holds nothing yet. */
class ReferFriendsViewModel : ViewModel()
