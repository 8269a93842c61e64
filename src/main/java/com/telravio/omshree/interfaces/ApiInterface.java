/*
 * Declares the Retrofit endpoints the app calls, each path relative to the base URL Retrofit is
 * built with. One endpoint is a plain GET whose reply stays raw JSON. The others are form-encoded
 * POSTs that send their String arguments as named form fields and let Retrofit's converter parse
 * the reply into a model class. Some reply models are shared: one class serves question lists and
 * daily tests, another technology and current affairs, a third jobs and notifications.
 */
package com.telravio.omshree.interfaces;

import com.telravio.omshree.model.modelCategory;
import com.telravio.omshree.model.modelMaterialDownload;
import com.telravio.omshree.model.modelNotificationOrJob;
import com.telravio.omshree.model.modelOneLiner;
import com.telravio.omshree.model.modelQuestion;
import com.telravio.omshree.model.modelSubCategory;
import com.telravio.omshree.model.modelTechnologyOrCurrent;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/*
 * -------------------------------------------------------------------------------------------------------------------------------
 * Factory(Utility) Name 	: 	com.telravio.omshree.interfaces - ApiInterface.java
 * General Description		: 	Interface between Retrofit and API's
 * -------------------------------------------------------------------------------------------------------------------------------
 */
public interface ApiInterface {

    @GET("gk_check_new.php")
    Call<JsonObject> getNewData();

    /**
     * Each method returns an unsent Call, and the request goes out only when the caller executes
     * or enqueues it.
     */
    @FormUrlEncoded
    @POST("gk_categorylist.php")
    Call<modelCategory> getCategoryList(@Field("typeId") String typeId);

    /**
     * Callers pass catId first and typeId second. Swapping two String arguments still compiles but
     * sends each value under the other field name.
     */
    @FormUrlEncoded
    @POST("gk_sub_category.php")
    Call<modelSubCategory> getSubCategoryList(@Field("catId") String catId, @Field("typeId") String typeId);

    @FormUrlEncoded
    @POST("gk_one_liner_list.php")
    Call<modelOneLiner> getOneLiner(@Field("typeId") String typeId, @Field("subCatId") String subCatId);

    @FormUrlEncoded
    @POST("gk_material_download.php")
    Call<modelMaterialDownload> getPdfList(@Field("data") String data);

    @FormUrlEncoded
    @POST("gk_questionList.php")
    Call<modelQuestion> getQuestionList(@Field("typeId") String typeId, @Field("subCatId") String subCatId);

    @FormUrlEncoded
    @POST("gk_daily_test.php")
    Call<modelQuestion> getDailyTest(@Field("data") String data);

    @FormUrlEncoded
    @POST("gk_technology.php")
    Call<modelTechnologyOrCurrent> getTechnology(@Field("data") String data);

    @FormUrlEncoded
    @POST("gk_current_affairs.php")
    Call<modelTechnologyOrCurrent> getCurrentAffair(@Field("data") String data);

    @FormUrlEncoded
    @POST("gk_job_list.php")
    Call<modelNotificationOrJob> getJob(@Field("data") String data);

    @FormUrlEncoded
    @POST("gk_notification_list.php")
    Call<modelNotificationOrJob> getNotification(@Field("data") String data);

}
