/*
 * Connects the Mintegral SDK to the Tapdaq adapter contract: it initialises the SDK with the
 * current consent settings, builds banner views, loads and shows interstitial and rewarded videos,
 * and turns SDK callbacks into Tapdaq ad events. Video loads keep one handler/listener pair per ad
 * type, with separate pairs for bidding and waterfall items. Further load calls while a pair is
 * loading are queued on its listener, so one SDK load result fans out to every waiting ad.
 * isAdReady checks the matching pair, and each show swaps in a fresh listener and then drops the
 * pair so the next load starts over. Display is only allowed after initialise has run and the SDK
 * reports its load status as COMPLETED.
 */
package com.tapdaq.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.BannerSize;
import com.mintegral.msdk.out.ChannelManager;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.system.a;
import com.tapdaq.sdk.STATUS;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.TapdaqConfig;
import com.tapdaq.sdk.adnetworks.TapdaqAd;
import com.tapdaq.sdk.adrequest.TDAdRequest;
import com.tapdaq.sdk.common.TDAdapterStatus;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.common.TMAdapter;
import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.tapdaq.sdk.helpers.TDActivityUtil;
import com.tapdaq.sdk.helpers.TDDeviceInfo;
import com.tapdaq.sdk.helpers.TLog;
import com.tapdaq.sdk.model.TMAdSize;
import com.tapdaq.sdk.model.config.TDNetwork;
import com.tapdaq.sdk.model.waterfall.TDBidToken;
import com.tapdaq.sdk.model.waterfall.TDWaterfallBiddingItem;
import com.tapdaq.sdk.model.waterfall.TDWaterfallItem;
import com.tapdaq.sdk.tasks.TDTaskManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TMMintegralAdapter extends TMAdapter {

    /**
     * Waterfall pairs. Each holds the handler doing the load and the listener collecting the ads
     * waiting on it. Null means no load has started yet or the last loaded ad was handed to show.
     */
    public Pair<MTGRewardVideoHandler, MTGRewardedVideoListener> mRewardedVideoPair;
    public Pair<MTGInterstitialVideoHandler, MTGVideoListener> mVideoPair;

    /**
     * Bidding pairs, kept apart from the waterfall pairs so a bid load and a waterfall load of the
     * same ad type never share one handler.
     */
    public Pair<MTGBidRewardVideoHandler, MTGRewardedVideoListener> mRewardedVideoBidPair;
    public Pair<MTGBidInterstitialVideoHandler, MTGVideoListener> mVideoBidPair;

    /**
     * Maps a Tapdaq size to a Mintegral BannerSize by comparing names without regard to case, and
     * passes the requested width and height through unchanged. STANDARD maps to 4, MEDIUM to 2,
     * LARGE to 1 and LEADERBOARD to 3. A "custom" size picks its type from its dimensions. Returns
     * null and logs an error when nothing matches, and isBannerSupported and loadAd both depend on
     * that null.
     */
    private BannerSize getSize(final TMAdSize adSize) {

        if (adSize.name.equalsIgnoreCase(TMBannerAdSizes.STANDARD.name)) {
            return new BannerSize(4, adSize.width, adSize.height);
        }
        else if (adSize.name.equalsIgnoreCase(TMBannerAdSizes.MEDIUM.name)) {
            return new BannerSize(2, adSize.width, adSize.height);
        }
        else if (adSize.name.equalsIgnoreCase(TMBannerAdSizes.LARGE.name)) {
            return new BannerSize(1, adSize.width, adSize.height);
        }
        else if (adSize.name.equalsIgnoreCase(TMBannerAdSizes.LEADERBOARD.name)) {
            return new BannerSize(3, adSize.width, adSize.height);
        }
        else if (adSize.name.equalsIgnoreCase("custom")) {

            //Min 300x50
            if ((adSize.width >= 300 && adSize.height >= 50)) {

                //At least 250 high: medium rectangle type
                if (adSize.height >= 250) {
                    // Height is tested first, so a custom 320x250 becomes type 2 even though it is
                    // also at least 320x90.
                    return new BannerSize(2, adSize.width, adSize.height);
                }
                //At least 728x90: type 3
                else if (adSize.height >= 90 && adSize.width >= 728) {
                    return new BannerSize(3, adSize.width, adSize.height);
                }
                //At least 320x90: large type
                else if (adSize.height >= 90 && adSize.width >= 320) {
                    // Example: custom 320x100 has height 100 ≥ 90 but width 320 < 728, so it lands
                    // here as type 1.
                    return new BannerSize(1, adSize.width, adSize.height);
                }
                //At least 320 wide: type 3
                else if (adSize.width >= 320) {
                    return new BannerSize(3, adSize.width, adSize.height);
                }
            }
        }

        //No Banner found of requested size
        TLog.error(String.format(Locale.getDefault(), "No Mintegral Banner Available for size: %s", adSize.name));
        // Custom sizes that pass the 300x50 minimum can still reach this line. For example, 300x50
        // is lower than 250 and 90 and narrower than 320, so it falls through every branch and
        // gets null.
        return  null;
    }

    @Override
    public int getID() {
        return 7;
    }

    @Override
    public String getAdapterVersion() {
        return "7.7.0";
    }

    /**
     * Reads the static SDK_VERSION constant by reflection; the object argument to Field.get is
     * ignored for a static field. A missing field, or a value that isn't a String, is logged and
     * answered with the base class version.
     */
    @Override
    public String getSdkVersion() {
        try {

            Field versionName = MTGConfiguration.class.getDeclaredField("SDK_VERSION");
            return (String) versionName.get(String.class);
        } catch (Exception e) {
            TLog.error(e);
            return super.getSdkVersion();
        }
    }

    /**
     * Both video types depend only on initialisation here. Readiness of a loaded ad is checked
     * separately in isAdReady.
     */
    @Override
    public boolean canDisplayRewardedVideo(Context ctx)
    {
        return isInitialised(ctx);
    }

    @Override
    public boolean canDisplayVideo(Context ctx)
    {
        return isInitialised(ctx);
    }

    /**
     * Only interstitial and rewarded video take part in bidding. Banners always go through the
     * waterfall path.
     */
    @Override
    public boolean isBiddingSupported(int type) {
        // 2 = video, 3 = rewarded video
        return (
                type == 2
                        || type == 3
        );
    }

    @Override
    public List<TDBidToken> getBidTokens(Context context) {

        // Returns a single token holding the SDK's buyer uid. Arrays.asList gives a fixed-size
        // list, so callers can't add to it.
        return Arrays.asList(new TDBidToken(BidManager.getBuyerUid(context)));
    }

    @Override
    public void initialise(final Activity activity, final TDNetwork network) {
        // The base class runs first and sets the adapter state. When it leaves the adapter in any
        // state other than waiting, for example on a repeat call after setup, nothing else is
        // done.
        super.initialise(activity, network);

        if (!isWaitingState()) {
            return;
        }

        // SDK setup runs on the UI thread, so initialise returns before the SDK is configured.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                MIntegralConstans.DEBUG = TLog.isDebugEnabled();
                ChannelManager.setChannel("Y+H6DFttYrPQYcIei2KwJQKQYrN=");
                a sdk = MIntegralSDKFactory.getMIntegralSDK();

                // build the configuration from the app id and app key
                Map<String, String> map = sdk.getMTGConfigurationMap(getAppId(), getAppKey());

                // Consent is pushed to the SDK before init, so the SDK starts with the current
                // GDPR and CCPA choices.
                updatePrivacyState(activity);

                // do initialization with appId & appKey
                sdk.init(map,activity);
                // READY is set as soon as init is called. isInitialised still waits for the SDK's
                // own COMPLETED status, so READY alone does not enable display.
                setState(activity, TDAdapterStatus.READY);
            }
        });
    }

    /**
     * Only types 2 and 3 can be ready; any other type returns false. The request's waterfall item
     * picks the bidding or the waterfall pair, and a null pair counts as not ready. After a show
     * clears the pair, this returns false until a new load succeeds.
     */
    @Override
    public boolean isAdReady(final Activity activity, final TDAdRequest request)
    {
        switch (request.getType())
        {
            case 3: // rewarded video

                if (request.getWaterfallItem() instanceof TDWaterfallBiddingItem) {
                    return mRewardedVideoBidPair != null && mRewardedVideoBidPair.first.isBidReady();
                } else {
                    return mRewardedVideoPair != null && mRewardedVideoPair.first.isReady();
                }

            case 2: // video

                if (request.getWaterfallItem() instanceof TDWaterfallBiddingItem) {
                    return mVideoBidPair != null && mVideoBidPair.first.isBidReady();
                } else {
                    return mVideoPair != null && mVideoPair.first.isReady();
                }
        }
        return false;
    }

    /**
     * Both SDK activities must be declared for the app before this adapter is usable; one without
     * the other returns false.
     */
    @Override
    public boolean hasRequiredActivities(Context context) {
        return (
                TDActivityUtil.IsActivityAvailable(context, MTGCommonActivity.class)
                        && TDActivityUtil.IsActivityAvailable(context, MTGRewardVideoActivity.class)
        );
    }

    /**
     * Uses the same size table as loadAd, so an unsupported size also writes the getSize error
     * log.
     */
    @Override
    public boolean isBannerSupported(Context ctx, TMAdSize adSize) {
        return getSize(adSize) != null;
    }

    @Override
    public void destroyBanner(View banner)
    {
        // The base class cleanup runs first. The SDK's release is called only when the view really
        // is a Mintegral banner.
        super.destroyBanner(banner);
        if (banner instanceof MTGBannerView) {
            ((MTGBannerView) banner).release();
        }
    }

    /**
     * Requires both the base class state and the SDK plugin status COMPLETED, which is reached
     * asynchronously after the init call in initialise.
     */
    @Override
    public boolean isInitialised(Context ctx) {
        return super.isInitialised(ctx)
                && MIntegralSDKFactory.getMIntegralSDK().getStatus()== MIntegralSDK.PLUGIN_LOAD_STATUS.COMPLETED;
    }

    @Override
    public ViewGroup loadAd(Activity activity, TMAdSize adSize, TDAdRequest adRequest)
    {
        // Each banner load gets its own TapdaqAd with a timeout. No view is cached, so every call
        // builds a new banner.
        final TapdaqAd ad = new TapdaqAd(getStatsManager(), adRequest, getName()).withTimeout(activity, adRequest);

        BannerSize bannerSize = getSize(adSize);

        if (bannerSize == null)
        {
            // An unsupported size fails at once with error 1010, and no view is built.
            getAdEventHandler().OnDidFailToLoad(activity, ad, adRequest, new TMAdError(1010, "Banner size unavailable"));
            return null;
        }
        else
        {
            final MTGBannerView bannerView = new MTGBannerView(activity);

            // Layout size is the requested size scaled by the device resolution and truncated to
            // int. For example, 320x50 at scale 2.0 gives 640x100 pixels, while the BannerSize
            // keeps the unscaled 320x50.
            float scale = TDDeviceInfo.getResolutionFloat(activity);
            int width = (int)(adSize.width * scale);
            int height = (int)(adSize.height * scale);
            bannerView.setLayoutParams(new ViewGroup.LayoutParams(width,height));
            bannerView.init(bannerSize, adRequest.getAdUnitId());
            bannerView.setRefreshTime(0);
            // The listener is attached before load() so load success or failure reaches this
            // request's ad.
            bannerView.setBannerAdListener(new MTGBannerListener(activity, ad));
            bannerView.load();

            // The view is returned before loading finishes, and the outcome arrives later through
            // MTGBannerListener.
            return bannerView;
        }
    }

    @Override
    public void loadRewardedVideo(Activity activity, TDAdRequest request)
    {
        super.loadRewardedVideo(activity, request);

        // The ad carries a timeout, so a load that never calls back still ends for the caller.
        final TapdaqAd ad = new TapdaqAd(getStatsManager(), request, getName()).withTimeout(activity, request);

        TDWaterfallItem waterfallItem = request.getWaterfallItem();

        if (waterfallItem instanceof TDWaterfallBiddingItem) {

            // A new handler is built when there is no pair, or when the pair is neither ready nor
            // still loading, as after a failed load. A ready pair reports success at once, and a
            // loading pair gets this ad queued.
            if (mRewardedVideoBidPair == null || (!mRewardedVideoBidPair.first.isBidReady() && !mRewardedVideoBidPair.second.isLoading()))
            {
                final MTGBidRewardVideoHandler videoHandler = new MTGBidRewardVideoHandler(activity, request.getAdUnitId());
                final MTGRewardedVideoListener listener = new MTGRewardedVideoListener(activity, ad);
                videoHandler.setRewardVideoListener(listener);

                // The pair is stored before the auction id is checked, so a failed bid request
                // leaves a pair that is neither ready nor loading, and the next call replaces it.
                mRewardedVideoBidPair = new Pair<>(videoHandler, listener);

                TDWaterfallBiddingItem bidItem = (TDWaterfallBiddingItem) waterfallItem;

                // The auction id is read from the auction data under key "id"; a missing or
                // non-String value fails the request with error 24100 and ends the listener's load.
                if (bidItem.getAuctionData().containsKey("id"))
                {
                    Object auctionId = bidItem.getAuctionData().get("id");

                    if (auctionId instanceof String)
                    {
                        videoHandler.loadFromBid((String)auctionId);
                    }
                    else
                    {
                        // Clearing mIsLoading keeps later load calls from queueing on a handler
                        // that will never load; they take the first branch and build a new pair
                        // instead.
                        listener.mIsLoading = false;
                        getAdEventHandler().OnDidFailToLoad(activity, ad, request, new TMAdError(24100, "Missing Auction Token"));
                    }
                }
                else
                {
                    listener.mIsLoading = false;
                    getAdEventHandler().OnDidFailToLoad(activity, ad, request, new TMAdError(24100, "Missing Auction Token"));
                }
            }
            else if (mRewardedVideoBidPair.first.isBidReady())
            {
                // The ad already loaded for this pair is reported as loaded for the new request
                // without another SDK load.
                getAdEventHandler().OnDidLoad(ad);
            }
            else
            {
                // A load is already running: this ad joins the listener's list and is told the
                // result together with the first request.
                mRewardedVideoBidPair.second.addRequest(ad);
            }
        } else {

            // Same three-way choice as the bidding path, using isReady instead of isBidReady.
            if (mRewardedVideoPair == null || (!mRewardedVideoPair.first.isReady() && !mRewardedVideoPair.second.isLoading()))
            {
                final MTGRewardVideoHandler videoHandler = new MTGRewardVideoHandler(activity, request.getAdUnitId());
                final MTGRewardedVideoListener listener = new MTGRewardedVideoListener(activity, ad);
                videoHandler.setRewardVideoListener(listener);

                mRewardedVideoPair = new Pair<>(videoHandler, listener);

                // Waterfall loads need no auction id; the handler loads for the ad unit alone.
                videoHandler.load();
            }
            else if (mRewardedVideoPair.first.isReady())
            {
                getAdEventHandler().OnDidLoad(ad);
            }
            else
            {
                mRewardedVideoPair.second.addRequest(ad);
            }
        }
    }

    @Override
    public void loadVideo(Activity activity, TDAdRequest request)
    {
        super.loadVideo(activity, request);

        final TapdaqAd ad = new TapdaqAd(getStatsManager(), request, getName()).withTimeout(activity, request);

        TDWaterfallItem waterfallItem = request.getWaterfallItem();

        if (waterfallItem instanceof TDWaterfallBiddingItem) {

            // Mirrors the rewarded bidding path with the interstitial handler types; the auction
            // id rule and error 24100 are the same.
            if (mVideoBidPair == null || (!mVideoBidPair.first.isBidReady() && !mVideoBidPair.second.isLoading()))
            {
                final MTGBidInterstitialVideoHandler videoHandler = new MTGBidInterstitialVideoHandler(activity, request.getAdUnitId());
                final MTGVideoListener listener = new MTGVideoListener(activity, ad);
                videoHandler.setInterstitialVideoListener(listener);

                mVideoBidPair = new Pair<>(videoHandler, listener);

                TDWaterfallBiddingItem bidItem = (TDWaterfallBiddingItem) waterfallItem;

                if (bidItem.getAuctionData().containsKey("id"))
                {
                    Object auctionId = bidItem.getAuctionData().get("id");

                    if (auctionId instanceof String)
                    {
                        videoHandler.loadFromBid((String)auctionId);
                    }
                    else
                    {
                        // As in the rewarded path, clearing the flag lets the next loadVideo
                        // replace this pair instead of waiting on it.
                        listener.mIsLoading = false;
                        getAdEventHandler().OnDidFailToLoad(activity, ad, request, new TMAdError(24100, "Missing Auction Token"));
                    }
                }
                else
                {
                    listener.mIsLoading = false;
                    getAdEventHandler().OnDidFailToLoad(activity, ad, request, new TMAdError(24100, "Missing Auction Token"));
                }
            }
            else if (mVideoBidPair.first.isBidReady())
            {
                getAdEventHandler().OnDidLoad(ad);
            }
            else
            {
                // Queues the request on the in-progress load; the listener copies its list when
                // the result arrives, so every queued ad gets the same outcome.
                mVideoBidPair.second.addRequest(ad);
            }
        } else {

            if (mVideoPair == null || (!mVideoPair.first.isReady() && !mVideoPair.second.isLoading()))
            {
                final MTGInterstitialVideoHandler videoHandler = new MTGInterstitialVideoHandler(activity, request.getAdUnitId());
                final MTGVideoListener listener = new MTGVideoListener(activity, ad);
                videoHandler.setInterstitialVideoListener(listener);

                mVideoPair = new Pair<>(videoHandler, listener);

                videoHandler.load();
            }
            else if (mVideoPair.first.isReady())
            {
                getAdEventHandler().OnDidLoad(ad);
            }
            else
            {
                mVideoPair.second.addRequest(ad);
            }
        }
    }

    /**
     * Shows the loaded rewarded video from the pair matching the request's waterfall item.
     */
    @Override
    public void showRewardedVideo(Activity activity, TDAdRequest request)
    {
        super.showRewardedVideo(activity, request);

        // No timeout here, unlike the load paths; this ad only receives display events.
        final TapdaqAd ad = new TapdaqAd(getStatsManager(), request, getName());

        // isAdReady has already shown the chosen pair to be non-null, so the .first reads below
        // cannot meet a null pair.
        if (isAdReady(activity, request)) {

            // playVideoMute: 1 = muted, 2 = not muted
            if (request.getWaterfallItem() instanceof TDWaterfallBiddingItem) {

                final MTGBidRewardVideoHandler videoHandler = mRewardedVideoBidPair.first;
                // A new listener replaces the loading one, so show, click, reward and close events
                // go to this show's ad and not to the ads queued during the load.
                final MTGRewardedVideoListener listener = new MTGRewardedVideoListener(activity, ad);
                videoHandler.setRewardVideoListener(listener);
                videoHandler.playVideoMute(Tapdaq.getInstance().config().getMuted() ? 1 : 2);
                // The first argument is passed as an empty string. The user id comes from the
                // Tapdaq config.
                videoHandler.showFromBid("", Tapdaq.getInstance().config().getUserId());

                // The pair is dropped once shown, so isAdReady turns false and the next load
                // builds a fresh handler.
                mRewardedVideoBidPair = null;
            } else {
                final MTGRewardVideoHandler videoHandler = mRewardedVideoPair.first;
                final MTGRewardedVideoListener listener = new MTGRewardedVideoListener(activity, ad);
                videoHandler.setRewardVideoListener(listener);
                videoHandler.playVideoMute(Tapdaq.getInstance().config().getMuted() ? 1 : 2);
                videoHandler.show(Tapdaq.getInstance().config().getUserId());

                mRewardedVideoPair = null;
            }
        } else {
            // Reached when no matching pair is loaded; the failure goes out as a display error
            // with code 210.
            TMAdError error = new TMAdError(210, "Unable to show unknown ad type");
            getAdEventHandler().OnDidFailToDisplay(ad, error);
        }
    }

    /**
     * Same flow as showRewardedVideo with the interstitial handlers: check readiness, swap the
     * listener, apply the mute setting, show, then drop the pair.
     */
    @Override
    public void showVideo(Activity activity, TDAdRequest request)
    {
        super.showVideo(activity, request);

        final TapdaqAd ad = new TapdaqAd(getStatsManager(), request, getName());

        if (isAdReady(activity, request)) {

            // playVideoMute: 1 = muted, 2 = not muted
            if (request.getWaterfallItem() instanceof TDWaterfallBiddingItem) {

                final MTGBidInterstitialVideoHandler videoHandler = mVideoBidPair.first;
                final MTGVideoListener listener = new MTGVideoListener(activity, ad);
                videoHandler.setInterstitialVideoListener(listener);
                videoHandler.playVideoMute(Tapdaq.getInstance().config().getMuted() ? 1 : 2);
                // The bidding interstitial show takes no arguments, unlike the rewarded one, which
                // also passes a user id.
                videoHandler.showFromBid();

                mVideoBidPair = null;
            } else {
                final MTGInterstitialVideoHandler videoHandler = mVideoPair.first;
                final MTGVideoListener listener = new MTGVideoListener(activity, ad);
                videoHandler.setInterstitialVideoListener(listener);
                videoHandler.playVideoMute(Tapdaq.getInstance().config().getMuted() ? 1 : 2);
                videoHandler.show();

                // Clearing the pair after show makes isAdReady false for video until loadVideo
                // succeeds again.
                mVideoPair = null;
            }
        } else {
            TMAdError error = new TMAdError(210, "Unable to show unknown ad type");
            getAdEventHandler().OnDidFailToDisplay(ad, error);
        }
    }

    /**
     * Converts Tapdaq consent settings into the SDK's "authority_all_info" flag and its
     * do-not-track status. It runs during initialise before the SDK init call.
     */
    @Override
    public void updatePrivacyState(Context context) {
        super.updatePrivacyState(context);

        TapdaqConfig config = Tapdaq.getInstance().config();

        // Update consent info
        switch (Tapdaq.getInstance().getUserSubjectToGdprStatus()) {

            // The user is outside GDPR, so the flag is set to 1 whatever the consent status is.
            case FALSE:

                // GDPR not applied
                MIntegralSDKFactory.getMIntegralSDK().setUserPrivateInfoType(context, "authority_all_info", 1);
                break;

            // Consent TRUE gives 1. FALSE or UNKNOWN consent gives 0.
            case TRUE:

                // GDPR applied, update consent status
                MIntegralSDKFactory.getMIntegralSDK().setUserPrivateInfoType(context, "authority_all_info", config.getConsentStatus() == STATUS.TRUE
                        ? 1 : 0);
                break;

            // Any other GDPR status is handled the same as refused consent, so the flag is 0.
            default:

                // GDPR status unknown
                MIntegralSDKFactory.getMIntegralSDK().setUserPrivateInfoType(context, "authority_all_info", 0);
                break;
        }

        // Update CCPA info
        if (config.getUserSubjectToUSPrivacyStatus() == STATUS.TRUE) {
            // Do-not-track is only written when the user is under US privacy rules and the
            // do-not-sell status is known. In every other case it is left as it was. For example,
            // subject TRUE with do-not-sell FALSE calls setDoNotTrackStatus(false).
            if (config.getUSPrivacyDoNotSellStatus() != STATUS.UNKNOWN) {

                MIntegralSDKFactory.getMIntegralSDK().setDoNotTrackStatus(config.getUSPrivacyDoNotSellStatus() == STATUS.TRUE);
            }
        }
    }


    /**
     * Gathers the ads waiting on one interstitial load or show and sends each SDK callback to
     * every one of them on the main thread. mIsLoading starts true and turns false only on a load
     * result, which is what the loadVideo branches test.
     */
    public class MTGVideoListener implements InterstitialVideoListener {

        /**
         * Set to null once a callback ends the listener's work, so the listener stops holding the
         * activity.
         */
        public Activity mActivity;
        public List<TapdaqAd> mAdverts;
        public boolean mIsLoading = true;

        public MTGVideoListener(Activity activity, TapdaqAd ad) {
            mActivity = activity;
            mAdverts = new ArrayList<>();
            mAdverts.add(ad);
        }

        public void addRequest(TapdaqAd ad) {
            mAdverts.add(ad);
        }

        public boolean isLoading() {
            return mIsLoading;
        }

        @Override
        public void onVideoLoadSuccess(String id) {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onVideoLoadSuccess - %s", getName(), id));

            // The list is copied because it is cleared right after posting, before the posted
            // runnable gets to run on the main thread.
            final List<TapdaqAd> adverts = new ArrayList<>(mAdverts);

            TDTaskManager.getInstance().runOnMainThread(mActivity, new Runnable() {
                @Override
                public void run() {

                    for (TapdaqAd ad : adverts) {
                        getAdEventHandler().OnDidLoad(ad);
                    }
                }
            });

            // After a load result, isLoading is false and the list is empty. showVideo then
            // attaches a new listener, so this one receives no more ads.
            mIsLoading = false;
            mAdverts.clear();
            mActivity = null;
        }

        @Override
        public void onLoadSuccess(String id) {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onLoadSuccess - %s", getName(), id));
        }

        @Override
        public void onVideoLoadFail(final String error) {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onVideoLoadFail - %s", getName(), error));

            final List<TapdaqAd> adverts = new ArrayList<>(mAdverts);
            // The activity is captured into a local before mActivity is nulled below, because the
            // posted runnable reads it later.
            final Activity activity = mActivity;

            TDTaskManager.getInstance().runOnMainThread(mActivity, new Runnable() {
                @Override
                public void run() {

                    for (TapdaqAd ad : adverts) {

                        TMAdError adError = new TMAdError(0, error);
                        getAdEventHandler().OnDidFailToLoad(activity, ad, ad.getAdRequest(), adError);
                    }
                }
            });

            mIsLoading = false;
            mAdverts.clear();
            mActivity = null;
        }

        /**
         * Unlike a load failure, this leaves mIsLoading unchanged; it clears the ads and the
         * activity only.
         */
        @Override
        public void onShowFail(final String error) {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onShowFail - %s", getName(), error));

            final List<TapdaqAd> adverts = new ArrayList<>(mAdverts);

            TDTaskManager.getInstance().runOnMainThread(mActivity, new Runnable() {
                @Override
                public void run() {

                    for (TapdaqAd ad : adverts) {

                        TMAdError adError = new TMAdError(0, error);
                        getAdEventHandler().OnDidFailToDisplay(ad, adError);
                    }
                }
            });

            mAdverts.clear();
            mActivity = null;
        }

        /**
         * Display, click and completion leave the list in place, so the later close still reaches
         * the same ads.
         */
        @Override
        public void onAdShow() {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onAdShow", getName()));

            final List<TapdaqAd> adverts = new ArrayList<>(mAdverts);
            final Activity activity = mActivity;

            TDTaskManager.getInstance().runOnMainThread(mActivity, new Runnable() {
                @Override
                public void run() {

                    for (TapdaqAd ad : adverts) {
                        getAdEventHandler().OnDidDisplay(activity, ad);
                    }
                }
            });
        }

        /**
         * The completed flag is not used. Every ad is told it closed, and the list is then cleared
         * because this listener's show is over.
         */
        @Override
        public void onAdClose(boolean completed) {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onAdClose", getName()));

            final List<TapdaqAd> adverts = new ArrayList<>(mAdverts);
            final Activity activity = mActivity;
            TDTaskManager.getInstance().runOnMainThread(mActivity, new Runnable() {
                @Override
                public void run() {

                    for (TapdaqAd ad : adverts) {
                        getAdEventHandler().OnDidClose(activity, ad);
                    }
                }
            });

            mAdverts.clear();
            mActivity = null;
        }

        @Override
        public void onVideoAdClicked(String id) {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onVideoAdClicked - %s", getName(), id));

            final List<TapdaqAd> adverts = new ArrayList<>(mAdverts);

            TDTaskManager.getInstance().runOnMainThread(mActivity, new Runnable() {
                @Override
                public void run() {

                    for (TapdaqAd ad : adverts) {
                        getAdEventHandler().OnDidClick(ad);
                    }
                }
            });
        }

        @Override
        public void onVideoComplete(String id) {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onVideoComplete - %s", getName(), id));

            final List<TapdaqAd> adverts = new ArrayList<>(mAdverts);

            TDTaskManager.getInstance().runOnMainThread(mActivity, new Runnable() {
                @Override
                public void run() {

                    for (TapdaqAd ad : adverts) {
                        getAdEventHandler().OnVideoComplete(ad);
                    }
                }
            });
        }

        @Override
        public void onEndcardShow(String id) {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onEndcardShow - %s", getName(), id));
        }

        /**
         * Only logs; the close itself is reported by onAdClose.
         */
        @Override
        public void onAdCloseWithIVReward(boolean completed, int rewardAlertStatus) {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onAdCloseWithIVReward", getName()));

        }
    }

    /**
     * Rewarded-video version of the same fan-out listener. Its load callbacks end the queued load
     * in the same way, and its close also reports whether the reward was verified.
     */
    public class MTGRewardedVideoListener implements RewardVideoListener
    {
        public Activity mActivity;
        public List<TapdaqAd> mAdverts;
        /**
         * Read through isLoading by loadRewardedVideo. Cleared there on a missing auction id, or
         * here when a load finishes.
         */
        public boolean mIsLoading = true;

        public MTGRewardedVideoListener(Activity activity, TapdaqAd ad)
        {
            mActivity = activity;
            mAdverts = new ArrayList<>();
            mAdverts.add(ad);
        }

        public void addRequest(TapdaqAd ad)
        {
            mAdverts.add(ad);
        }

        public boolean isLoading()
        {
            return mIsLoading;
        }

        @Override
        public void onLoadSuccess(String id) {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onLoadSuccess - %s", getName(), id));
        }

        @Override
        public void onVideoLoadSuccess(String id) {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onVideoLoadSuccess - %s", getName(), id));

            final List<TapdaqAd> adverts = new ArrayList<>(mAdverts);

            TDTaskManager.getInstance().runOnMainThread(mActivity, new Runnable() {
                @Override
                public void run() {

                    for (TapdaqAd ad : adverts)
                    {
                        getAdEventHandler().OnDidLoad(ad);
                    }
                }
            });

            mIsLoading = false;
            mAdverts.clear();
            mActivity = null;
        }

        @Override
        public void onVideoLoadFail(final String error) {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onVideoLoadFail - %s", getName(), error));

            final List<TapdaqAd> adverts = new ArrayList<>(mAdverts);
            final Activity activity = mActivity;

            TDTaskManager.getInstance().runOnMainThread(mActivity, new Runnable() {
                @Override
                public void run() {

                    for (TapdaqAd ad : adverts)
                    {
                        TMAdError adError = new TMAdError(0, error);
                        getAdEventHandler().OnDidFailToLoad(activity, ad, ad.getAdRequest(), adError);
                    }
                }
            });

            mIsLoading = false;
            mAdverts.clear();
            mActivity = null;
        }

        @Override
        public void onShowFail(final String error) {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onShowFail - %s", getName(), error));

            final List<TapdaqAd> adverts = new ArrayList<>(mAdverts);

            TDTaskManager.getInstance().runOnMainThread(mActivity, new Runnable() {
                @Override
                public void run() {

                    for (TapdaqAd ad : adverts)
                    {
                        TMAdError adError = new TMAdError(0, error);
                        getAdEventHandler().OnDidFailToDisplay(ad, adError);
                    }
                }
            });

            mAdverts.clear();
            mActivity = null;
        }

        @Override
        public void onAdShow() {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onAdShow", getName()));

            final List<TapdaqAd> adverts = new ArrayList<>(mAdverts);
            final Activity activity = mActivity;

            TDTaskManager.getInstance().runOnMainThread(mActivity, new Runnable() {
                @Override
                public void run() {

                    for (TapdaqAd ad : adverts) {
                        getAdEventHandler().OnDidDisplay(activity, ad);
                    }
                }
            });
        }

        /**
         * rewardVerified is final so the posted runnable can read it. The id and amount are logged
         * nowhere and not passed on.
         */
        @Override
        public void onAdClose(final boolean rewardVerified, String id, float rewardAmount) {

            TLog.debug(String.format(Locale.ENGLISH, "%s - onAdClose", getName()));

            final List<TapdaqAd> adverts = new ArrayList<>(mAdverts);
            final Activity activity = mActivity;
            TDTaskManager.getInstance().runOnMainThread(mActivity, new Runnable() {
                @Override
                public void run() {

                    for (TapdaqAd ad : adverts) {

                        // For each ad the reward result is sent before the close event, so
                        // handlers see the reward first.
                        getAdEventHandler().OnRewardVerified(activity, ad, rewardVerified);
                        getAdEventHandler().OnDidClose(activity, ad);
                    }
                }
            });

            // Clearing here ends the listener after the close. Any later callback finds an empty
            // list and a null activity.
            mAdverts.clear();
            mActivity = null;
        }

        @Override
        public void onVideoAdClicked(String id) {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onVideoAdClicked - %s", getName(), id));

            final List<TapdaqAd> adverts = new ArrayList<>(mAdverts);

            TDTaskManager.getInstance().runOnMainThread(mActivity, new Runnable() {
                @Override
                public void run() {

                    for (TapdaqAd ad : adverts) {
                        getAdEventHandler().OnDidClick(ad);
                    }
                }
            });
        }

        @Override
        public void onVideoComplete(String id) {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onVideoComplete - %s", getName(), id));

            final List<TapdaqAd> adverts = new ArrayList<>(mAdverts);

            TDTaskManager.getInstance().runOnMainThread(mActivity, new Runnable() {
                @Override
                public void run() {

                    for (TapdaqAd ad : adverts) {
                        getAdEventHandler().OnVideoComplete(ad);
                    }

                }
            });
        }

        @Override
        public void onEndcardShow(String id) {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onEndcardShow - %s", getName(), id));
        }
    }

    /**
     * Handles one banner ad. Unlike the video listeners it calls the event handler directly on
     * whatever thread the SDK uses, with no queue and no main-thread hop.
     */
    public class MTGBannerListener implements BannerAdListener
    {
        public Activity mActivity;
        public TapdaqAd mAdvert;

        public MTGBannerListener(Activity activity, TapdaqAd ad)
        {
            mActivity = activity;
            mAdvert = ad;
        }

        @Override
        public void onLoadFailed(final String error) {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onLoadFailed - %s", getName(), error));

            TMAdError adError = new TMAdError(0, error);
            // mActivity is still set here and is nulled only after the failure is reported.
            getAdEventHandler().OnDidFailToLoad(mActivity, mAdvert, mAdvert.getAdRequest(), adError);
            mActivity = null;
        }

        @Override
        public void showFullScreen() {
            TLog.debug(String.format(Locale.ENGLISH, "%s - showFullScreen", getName()));
        }

        @Override
        public void closeFullScreen() {
            TLog.debug(String.format(Locale.ENGLISH, "%s - closeFullScreen", getName()));
        }

        /**
         * Clicks are reported without clearing anything, so repeated clicks on the same banner
         * each reach the handler.
         */
        @Override
        public void onClick() {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onClick", getName()));
            getAdEventHandler().OnDidClick(mAdvert);
        }

        @Override
        public void onLeaveApp() {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onLeaveApp", getName()));
        }

        @Override
        public void onLoadSuccessed() {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onLoadSuccessed", getName()));
            // Only load results null the activity; the other callbacks log only, except onClick,
            // which reports the click.
            getAdEventHandler().OnDidLoad(mAdvert);
            mActivity = null;
        }

        @Override
        public void onLogImpression() {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onLogImpression", getName()));
        }

        @Override
        public void onCloseBanner() {
            TLog.debug(String.format(Locale.ENGLISH, "%s - onCloseBanner", getName()));
        }
    }
}
