/*
 * A serializable data holder for one channel: numeric id and category id, plus category name,
 * channel id, name, description and image strings and a total count, read and written through
 * public fields or matching getters and setters.
 */
package com.zenvinia.upgkhindi.models;

import androidx.annotation.NonNull;

import java.io.Serializable;

@SuppressWarnings({"CanBeFinal", "unused"})
public class Channel implements Serializable {

    public int id;
    public int category_id;


    // Every string field starts as an empty string, so a Channel built with the no-argument or
    // one-argument constructor returns "" rather than null from its getters until a setter changes
    // it.
    public String category_name = "", channel_id = "", channel_name = "", channel_description = "", channel_image = "";
    public int total_count;

    public Channel() {

    }

    // Sets only channel_id; every other field keeps its default of "" or 0.
    public Channel(String channel_id) {
        this.channel_id = channel_id;
    }

    // Fills six fields; id and category_id stay 0, and category_id has no setter, so only direct
    // field access changes it.
    public Channel(String category_name, String channel_id, String channel_name, String channel_image, String channel_description, int total_count) {
        this.category_name = category_name;
        this.channel_id = channel_id;
        this.channel_name = channel_name;
        this.channel_image = channel_image;
        this.channel_description = channel_description;
        this.total_count = total_count;
    }


    public String getCategory_name() {


        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }


    public String getChannel_description() {


        return channel_description;
    }

    public void setChannel_description(String channel_description) {
        this.channel_description = channel_description;
    }


    public String getChannel_id() {


        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }


    public String getChannel_image() {


        return channel_image;
    }

    public void setChannel_image(String channel_image) {
        this.channel_image = channel_image;
    }


    public String getChannel_name() {


        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }


    public void setId(int id) {
        this.id = id;
    }


    public int getTotal_count() {



        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    @NonNull
    @Override
    public String toString() {
        // String fields are quoted and int fields printed bare, e.g. a new Channel("7") prints
        // Channel{id=0, category_id=0, category_name='', channel_id='7', ...}.
        return "Channel{" +
                "id=" + id +
                ", category_id=" + category_id +
                ", category_name='" + category_name + '\'' +
                ", channel_id='" + channel_id + '\'' +
                ", channel_name='" + channel_name + '\'' +
                ", channel_description='" + channel_description + '\'' +
                ", channel_image='" + channel_image + '\'' +
                ", total_count=" + total_count +
                '}';
    }
}
