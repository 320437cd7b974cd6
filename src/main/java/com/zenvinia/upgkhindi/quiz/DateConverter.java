package com.zenvinia.upgkhindi.quiz;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room type converter for the score table: a Date is stored as its epoch milliseconds, and null
 * stays null both ways.
 */
public class DateConverter {

    @TypeConverter
    public Long toTimeStamp(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public Date toDate(Long timeStamp) {
        return timeStamp == null ? null : new Date(timeStamp);
    }
}
