/*
 * A plain holder of an id, a channel description and a total count; neither Serializable nor a
 * Room entity.
 */
package com.zenvinia.upgkhindi.models;

public class ModelCount {
    
    public int id;
    public String channel_description;
    public int total_count;
}
