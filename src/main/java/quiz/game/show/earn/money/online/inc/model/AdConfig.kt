package quiz.game.show.earn.money.online.inc.model

import android.content.Context
import com.tapdaq.sdk.TapdaqConfig

/** The app's ad SDK settings, handed to Tapdaq.initialize by each screen that shows ads. */
class AdConfig(context: Context) : TapdaqConfig()
