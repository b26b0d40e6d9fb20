package quiz.game.show.earn.money.online.inc.model

/**
 * An ad row in a quiz list. type 1 is the watch-video row, 3 a Tapdaq banner and 4 the house ad
 * card; ad holds the view bound for it, data the params of the house ad request.
 */
data class Ad(
    val id: String,
    val type: Int,
    var position: Int = 0,
    var ad: Any? = null,
    var isLoaded: Boolean = false
) {
    /**
     * data is not a constructor property, so equals, hashCode and copy ignore it, and a copy
     * starts with an empty map.
     */
    val data: HashMap<String, String> = HashMap()
}
