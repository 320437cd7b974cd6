package com.zenvinia.upgkhindi.callbacks;

import com.zenvinia.upgkhindi.models.ModelSlider;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of getAllSlider: the home slider pages. A status of "0" means success.
 */
public class CallbackSliderHome {

    public String status = "";
    public List<ModelSlider> slider = new ArrayList<>();

}
