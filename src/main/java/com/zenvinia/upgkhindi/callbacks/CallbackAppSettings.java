package com.zenvinia.upgkhindi.callbacks;

import com.zenvinia.upgkhindi.models.ModelAppSettings;

/**
 * Answer of getSettings. A status of "0" means success, and data then holds the app settings.
 */
public class CallbackAppSettings {

    public String status = "";
    public ModelAppSettings data;

}
