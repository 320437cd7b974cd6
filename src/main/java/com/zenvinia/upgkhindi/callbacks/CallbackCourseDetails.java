package com.zenvinia.upgkhindi.callbacks;

import com.zenvinia.upgkhindi.models.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of channels. count_total is the number of channels over all pages; the search answer
 * fills it too, though its caller does not read it. A status of "0" means success.
 */
public class CallbackCourseDetails {

    public String status = "";
    public int count_total;
    public List<Channel> posts = new ArrayList<>();

}
