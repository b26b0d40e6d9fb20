/*
 * Retries a failed banner ad load in stages: the first failure reloads the same banner view at
 * medium size, and if that also fails it loads once more at smart size.
 */
package app.quiz.callbacks;

import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.tapdaq.sdk.listeners.TMAdListener;

import quiz.game.show.earn.money.online.WalletList;

public final class BannerAdFallbackListener extends TMAdListener {
    public final WalletList activity;

    @Override
    public void didFailToLoad(TMAdError adError) {
        super.didFailToLoad(adError);
        ((TMBannerAdView) this.activity.findViewById(ViewIds.ad)).load(this.activity, TMBannerAdSizes.MEDIUM, new TMAdListener() {
            @Override
            public void didFailToLoad(TMAdError retryError) {
                super.didFailToLoad(retryError);
                ((TMBannerAdView) BannerAdFallbackListener.this.activity.findViewById(ViewIds.ad)).load(BannerAdFallbackListener.this.activity, TMBannerAdSizes.SMART, new TMAdListener());
            }
        });
    }

    public BannerAdFallbackListener(WalletList walletList){
        this.activity=walletList;
    }
}
