package com.zenvinia.upgkhindi.ads;

/**
 * Look of a TemplateView. It has no options yet, so a built style keeps the layout's own look.
 */
public class NativeTemplateStyle {

    public static class Builder {

        public Builder() {
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }

}
