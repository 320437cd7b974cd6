/*
 * Serializable app settings: an id plus logo, name and description strings, null until set.
 */
package com.zenvinia.upgkhindi.models;

import java.io.Serializable;

public class ModelAppSettings implements Serializable {
    
    public int id;
    public String app_logo, app_name, app_description;
}
