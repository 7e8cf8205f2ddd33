/*
 * Keeps a native ad loader, its loaded ad and the rendered view together, so one release call can
 * free them.
 */
package applovin.nativeholder;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class NativeAdHolder {
    public MaxNativeAdLoader loader;
    public MaxAd ad;
    public MaxNativeAdView adView;

    public NativeAdHolder(MaxNativeAdLoader loader, MaxNativeAdView view, MaxAd ad) {
        this.loader = loader;
        this.adView = view;
        this.ad = ad;
    }

    public void release() {
        // Destroying needs both the ad and the loader. The fields are nulled either way, so
        // calling release again does nothing.
        if (ad != null && loader != null) {
            loader.destroy(ad);
            loader.destroy();
        }
        ad = null;
        loader = null;
        adView = null;
    }
}
