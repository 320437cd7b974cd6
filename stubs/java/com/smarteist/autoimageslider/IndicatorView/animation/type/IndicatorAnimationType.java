// Stand-in for the auto image slider library class of the same name, which no reachable Maven
// repository serves. A small working replacement with only the members this app calls.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/**
 * How the page indicator moves between pages.
 */
public enum IndicatorAnimationType {
    WORM
}
