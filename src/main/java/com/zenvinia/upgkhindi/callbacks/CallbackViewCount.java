package com.zenvinia.upgkhindi.callbacks;

import com.zenvinia.upgkhindi.models.ModelCount;

/**
 * Answer of viewCount. A status of "0" means success, and data.total_count is then the channel's
 * views including this one.
 */
public class CallbackViewCount {

    public String status = "";
    public ModelCount data;

}
