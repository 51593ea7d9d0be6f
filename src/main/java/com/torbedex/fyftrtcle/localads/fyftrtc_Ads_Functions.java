/*
 * Puts ads into containers that a screen passes in: a native ad drawn by a TemplateView, or an
 * anchored adaptive banner. Both read their ad unit id from the first settings_data entry at call
 * time.
 */
package com.torbedex.fyftrtcle.localads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Native and banner ad places shared by the screens. Callers have checked that
 * fyftrtc_Splash_Screen.settings_data holds an entry.
 */
public class fyftrtc_Ads_Functions {

    /** Loads one native ad and, when it arrives, shows it in the container in a TemplateView. */
    public static void showAdmobNativeAdvanced(final Activity activity, final LinearLayout container) {
        AdLoader adLoader = new AdLoader.Builder(activity, fyftrtc_Splash_Screen.settings_data.get(0).admob_nativeid)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The template is only made once an ad has loaded, so the container keeps
                        // its old children until then and is never touched if no ad arrives.
                        TemplateView template = new TemplateView(activity);
                        template.setStyles(new NativeTemplateStyle.Builder().build());
                        template.setNativeAd(unifiedNativeAd);
                        // Clearing first means a later load replaces the shown ad instead of
                        // stacking a second one.
                        container.removeAllViews();
                        container.addView(template);
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /** Puts a banner as wide as the screen into the container and loads it. */
    public static void showAdmobAdaptiveBanner(Activity activity, FrameLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(fyftrtc_Splash_Screen.settings_data.get(0).admob_bannerid);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The width goes from pixels to dp, so 1080 pixels at density 3.0 asks for a 360 dp wide
        // banner.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity, (int) (metrics.widthPixels / metrics.density)));
        // The banner is added before loadAd, so the container holds the AdView even when no ad
        // fills it; GuideScreenTest checks that it is the first child.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
