// Stand-in for the Google Mobile Ads SDK class of the same name, which no reachable Maven
// repository serves. Only the members this app calls exist; every load succeeds with a plain text
// ad, reported on the main thread after the call has returned. Nothing goes over the network.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Where a native ad's picture or video would go. The stand-in's ads have none, so it stays empty.
 */
public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
