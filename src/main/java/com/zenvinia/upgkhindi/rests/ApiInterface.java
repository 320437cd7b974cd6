package com.zenvinia.upgkhindi.rests;

import com.zenvinia.upgkhindi.callbacks.CallbackAppSettings;
import com.zenvinia.upgkhindi.callbacks.CallbackCourseCategory;
import com.zenvinia.upgkhindi.callbacks.CallbackCourseDetails;
import com.zenvinia.upgkhindi.callbacks.CallbackCurrentAffairs;
import com.zenvinia.upgkhindi.callbacks.CallbackNotification;
import com.zenvinia.upgkhindi.callbacks.CallbackQuestionEnglish;
import com.zenvinia.upgkhindi.callbacks.CallbackQuestionEnglishCategory;
import com.zenvinia.upgkhindi.callbacks.CallbackQuestionsHindi;
import com.zenvinia.upgkhindi.callbacks.CallbackQuizCategory;
import com.zenvinia.upgkhindi.callbacks.CallbackSliderHome;
import com.zenvinia.upgkhindi.callbacks.CallbackViewCount;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The admin panel's JSON API, relative to Config.ADMIN_PANEL_URL. Paged calls take a 1-based page
 * and a page size, and their answers carry count_total, the number of rows over all pages.
 */
public interface ApiInterface {

    @GET("api/get_settings")
    Call<CallbackAppSettings> getSettings();

    @GET("api/get_category")
    Call<CallbackCourseCategory> getAllCategories();

    @GET("api/get_question_category")
    Call<CallbackQuestionEnglishCategory> getAllCategoriesQuestion();

    @GET("api/get_slider")
    Call<CallbackSliderHome> getAllSlider();

    @GET("api/get_latest")
    Call<CallbackCurrentAffairs> getAllLatest();

    @GET("api/get_quiz_category")
    Call<CallbackQuizCategory> getQuizCategory();

    @GET("api/get_category_details")
    Call<CallbackCourseDetails> getCategoryDetailsByPage(@Query("cid") int cid, @Query("page") int page, @Query("count") int count);

    /**
     * Newest channels first.
     */
    @GET("api/get_recent")
    Call<CallbackCourseDetails> getRecentChannels(@Query("page") int page, @Query("count") int count);

    /**
     * Most viewed channels first.
     */
    @GET("api/get_popular")
    Call<CallbackCourseDetails> getPopularChannels(@Query("page") int page, @Query("count") int count);

    /**
     * Channels whose name contains the search text, at most count of them. There is no paging.
     */
    @GET("api/get_search")
    Call<CallbackCourseDetails> getSearchByChannel(@Query("search") String search, @Query("count") int count);

    /**
     * Counts one more view of the channel and answers with its new total.
     */
    @GET("api/view_count")
    Call<CallbackViewCount> viewCount(@Query("channel_id") String channel_id);

    @GET("api/get_question_details")
    Call<CallbackQuestionEnglish> getQuestionDetailsByPage(@Query("topic_id") String topic_id, @Query("page") int page, @Query("count") int count);

    @GET("api/get_quiz_question_pages")
    Call<CallbackQuestionsHindi> getQuizQuestionPages(@Query("category") String category, @Query("page") int page, @Query("count") int count);

    @GET("api/get_notification")
    Call<CallbackNotification> getNotification(@Query("page") int page, @Query("count") int count);

}
