package quiz.game.show.earn.money.online.inc.model;

import com.google.gson.annotations.SerializedName;

/**
 * A house ad, as ajax/ad/ad.php sends it in "data"; shown by app.ui.AdCardView.
 */
public final class AdCard {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("image")
    public String image;
    @SerializedName("ctaText")
    public String ctaText;
    @SerializedName("ctaUrl")
    public String ctaUrl;
}
