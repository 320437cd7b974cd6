package com.zenvinia.upgkhindi.callbacks;

import com.zenvinia.upgkhindi.models.ModelNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of notifications. count_total is the number of notifications over all pages. A status
 * of "0" means success.
 */
public class CallbackNotification {

    public String status = "";
    public int count_total;
    public List<ModelNotification> posts = new ArrayList<>();

}
