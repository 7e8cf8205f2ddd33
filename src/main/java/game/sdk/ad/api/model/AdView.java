/*
 * Holds the view an ad was rendered into; AdManager makes a new one on each render.
 */
package game.sdk.ad.api.model;

import android.view.View;

/**
 * A rendered ad: the view that shows it.
 */
public class AdView {

    private final View view;

    public AdView(View view) {
        this.view = view;
    }
}
