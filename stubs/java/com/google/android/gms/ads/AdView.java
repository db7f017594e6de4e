// Stand-in for Google Mobile Ads' banner AdView: a load always succeeds and shows a plain grey "Ad" box.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Draws a local grey box instead of fetching an ad as Google Mobile Ads does; an unset size
     * falls back to BANNER, where the real view throws.
     */
    public void loadAd(AdRequest adRequest) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        AdSize size = adSize != null ? adSize : AdSize.BANNER;
        TextView box = new TextView(getContext());
        box.setText("Ad");
        box.setTextColor(Color.BLACK);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.LTGRAY);
        addView(box, new LayoutParams((int) (size.getWidth() * density), (int) (size.getHeight() * density),
                Gravity.CENTER));
    }
}
