package com.zenvinia.upgkhindi.callbacks;

import com.zenvinia.upgkhindi.models.ModelCurrentAffairs;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of getAllLatest. A status of "0" means success.
 */
public class CallbackCurrentAffairs {

    public String status = "";
    public List<ModelCurrentAffairs> latest = new ArrayList<>();

}
